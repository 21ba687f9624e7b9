import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Holds statistics about the Hercules robot.  This is in the form of an internal
 * frame that is used as one part of the HerculesGUI.
 */
public class HerculesStatsPane extends JInternalFrame {

    //infrastructure for the stats pane
    private static int statsPaneHeight;
    private static int statsPaneWidth;
    private static ArRobot thisRobot;

    //strings to display
    private JLabel jlcurrBattVolt = new JLabel("Battery Voltage: ");
    /**
     * Value labels are static so the static setters can reach them without an instance. This ties
     * the class to one pane, because a Swing component can have only one parent.
     */
    private static JLabel jlValCurrBattVolt = new JLabel();

    private JLabel jlcurrMaxRotVel = new JLabel("Max Rot Velocity: ");
    private static JLabel jlValCurrMaxRotVel = new JLabel();

    private JLabel jlcurrMaxVel = new JLabel("Max Trans Velocity: ");
    private static JLabel jlValCurrMaxVel = new JLabel();

    private JLabel jlcurrXY = new JLabel("X/Y Position: ");
    private static JLabel jlValCurrXY = new JLabel();

    private JLabel jlcurrVel = new JLabel("Velocity: ");
    private static JLabel jlValCurrVel = new JLabel();

    private JLabel jlcurrTransAccl = new JLabel("Translational Acceleration: ");
    private static JLabel jlValCurrTransAccl = new JLabel();

    private JLabel jlcurrTransDeccl = new JLabel("Translational Decceleration: ");
    private static JLabel jlValCurrTransDeccl = new JLabel();

    private JLabel jlcurrRotVel = new JLabel("Rotational Velocity: ");
    private static JLabel jlValCurrRotVel = new JLabel();

    private JLabel jlcurrRotAccl = new JLabel("Rotational Acceleration: ");
    private static JLabel jlValCurrRotAccl = new JLabel();

    private JLabel jlcurrRotDeccl = new JLabel("Rotational Decceleration: ");
    private static JLabel jlValCurrRotDeccl = new JLabel();

    private JLabel jlcurrTheta = new JLabel("Current Angle: ");
    private static JLabel jlValCurrTheta = new JLabel();

    private JLabel jlcurrRightVel = new JLabel("Right Velocity: ");
    private static JLabel jlValCurrRightVel = new JLabel();

    private JLabel jlcurrLeftVel = new JLabel("Left Velocity: ");
    private static JLabel jlValCurrLeftVel = new JLabel();


    //three tabs that handle information differently: three panes
    private static JTabbedPane tabPane = new JTabbedPane();
    /**
     * The tab pane and its panels are static too. A second HerculesStatsPane would add these same
     * components to its own frame.
     */
    private static JPanel variablePane = new JPanel();
    private static JPanel constantPane = new JPanel();
    private static JPanel trafficPane = new JPanel();

    public static StatusLabel hercConnectStatus = new StatusLabel("Hercules Connected");
    public static StatusLabel sonarConnectStatus = new StatusLabel("Sonars Connected");
    public static StatusLabel bumperConnectStatus = new StatusLabel("Bumpers Connected");
    public static StatusLabel laserConnectStatus = new StatusLabel("Laser Connected");
    public static StatusLabel motorsEnabledStatus = new StatusLabel("Motors Enabled");

    /**
     * One GridBagLayout serves all three panels. Each add copies gc's current values, so gc can be
     * changed between adds without touching components already placed.
     */
    private GridBagLayout gbl;
    private GridBagConstraints gc;

    // Double used to store values to display
    private static Double toDisp;



