/*
 * Builds an internal frame that draws a top-down picture of the robot and plots its sensor
 * readings from the shared InfoPacket fields. createAndShowOverheadView builds the frame and its
 * VisualPanel. The panel's constructor loads, scales and rotates the robot image into compImage
 * and sets origin; only after that can startReading launch a ReadBot thread. ReadBot wakes every
 * 25 ms, rebuilds the shared modelBot transform from the robot's pose and hands it to readBase,
 * which asks for a repaint. paintComponent draws compImage through modelBot and then, in the same
 * robot-relative frame, lights pressed bumpers and plots sonar and laser points.
 */
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**Class that is in charge of one of two internal panes on the main gui screen that acts
 * as the overhead view of the robot. This class only reads in the robot position and
 * information and nothing is sent out.
 */
public class HerculesOverheadView extends JInternalFrame {
	/**
	 * Recorded by jbInit from the frame's own size. VisualPanel reads them to centre the robot
	 * image and set origin, and other classes read them through the static getters.
	 */
	private static int overHeadViewHeight;
	private static int overHeadViewWidth;
	private JScrollPane scroll;
	private VisualPanel visualPanel;
	private Point2D origin;
	/**
	 * The single frame made by createAndShowOverheadView. ReadBot reaches the panel and its
	 * transform through it, so it must be set before startReading runs.
	 */
	private static HerculesOverheadView viewPane;
	/**
	 * Filled by getBumperImages in bumper order, then replaced in place with scaled copies during
	 * initVisualRobot, since the array returned there is this same field. An entry stays null when
	 * its file could not be read.
	 */
	private BufferedImage[] bumpersPressed;
	private final int visualBuffer = 0;

