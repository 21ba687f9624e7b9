/*
 * Builds the robot control window: a fixed-size frame with absolutely placed buttons and labels,
 * plus a global keyboard dispatcher. Each button action calls a static SimpleAria routine. Move,
 * Turn, Plot, Shut Down and Stop Running run directly on the Swing event thread. Square, Follow,
 * Wander and Kinect each start a new worker thread, so the window is not held while those long
 * loops run. Bumper state is kept in a static text string. The frame reads that string when it is
 * built, and setBumperValues rewrites it and pushes it to the label once the label exists.
 */
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SelectionFrame extends JFrame {
    /**
     * Default text shows twelve "No" columns. Each column is five characters wide so it lines up
     * under the 1 to 12 number label. The text is static, so a value set before createFrame still
     * appears when the label is created.
     */
    private static String bumperValues = "Pressed: No   No   No   No   No   No   No   No   No   No   No   No   ";

    /**
     * Null until createFrame runs; setBumperValues checks for this before updating the label.
     */
    private static JLabel bumperSensorValues;
    private static JPanel panel;

    /**
     * Each call builds a new frame and replaces the static panel and bumper label. Each call also
     * registers one more KeyboardControls dispatcher, so the method is meant to run once;
     * SimpleAria.main is the caller.
     */
    public static void createFrame() {
        JFrame frame = new JFrame("Hercules Robot Control");
        
        panel = new JPanel();
        JButton movFor = createMovFor();
        JButton movBak = createMovBak();
        JButton turnRight = createRightTurn();
        JButton turnLeft = createLeftTurn();
        JButton plot = createPlot();
        JButton square = createSquare();
        JButton shutdown = createShutDown();
        JButton follow = createFollow();
        JButton stopRunning = createStopRunning();
        JButton wander = createWander();
        JButton kinectClientConnection = createKinectClientConnection();
        JLabel bumperTitleLabel = new JLabel("Bumpers");
        JLabel bumperSensorNumbers = createBumperNumberLabel();
        bumperSensorValues = createBumperValuesLabel();
        // The dispatcher is registered with the current focus manager, so it sees key events for
        // the whole application, not only for whichever button has focus.
        KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        manager.addKeyEventDispatcher(new KeyboardControls());

        frame.setSize(400, 400);
        // With a null layout, position and size come only from the setLocation and setSize calls
        // below. A component added without setSize stays 0 by 0 and is invisible.
        frame.setLayout(null);
        // Closing the window does nothing; the Shut Down button is the path that ends the program.
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

        panel.setLocation(0, 0);
        panel.setSize(400, 400);
        panel.setLayout(null);
        frame.add(panel);

        // Drive buttons form a cross: forward on top at y 20, left and right on a middle row at y
        // 50, backward below at y 80.
        movFor.setLocation(130, 20);
        movFor.setSize(140, 20);
        panel.add(movFor);

        movBak.setLocation(130, 80);
        movBak.setSize(140, 20);
        panel.add(movBak);

        turnLeft.setLocation(50, 50);
        turnLeft.setSize(140, 20);
        panel.add(turnRight);

        turnRight.setLocation(210, 50);
        turnRight.setSize(140, 20);
        panel.add(turnLeft);

        plot.setLocation(50, 200);
        plot.setSize(140, 20);
        panel.add(plot);

        square.setLocation(200, 200);
        square.setSize(140, 20);
        panel.add(square);

        follow.setLocation(50, 230);
        follow.setSize(140, 20);
        panel.add(follow);

        wander.setLocation(200, 230);
        wander.setSize(140, 20);
        panel.add(wander);

        kinectClientConnection.setLocation(50, 160);
        kinectClientConnection.setSize(290, 20);
        panel.add(kinectClientConnection);

        // Bumper title, numbers and values are stacked at y 105, 120 and 135, between the drive
        // buttons and the Kinect button.
        bumperTitleLabel.setLocation(170, 105);
        bumperTitleLabel.setSize(290, 20);
        panel.add(bumperTitleLabel);

        bumperSensorNumbers.setLocation(70, 120);
        bumperSensorNumbers.setSize(290, 20);
        panel.add(bumperSensorNumbers);

        // The values label starts further left (x 5) and is wider because the "Pressed: " prefix
        // sits before the numbered columns.
        bumperSensorValues.setLocation(5, 135);
        bumperSensorValues.setSize(350, 20);
        panel.add(bumperSensorValues);

        stopRunning.setLocation(50, 300);
        stopRunning.setSize(140, 20);
        panel.add(stopRunning);

        shutdown.setLocation(200, 300);
        shutdown.setSize(140, 20);
        panel.add(shutdown);

        frame.requestFocusInWindow();
        frame.setVisible(true);
    }

    private static JLabel createBumperValuesLabel() {
        return new JLabel(bumperValues);
    }

    /**
     * Rebuilds the whole text from the array, one fixed five-character column per entry. For
     * example, {true, false} gives "Pressed: Yes  No   ". The array length is not limited to 12,
     * so extra entries run past the numbered columns. A null array changes nothing, neither the
     * text nor the label.
     */
    public static void setBumperValues(boolean[] newBumperValues) {
        if (newBumperValues != null) {
            bumperValues = "Pressed: ";

            for (int i = 0; i < newBumperValues.length; i++) {
                if (newBumperValues[i]) {
                    bumperValues = bumperValues.concat("Yes  ");
                } else {
                    bumperValues = bumperValues.concat("No   ");
                }
            }

            // Before createFrame the label is null, so only the stored text changes;
            // createBumperValuesLabel picks it up later.
            if (bumperSensorValues != null) {
                bumperSensorValues.setText(bumperValues);
            }
        }
    }

    /**
     * Returns the last text built, or the twelve-"No" default if setBumperValues has not run with
     * a non-null array.
     */
    public static String getBumperValues() {
		return bumperValues;
	}

	private static JLabel createBumperNumberLabel() {
		return new JLabel("1     2     3     4     5     6     7     8     9     10     11     12");
	}

	/**
	 * Distances are signed: 500 drives forward and Move Backward uses -500. SimpleAria.move
	 * ignores the click, printing an error, while another routine is marked running.
	 */
	public static JButton createMovFor() {
        return new JButton(new AbstractAction("Move Forward") {

            public void actionPerformed(ActionEvent evt) {
                SimpleAria.move(500);
            }
        });
    }
    public static JButton createMovBak() {
        return new JButton(new AbstractAction("Move Backward") {

            public void actionPerformed(ActionEvent evt) {
                SimpleAria.move(-500);
            }
        });
    }
    /**
     * Positive angles turn left and negative angles turn right: Turn Right passes -15 and Turn
     * Left passes 15.
     */
    public static JButton createRightTurn() {
        return new JButton(new AbstractAction("Turn Right") {

            public void actionPerformed(ActionEvent evt) {
                SimpleAria.turnBy(-15);
            }
        });
    }
    public static JButton createLeftTurn() {
        return new JButton(new AbstractAction("Turn Left") {

            public void actionPerformed(ActionEvent evt) {
                SimpleAria.turnBy(15);
            }
        });
    }
    /**
     * PlotXY.run is called directly on the event thread, unlike the routines below that get their
     * own thread.
     */
    public static JButton createPlot() {
        return new JButton(new AbstractAction("Plot") {

            public void actionPerformed(ActionEvent evt) {
                PlotXY.run();
            }
        });
    }
    /**
     * A fresh thread is created on every click; if a routine is already running, SimpleAria prints
     * an error and the thread ends at once.
     */
    public static JButton createSquare() {
        return new JButton(new AbstractAction("Square") {

            public void actionPerformed(ActionEvent evt) {
                new StartMoveSquare().start();
            }
        });
    }
    /**
     * SimpleAria.shutdown ends the JVM with System.exit.
     */
    public static JButton createShutDown() {
        return new JButton(new AbstractAction("Shut Down") {

            public void actionPerformed(ActionEvent evt) {
                SimpleAria.shutdown();
            }
        });
    }
    public static JButton createFollow() {
        return new JButton(new AbstractAction("Follow") {
            public void actionPerformed(ActionEvent evt) {
                new StartFollow().start();
            }
        });
    }
    public static JButton createWander() {
        return new JButton(new AbstractAction("Wander") {
            public void actionPerformed(ActionEvent evt) {
                new StartRandomWalk().start();
            }
        });
    }
    public static JButton createKinectClientConnection() {
        return new JButton(new AbstractAction("Kinect Client Connection") {
            public void actionPerformed(ActionEvent evt) {
                new StartKinectClientConnection().start();
            }
        });
    }
    /**
     * Clears the routine flag, so the follow, random-walk and square loops stop at their next
     * check. It also clears the Kinect flag, so kinectClientReceive leaves its loop and
     * disconnects its server.
     */
    public static JButton createStopRunning() {
        return new JButton(new AbstractAction("Stop Running") {
            public void actionPerformed(ActionEvent evt) {
                SimpleAria.stopRunning();
                SimpleAria.stopKinectClientConnection();
            }
        });
    }

	private static class StartMoveSquare extends Thread {
        @Override
		public void run() {
            SimpleAria.moveSquare();
		}
	}

	private static class StartFollow extends Thread {
        @Override
		public void run() {
            SimpleAria.follow();
		}
	}

	/**
	 * randomWalk declares IOException; if one is thrown, its stack trace is printed and this
	 * worker thread ends.
	 */
	private static class StartRandomWalk extends Thread {
    	public void run() {
    		try {
				SimpleAria.randomWalk();
			} catch (IOException e) {
				e.printStackTrace();
			}
    	}
    }

	/**
	 * The connected flag must be set before kinectClientReceive. Its loop runs only while the flag
	 * is true; otherwise the method would disconnect the server at once.
	 */
	private static class StartKinectClientConnection extends Thread {
		public void run() {
			try {
				SimpleAria.startKinectClientConnection();
				SimpleAria.kinectClientReceive();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