    /**
     * Internal Constructor
     *
     */
    private HerculesStatsPane(){
        // Exceptions from jbInit are only printed, so a failure leaves a partly built frame that
        // is still returned and added to the desktop.
        try{
            jbInit();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Set up the GUI and get it going
     * @throws Exception
     */
    private void jbInit() throws Exception {

        //Setting some graphical constraints for the objects on the screen
        setTitle("Hercules Stats");
        // Sized to a third of the overhead view's width and its full height, and placed at its
        // right edge. With an overhead view 900 wide and 600 high, this frame is 300 by 600 at x =
        // 900. The overhead view must already have its size when this runs.
        setSize(HerculesOverheadView.getOverHeadViewWidth()/3, HerculesOverheadView.getOverHeadViewHeight());
        setLocation(HerculesOverheadView.getOverHeadViewWidth(), 0);
        setBackground(Color.white);
        // Captured after setSize, so the static getters return 0 until createAndShowStatsPane has
        // run.
        statsPaneHeight = this.getHeight();
        statsPaneWidth = this.getWidth();

        //Initialize grid bag stuff
        gbl = new GridBagLayout();
        gc = new GridBagConstraints();
        variablePane.setLayout(gbl);
        constantPane.setLayout(gbl);
        trafficPane.setLayout(gbl);

        //name labels in the first column
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weighty = 1;

        // gridy uses one numbering across both panels, so each panel's rows skip numbers. A name
        // label and its value label must share the same gridy to sit on one row.
        gc.gridx = 0;
        gc.gridy = 0;
        constantPane.add(jlcurrBattVolt, gc);

        gc.gridy = 1;
        constantPane.add(jlcurrMaxRotVel, gc);

        gc.gridy = 2;
        constantPane.add(jlcurrMaxVel, gc);

        gc.gridy = 3;
        variablePane.add(jlcurrXY, gc);

        gc.gridy = 4;
        variablePane.add(jlcurrVel, gc);

        gc.gridy = 5;
        constantPane.add(jlcurrTransAccl, gc);

        gc.gridy = 6;
        constantPane.add(jlcurrTransDeccl, gc);

        gc.gridy = 7;
        variablePane.add(jlcurrRotVel, gc);

        gc.gridy = 8;
        constantPane.add(jlcurrRotAccl, gc);

        gc.gridy = 9;
        constantPane.add(jlcurrRotDeccl, gc);

        gc.gridy = 10;
        variablePane.add(jlcurrTheta, gc);

        gc.gridy = 11;
        variablePane.add(jlcurrRightVel, gc);

        gc.gridy = 12;
        variablePane.add(jlcurrLeftVel, gc);





        //value labels in the second column
        gc.gridx = 1;
        gc.gridy = 0;
        constantPane.add(jlValCurrBattVolt, gc);

        gc.gridy = 1;
        constantPane.add(jlValCurrMaxRotVel, gc);

        gc.gridy = 2;
        constantPane.add(jlValCurrMaxVel, gc);

        gc.gridy = 3;
        variablePane.add(jlValCurrXY, gc);

        gc.gridy = 4;
        variablePane.add(jlValCurrVel, gc);

        gc.gridy = 5;
        constantPane.add(jlValCurrTransAccl, gc);

        gc.gridy = 6;
        constantPane.add(jlValCurrTransDeccl, gc);

        gc.gridy = 7;
        variablePane.add(jlValCurrRotVel, gc);

        gc.gridy = 8;
        constantPane.add(jlValCurrRotAccl, gc);

        gc.gridy = 9;
        constantPane.add(jlValCurrRotDeccl, gc);

        gc.gridy = 10;
        variablePane.add(jlValCurrTheta, gc);

        gc.gridy = 11;
        variablePane.add(jlValCurrRightVel, gc);

        gc.gridy = 12;
        variablePane.add(jlValCurrLeftVel, gc);

        // Status labels go back to column 0 and continue the row numbering on their own tab.
        gc.gridx = 0;
        gc.gridy = 13;
        trafficPane.add(hercConnectStatus, gc);

        gc.gridy = 14;
        trafficPane.add(motorsEnabledStatus, gc);

        gc.gridy = 15;
        trafficPane.add(bumperConnectStatus, gc);

        gc.gridy = 16;
        trafficPane.add(sonarConnectStatus, gc);

        gc.gridy = 17;
        trafficPane.add(laserConnectStatus, gc);




        //add the tabs to the GUI
        tabPane.add(variablePane, "Varying Values");
        tabPane.add(constantPane, "Constant Values");
        tabPane.add(trafficPane, "Connections");
        this.getContentPane().add(tabPane);
        // A fixed size keeps statsPaneWidth and statsPaneHeight equal to the frame's real size.
        this.setResizable(false);
        this.setVisible(true);
    }

    /**
     * Changes the current battery voltage.
     *
     * @param volt
     *            Current battery voltage.
     */
    public static void setCurrBattVolt(double volt) {
        // shortValue truncates toward zero, then narrows to 16 bits. For example, 12.9 shows as 12
        // and -3.7 as -3, while 40000.0 shows as -25536 and NaN shows as 0. Every setter below
        // displays its value this way.
        toDisp = new Double(volt);
        jlValCurrBattVolt.setText(String.valueOf(toDisp.shortValue()));
    }

    /**
     * Changes the current maximum rotational velocity.
     *
     * @param maxRotVel
     *            The current maximum rotational velocity.
     */
    public static void setCurrMaxRotVel(double maxRotVel) {
        toDisp = new Double(maxRotVel);
        jlValCurrMaxRotVel.setText(String.valueOf(toDisp.shortValue()));
    }

    /**
     * Changes the current maximum velocity of the robot.
     *
     * @param maxVel
     *            Current maximum velocity
     */
    public static void setCurrMaxVel(double maxVel) {
        toDisp = new Double(maxVel);
        jlValCurrMaxVel.setText(String.valueOf(toDisp.shortValue()));
    }

    /**
     * Changes the current X/Y position of the robot.
     *
     * @param x
     *            Current X position of the robot
     *
     * @param y
     *            Current Y position of the robot
     */
    public static void setCurrXY(double x, double y) {
        Double disX = new Double(x);
        Double disY = new Double(y);
        // Both parts are truncated the same way and joined by three spaces, so (1234.6, -56.2)
        // shows as "1234   -56".
        jlValCurrXY.setText(disX.shortValue() + "   " + disY.shortValue());
    }

    /**
     * Changes the current velocity of the robot.
     *
     * @param vel
     *            Current velocity
     */
    public static void setCurrVel(double vel) {
        toDisp = new Double(vel);
        jlValCurrVel.setText(String.valueOf(toDisp.shortValue()));
    }

    /**
     * Changes the current translational acceleration.
     *
     * @param accl
     *            Current translational acceleration
     */
    public static void setCurrTransAccl(double accl) {
        toDisp = new Double(accl);
        jlValCurrTransAccl.setText(String.valueOf(toDisp.shortValue()));
    }

    /**
     * Changes the current translational decceleration.
     *
     * @param dccl
     *            Current translational decceleration
     */
    public static void setCurrTransDeccl(double dccl) {
        toDisp = new Double(dccl);
        jlValCurrTransDeccl.setText(String.valueOf(toDisp.shortValue()));
    }

    /**
     * Changes the current rotational velocity.
     *
     * @param accl
     *            Current rotational velocity
     */
    public static void setCurrRotVel(double accl) {
        toDisp = new Double(accl);
        jlValCurrRotVel.setText(String.valueOf(toDisp.shortValue()));
    }

    /**
     * Changes the current rotational acceleration.
     *
     * @param accl
     *            Current rotational acceleration
     */
    public static void setCurrRotAccl(double accl) {
        toDisp = new Double(accl);
        jlValCurrRotAccl.setText(String.valueOf(toDisp.shortValue()));
    }

    /**
     * Changes the current rotational decceleration.
     *
     * @param dccl
     *            Current rotational decceleration
     */
    public static void setCurrRotDeccl(double dccl) {
        toDisp = new Double(dccl);
        jlValCurrRotDeccl.setText(String.valueOf(toDisp.shortValue()));
    }

    /**
     * Changes the current angle.
     *
     * @param theta
     *            Current angle
     */
    public static void setCurrTheta(double theta) {
        toDisp = new Double(theta);
        jlValCurrTheta.setText(String.valueOf(toDisp.shortValue()));
    }

    /**
     * Changes the current right velocity.
     *
     * @param rVel
     *            Current right velocity
     */
    public static void setCurrRightVel(double rVel) {
        toDisp = new Double(rVel);
        jlValCurrRightVel.setText(String.valueOf(toDisp.shortValue()));
    }

    /**
     * Changes the current left velocity.
     *
     * @param lVel
     *            Current left velocity
     */
    public static void setCurrLeftVel(double lVel) {
        toDisp = new Double(lVel);
        jlValCurrLeftVel.setText(String.valueOf(toDisp.shortValue()));
    }

    /**
     * Updates the displayed values (ones supplied by the robot) and connection statuses
     */
    public static void updateValues(){

        //doubles and their correlative methods
        setCurrMaxVel(Base.getTransVelMax());//TRANS VELOCITY MAX
        setCurrMaxRotVel(Base.getRotVelMax());//ROTATION VELOCITY MAX
        setCurrXY(Base.getX(), Base.getY());//XY POSITION
        setCurrVel(Base.getVel());//VELOCITY
        setCurrTransAccl(Base.getTransAccel());//TRANSLATIONAL ACCELERATION
        setCurrTransDeccl(Base.getTransDecel());//TRANSLATIONAL DECCELERATION
        setCurrRotVel(Base.getRotVel());//ROTATIONAL VELOCITY
        setCurrRotAccl(Base.getRotAccel());//ROTATIONAL ACCELERATION
        setCurrRotDeccl(Base.getRotDecel());//ROTATIONAL DECCELERATION
        setCurrTheta(Base.getTh());//ROBOT ANGLE
        setCurrRightVel(Base.getRightVel());//RIGHT VELOCITY
        setCurrLeftVel(Base.getLeftVel());//LEFT VELOCITY
        setCurrBattVolt(Base.getBatteryVoltage());//BATTERY VOLTAGE

        //connection statuses
        hercConnectStatus.setActive(HerculesRobot.isRobotConnected());
        motorsEnabledStatus.setActive(Base.areMotorsEnabled());
        sonarConnectStatus.setActive(Sonars.isConnected());
        bumperConnectStatus.setActive(Base.areBumpersConnected());
        laserConnectStatus.setActive(Laser.isConnected());
    }

    /**
     * Updates the rotation-related values and the battery voltage
     */
    public static void updateRotateValues(){

        //doubles and their correlative methods
        setCurrRotVel(Base.getRotVel());//ROTATIONAL VELOCITY
        setCurrRotAccl(Base.getRotAccel());//ROTATIONAL ACCELERATION
        setCurrRotDeccl(Base.getRotDecel());//ROTATIONAL DECCELERATION
        setCurrTheta(Base.getTh());//ROBOT ANGLE
        setCurrRightVel(Base.getRightVel());//RIGHT VELOCITY
        setCurrLeftVel(Base.getLeftVel());//LEFT VELOCITY
        setCurrBattVolt(Base.getBatteryVoltage());//BATTERY VOLTAGE

    }

    /**
     * Sets the robot
     * @param bot
     */
    public static void setRobot(ArRobot bot) {
        thisRobot = bot;
    }

    /**
     * @return The height of StatsPane
     */
    public static int getStatsPaneHeight(){
        // Returns 0 until a pane has been created.
        return statsPaneHeight;
    }

    /**
     * @return The width of StatsPane
     */
    public static int getStatsPaneWidth(){
        return statsPaneWidth;
    }

    /**
     * This method creates the StatsPane and displays it visibly on the Desktop
     */
    public static void createAndShowStatsPane() {
        // The constructor is private, so this is the only way to build the pane. Each call makes a
        // new frame around the same static components.
        HerculesStatsPane statsPane = new HerculesStatsPane();
        HerculesGUI.getDesktop().add(statsPane);
    }
}