	/** Constructor for HerculesOverheadView object.  */
	public HerculesOverheadView() {
		// Construction errors are printed, not rethrown, so a failed setup still yields a frame
		// object.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Reads in a AffineTransform passed in to translate the robot image and sensor map
	 *  around the top down base view on the gui.
	 *  @param transform AffineTransform applied to the robot image.
	 */
	public void readBase(AffineTransform transform) {
		try {

			// ReadBot passes the panel's own modelBot here, so the assignment keeps the same
			// object and the repaint simply redraws with its new values. Any exception is silently
			// dropped.
			visualPanel.modelBot = transform;
			visualPanel.repaint();
		} catch (Exception e) {
		}
	}

	/** Initializes the visual panel (HerculesOverheadView.this.VisualPanel) and its
	 * attributes.
	 * @throws Exception.
	 */
	private void jbInit() throws Exception {
		setTitle("Top Down View");
		// The frame takes half the desktop width and the desktop height left after the info pane;
		// for example, a 1200x900 desktop with a 200-pixel info pane gives a 600x700 frame.
		setSize(HerculesGUI.getDesktopWidth()/2,HerculesGUI.getDesktopHeight()-HerculesInfoPane.getInfoPaneHeight());
		setLocation(HerculesGUI.getDesktop().getLocation());
		// Must be stored before the VisualPanel is created on the next lines, because its
		// constructor reads these values to compute origin.
		overHeadViewHeight = getHeight();
		overHeadViewWidth = getWidth(); 
		visualPanel = new VisualPanel();
		scroll = new JScrollPane(visualPanel);
		// The scroll pane asks for the panel's 1000x1000 preferred size while the frame's own size
		// stays fixed, so the always-shown bars let the user pan over the larger drawing area.
		scroll.setPreferredSize(new Dimension(visualPanel.getPreferredSize()));
		scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		add(scroll);	
		this.setResizable(false);
		this.setVisible(true);
	}

	/** Accepts the robot AriaJava object; currently does nothing.
	 *  @param setRobot ArRobot.
	 */
	public static void setRobot(ArRobot setRobot) {
	}

	/** Retrieves the height of the top down view that is being used.
	 * 
	 * @return int (height of top down view)
	 */
	public static int getOverHeadViewHeight() {
		return overHeadViewHeight;
	}
	
	/** Retrieves the width of the top down view that is being used.
	 * 
	 * @return int (width of top down view)
	 */
	public static int getOverHeadViewWidth() {
		return overHeadViewWidth;
	}
	
	/** Creates the Hercules Overhead View object and adds it to the desktop of the gui.
	 */
	public static void createAndShowOverheadView() {
		viewPane = new HerculesOverheadView();
		HerculesGUI.getDesktop().add(viewPane);
		
	}

	/** Starts a new thread (ReadBot) in order to read the robots info. Does not return
	 *	the point of origin of the robot.
	 */
	public void startReading() {
		// The thread's constructor reads origin and the panel's compImage, so this works only
		// after the panel has been built. Each call starts another endless thread.
		ReadBot readThread = new ReadBot(); // ReadBot thread
		readThread.start();
	}
	
	/** Retrieves the top down view to reference or display.
	 * 
	 * @return HerculesOverHeadView (top down view object).
	 */
	public static HerculesOverheadView getOverHeadView() {
		return viewPane;
	}

	/**Class inside HerculesOverHead, manages all of the graphics of the base. This class
	 * also updates the images base position and sensor values. There is normally
	 * only one of these.
	 */
	class VisualPanel extends JPanel {
		private final int numSonars = 28;
		private final int baseWidth = 40; //pixels
		private final int baseHeight = 50; //pixels
		/**
		 * Used both as the pixel diameter of each plotted sensor dot and as the step length of the
		 * base outline segments.
		 */
		private final int sonarPanelSize = 5;
		private GeneralPath baseSymbol;
		private BufferedImage compImage;
		private Graphics2D g2d;
		/**
		 * Shared with ReadBot, which overwrites it in place each cycle. paintComponent uses it
		 * both to place compImage and as the frame for bumper and sensor drawing.
		 */
		private AffineTransform modelBot = new AffineTransform();
		double[] pathX = new double[30];
		double[] pathY = new double[30];
		/**
		 * Sensor coordinates are divided by this to turn them into panel pixels, so 1000 becomes
		 * 100.
		 */
		final double SCALAR = 10;
		final int OFFSETX = 7;
		
		/** Paints the Hercules robot image from file and rotates it. Also calculates the
		 * position of the Hercules bumpers and lights them up when appropriate. Will also
		 * display the laser and sonar data.
		 * @param Graphics g.
		 */
		@Override
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			g2d = (Graphics2D) g;
			g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
					RenderingHints.VALUE_INTERPOLATION_BICUBIC);
			
			// While the GUI's init flag is set, the image is drawn once at the frame centre with
			// no pose applied and the flag is cleared. Every later paint uses the pose transform
			// instead.
			if (!HerculesGUI.getInit()) {
				g2d.drawRenderedImage(compImage, modelBot);
				
				// setTransform replaces the graphics transform rather than adding to it. Bumper
				// images and sensor dots are therefore drawn in the same coordinates as the robot
				// image and follow its position and heading.
				g2d.setTransform(modelBot);
				
				drawBumperImages(g2d);
				if (HerculesControlPane.getDisplaySonar()) {	
					g2d.setColor(Color.blue);
					for (int i = 0; i < InfoPacket.sonarReadings.length; i++) {
						// Each sonar reading becomes a point through getX and getY and is then
						// divided by SCALAR; for example, range 1000 at angle 0 gives x = (750 +
						// 1000) / 10 = 175 and y = 0.
						g2d.fillOval((int)(getX(InfoPacket.sonarReadings[i], InfoPacket.sonarAngle[i])/SCALAR),
						(int)(getY(InfoPacket.sonarReadings[i], InfoPacket.sonarAngle[i])/SCALAR),
						sonarPanelSize, sonarPanelSize);
					}
				}
				if (Laser.isConnected() && HerculesControlPane.getDisplayLaser()) {
					g2d.setColor(Color.red);
					// Exactly 18 laser readings are plotted, so InfoPacket's laser arrays must
					// hold at least that many entries.
					for (int j = 0; j < 18; j++) {
						g2d.fillOval((int)(getX(InfoPacket.laserReadings[j], InfoPacket.laserAngle[j])/SCALAR), 
						(int)(getY(InfoPacket.laserReadings[j], InfoPacket.laserAngle[j])/SCALAR),
						sonarPanelSize, sonarPanelSize);
					}
				}

			}
			else{
				
				// Centres the image in the frame: a 600x700 view and a 150x100 image put its
				// top-left corner at (225, 300).
				g2d.drawImage(compImage, HerculesOverheadView.overHeadViewWidth/2 - compImage.getWidth()/2, 
						HerculesOverheadView.overHeadViewHeight/2 - compImage.getHeight()/2, this);

				HerculesGUI.setInit(false);
			}
		}

		/** Scales the robot image to fit in the internal panel of the gui.
		 * @param BufferedImage imageToTransform
		 * @return BufferedImage
		 */
		private BufferedImage scaleImage(BufferedImage imageToTransform) {
			// Only the height is capped; the width follows the original aspect ratio.
			final int MAX_IMAGE_HEIGHT = 150;
			int displayWidth = 0;
			int displayHeight = 0;
			double imageRatio = (double)imageToTransform.getWidth() / imageToTransform.getHeight();

			// For example, a 300x200 image has ratio 1.5, so it becomes 225x150 with both scale
			// factors 0.75. A 120-pixel-tall image keeps a scale of 1.0.
			if (imageToTransform.getHeight() > MAX_IMAGE_HEIGHT) {
				displayHeight = MAX_IMAGE_HEIGHT;
				displayWidth = (int)(imageRatio * MAX_IMAGE_HEIGHT);
			}
			else {
				displayWidth = imageToTransform.getWidth();
				displayHeight = imageToTransform.getHeight();
			}

			AffineTransformOp transformImage = new AffineTransformOp(
					AffineTransform.getScaleInstance(
							(double)displayWidth/imageToTransform.getWidth(),
							(double)displayHeight/imageToTransform.getHeight()), AffineTransformOp.TYPE_BILINEAR);

			// A null destination makes filter create a new image, leaving the source untouched.
			return transformImage.filter(imageToTransform, null);
		}

		/** Initializes the AffineTransform to properly display the top down view from the robot.
		 * Does not return a value.
		 */
		private void initVisualRobot() {
			int index = 2;
			double startX = 0, startY = 0;
			BufferedImage robotImage = getRobotImage();
			// The robot image is scaled before compImage is sized from it, so compImage takes the
			// scaled dimensions.
			robotImage = scaleImage(robotImage);

			BufferedImage[] bumperImages = getBumperImages();

			for (int i = 0; i < bumperImages.length; i++) {
				// Scaling replaces entries in this array, which is the bumpersPressed field
				// itself, so drawBumperImages later draws the scaled versions.
				bumperImages[i] = scaleImage(bumperImages[i]);
			}

			compImage = new BufferedImage(robotImage.getWidth(), robotImage.getHeight(), BufferedImage.TYPE_INT_ARGB);
			Graphics2D gc = compImage.createGraphics();

			Rectangle2D.Double rect = new Rectangle2D.Double(0, 0, compImage.getWidth(), compImage.getHeight());
			// Filling with SRC at alpha 0 makes every pixel fully transparent. Switching back to
			// opaque SRC_OVER lets the robot drawing blend normally over it.
			gc.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC,0.0f));
			gc.fill(rect);
			gc.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,1.0f));
			
			gc.setColor(Color.black);
			// Centre of the view frame; ReadBot starts the robot here, shifted back by half of
			// compImage.
			origin = new Point2D.Double(HerculesOverheadView.overHeadViewWidth/2, HerculesOverheadView.overHeadViewHeight/2);
			// Seeds pathX and pathY and baseSymbol with the first outline points: (50, 0), then
			// (0, 0), then (-5, 0).
			startY = 0; 
			startX = baseHeight;
			pathY[0] = startY;
			pathX[0] = startX - baseHeight;
			pathY[1] = startY;
			pathX[1] = pathX[0] - sonarPanelSize;
			baseSymbol = new GeneralPath();
			baseSymbol.moveTo((float)startX, (float)startY);
			baseSymbol.lineTo((float)pathX[0], (float)pathY[0]);
			baseSymbol.lineTo((float)pathX[1], (float)pathY[1]);

			if(robotImage != null){		
				
				// The rotated image is drawn with width and height swapped to match its quarter
				// turn; for example, a 225x150 scaled image is drawn into a 150x225 box.
				gc.drawImage(rotateImage(robotImage), 0, 0, robotImage.getHeight(), robotImage.getWidth(), null);
				
			}
		}

		/** Resets the the origin point of the top down view images used for the robot and rotates
		 * these images so that they fit correctly within the panel.
		 * @param BufferedImage imageToRotate
		 * @return BufferedImage
		 */
		private BufferedImage rotateImage(BufferedImage imageToRotate) {

			// Turns the image a quarter turn about its own centre. Positive angles turn clockwise
			// on screen because y points down.
			AffineTransformOp rotation = new AffineTransformOp(
					AffineTransform.getRotateInstance(Math.PI/2, imageToRotate.getWidth()/2, imageToRotate.getHeight()/2),
					AffineTransformOp.TYPE_BILINEAR );

			return rotation.filter(imageToRotate, null);
		}

		/** Repaints the robot graphics relative to the top down view of the panel. 
		 * @param Graphics2D g2d
		 */
		private void drawBumperImages(Graphics2D g2d) {
			// Bumper i in InfoPacket.bumperReadings matches image i, so both arrays must have the
			// same length. The image is rotated again on every paint.
			for (int i = 0; i < bumpersPressed.length; i++) {
				if (InfoPacket.bumperReadings[i] == true)
					g2d.drawImage(rotateImage(bumpersPressed[i]), 0, 0, bumpersPressed[i].getHeight(), bumpersPressed[i].getWidth(), null);
			}
		}

		/** Retrives the image of the pressed Hercules bumpers and returns this BufferedImage.
		 * Will return null if the image is not found. 
		 * @return BufferedImage[].
		 */
		private BufferedImage[] getBumperImages() {
			File[] bumperPressedFile = new File[InfoPacket.bumperReadings.length];
			bumpersPressed = new BufferedImage[InfoPacket.bumperReadings.length];
			
			for(int i = 0; i < bumperPressedFile.length; i++) {
				// The file name is directory + bumper title + a 1-based index + file type, so
				// bumper index 0 loads image number 1.
				bumperPressedFile[i] = new File(Constants.imageDirectory.concat(Constants.imageTitleOfBumper.concat(Integer.toString(i+1).concat(Constants.imageFileType))));
				try{
					bumpersPressed[i] = ImageIO.read(bumperPressedFile[i]);
				} catch(IOException e ) {
					System.out.println("Missing Image \"" + bumperPressedFile[i].getPath() + "\".");
					// A missing or unreadable image leaves a null slot, and the loop carries on
					// with the other bumpers.
					bumpersPressed[i] = null;
					e.printStackTrace();
				}
			}

			return bumpersPressed;
		}

		/** Retrives the image of the Hercules robot and returns this BufferedImage.
		 * Will return null if the image is not found. 
		 * @return BufferedImage
		 */
		private BufferedImage getRobotImage() {

			try {
				String robotImagePath = Constants.imageDirectory.concat(Constants.imageTitleOfRobot.concat(Constants.imageFileType));
				File robotImageFile = new File(robotImagePath);
				BufferedImage bufferedRobotImage;

				// A missing file returns null without throwing. A read error also returns null,
				// after printing the trace.
				if (robotImageFile.exists()) {
					bufferedRobotImage = ImageIO.read(robotImageFile);
				}
				else {
					System.out.println("Error: Image titled " + "\"" + robotImagePath + "\"" + " not found.");
					System.out.println("Please add the above image to the program's working directory.");
					bufferedRobotImage = null;
				}
				return bufferedRobotImage;
			}
			catch(IOException e) {
				e.printStackTrace();
				return null;
			}
		}

		/** Builds the bottom left portion of the Hercules base symbol 
		 * (top down view of robot) and returns
		 * the index required to build the rest of the symbol.
		 * 
		 * @param int i
		 * @return int i
		 */
		private int buildBottomLeft(int i) {
			double prevX = 0, prevY = 0, nextY = 0, nextX = 0;
			double theta = Math.toRadians(25);		
			// Each new point lies one sonarPanelSize step from the previous one along theta,
			// moving left by cos and down by sin. Theta starts at 25 degrees and grows 20 degrees
			// after index 2 and 10 after the others; the returned index is 8.
			for (; i < 8; i++) {
				prevX = pathX[i-1];
				prevY = pathY[i-1];
				nextY = prevY + (Math.sin(theta) * sonarPanelSize); 
				nextX = prevX - (Math.cos(theta) * sonarPanelSize);
				if (i == 2) {
					theta += Math.toRadians(20);
				}
				else {
					theta += Math.toRadians(10);
				}
				pathX[i] = nextX;
				pathY[i] = nextY;
				baseSymbol.lineTo((float)pathX[i], (float)pathY[i]);
			}

			return i;
		}

		/** Builds the bottom right portion of the Hercules base symbol 
		 * (top down view of robot) and returns
		 * the index required to build the rest of the symbol.
		 * 
		 * @param int i
		 * @return int i
		 */
		private int buildBottomRight(int i) {
			double theta = Math.toRadians(85);
			double prevX = 0, prevY = 0, nextX = 0, nextY = 0;
			for (; i < 14; i++) {
				prevX = pathX[i-1];
				prevY = pathY[i-1];
				nextY = prevY + (Math.sin(theta) * sonarPanelSize);  
				// Index i-2*(i-7) mirrors about index 7: i=8 reuses pathX[6] and i=13 reuses
				// pathX[1], so this side copies the earlier side's x values.
				nextX = pathX[i-2*(i-7)];  
				if (i == 12) {
					theta -= Math.toRadians(20);
				}
				else {
					theta -= Math.toRadians(10);
				}
				pathX[i] = nextX;
				pathY[i] = nextY;
				baseSymbol.lineTo((float)pathX[i], (float)pathY[i]);
			} 

			pathY[14] = pathY[13];
			pathX[14] = pathX[0];
			baseSymbol.lineTo((float)pathX[14], (float)pathY[14]);
			pathY[15] = pathY[14];
			pathX[15] = pathX[0] + baseHeight;
			baseSymbol.lineTo((float)pathX[15], (float)pathY[15]);
			pathY[16] = pathY[15];
			pathX[16] = pathX[15] + sonarPanelSize;
			baseSymbol.lineTo((float)pathX[16], (float)pathY[16]);

			return i;
		}

		/** Builds the Top right portion of the Hercules base symbol 
		 * (top down view of robot) and returns the
		 * index required to build the rest of the symbol.
		 * 
		 * @param int i
		 * @return int i
		 */
		private int buildTopRight(int i) {
			double theta = Math.toRadians(-25); 
			double prevX = 0, prevY = 0, nextX = 0, nextY = 0;
			int offset = 5;

			for (i = 17; i < 23; i++) {
				prevX = pathX[i-1];
				prevY = pathY[i-1];
				// i-offset falls by one each pass (12, 11, ..., 7), so y values are taken from the
				// earlier points in reverse order.
				nextY = pathY[i-offset]; 
				nextX = prevX + (Math.cos(theta) * sonarPanelSize);
				if (i == 17) {
					theta -= Math.toRadians(20);
				}
				else {
					theta -= Math.toRadians(10);
				}
				pathX[i] = nextX;
				pathY[i] = nextY;
				baseSymbol.lineTo((float)pathX[i], (float)pathY[i]);
				offset += 2;
			}

			return i;
		}

		/** Builds the top left portion of the Hercules base symbol 
		 * (top down view of robot) and returns
		 * the index required to build the rest of the symbol. This also 
		 * finishes the symbol and closes it.
		 * @param int i
		 * @return int i
		 */
		private int buildTopLeft(int i) {
			double theta = Math.toRadians(-85); 
			double prevX = 0, prevY = 0, nextX = 0, nextY = 0;
			int offset = 17;
			for (; i < 29; i++) {
				prevX = pathX[i-1];
				prevY = pathY[i-1];
				nextY = pathY[i-offset];
				// Both lookups mirror earlier points: x from index 21 down to 16, and y from index
				// 6 down to 1 as offset grows by 2.
				nextX = pathX[i-2*(i-22)];
				if (i == 27) {
					theta += Math.toRadians(20);
				}
				else {
					theta += Math.toRadians(10);
				}
				pathX[i] = nextX;
				pathY[i] = nextY;
				baseSymbol.lineTo((float)pathX[i],(float)pathY[i]);
				offset += 2;
			}
			pathY[29] = pathY[28];
			pathX[29] = pathX[28] - sonarPanelSize;
			baseSymbol.closePath();

			return i;
		}

		/**Computes the x coordinate of the sensor and uses Math.Cos to properly 
		 * transform and rotate the sensor data.
		 * 
		 * @param range
		 * @param angle
		 * @return double x
		 */
		private double getX(double range, double angle) {
			// Every x gets a fixed shift of 750 before scaling, so after dividing by SCALAR each
			// point lands 75 pixels further along x.
			double xShift = 750;

			return xShift + (Math.cos(Math.toRadians(angle)) * range);
		}

		/**Computes the y coordinate of the sensor and uses Math.Sin to properly 
		 * transform and rotate the sensor data.
		 * 
		 * @param range
		 * @param angle
		 * @return double y
		 */
		private double getY(double range, double angle) {
			// No shift is applied on y; for example, range 1000 at 90 degrees gives 1000, plotted
			// 100 pixels along y after scaling.
			return Math.sin(Math.toRadians(angle)) * range;
		}

		/** Constructor of the VisualPanel Object, sets up the panel and initiates the 
		 * robot graphics in the panel.
		 */
		public VisualPanel() {
			try {
				jbInit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/** Sets up the panel and initiates the 
		 * robot graphics in the panel. Does not return anything.
		 */
		private void jbInit() {
			// The panel is 1000x1000 whatever the frame size. initVisualRobot relies on the outer
			// frame's size fields already being stored.
			this.setPreferredSize(new Dimension(1000,1000));
			this.setBackground(Color.white);
			initVisualRobot();
		}
	}

	/**ReadBot is a thread that is spawned to read in information from the
	 * InfoPacket. This attempts to constantly keep
	 * track of the base and the sensor information, translating and rotating 
	 * the images appropriately to give correct information to the user.
	 */
	class ReadBot extends Thread {
		/**
		 * The top-left position that puts compImage's centre on origin; the pose offsets are added
		 * to it each cycle.
		 */
		private double baseCenterX, baseCenterY;
		private HerculesOverheadView view;
		private AffineTransform transform;

		/** Sets the center point for the base then sets up the
		 * rotation and translation of its point of origin.
		 */
		public ReadBot() {
			baseCenterX = origin.getX();
			baseCenterY = origin.getY();
			view = HerculesOverheadView.getOverHeadView();
			baseCenterX -= view.visualPanel.compImage.getWidth()/2;
			baseCenterY -= view.visualPanel.compImage.getHeight()/2;
			// Holds the panel's own transform object, so changes made here are what paintComponent
			// draws with.
			transform = view.visualPanel.modelBot;
		}
		
		/** Translates the robot in the x and y plane's according to the robot readings
		 * from the onboard computer. Each time a reading is taken it is broadcast to the
		 * status bar to display abs. position and relative change.
		 */
		private void translateBase() {
			// setToTranslation discards the previous pose, then the heading rotation is applied
			// about the image centre. baseY and baseTh are negated because screen y grows
			// downward; for example, with base (225, 300), baseX 100 and baseY 50 move the image
			// to (325, 250).
			transform.setToTranslation(baseCenterX + InfoPacket.baseX, baseCenterY + (-InfoPacket.baseY));
			transform.rotate(Math.toRadians(-InfoPacket.baseTh), view.visualPanel.compImage.getWidth()/2, view.visualPanel.compImage.getHeight()/2);
			HerculesStatsPane.updateValues();
			HerculesStatsPane.updateRotateValues();
			view.readBase(transform);
		}

		@Override
		/** Main method to run this ReadBot object. Should only be called by its parent method:
		 * ReadBot.start();
		 */
		public void run(){
			while (true) {
				try{
					// A 25 ms pause gives about 40 updates per second. An interrupt only cuts the
					// pause short, and the loop never exits.
					Thread.sleep(25);
				} catch (Exception e) {}
				translateBase();
				HerculesStatsPane.updateValues();
			}
		}
	}
}
