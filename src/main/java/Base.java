import java.awt.Point;

/**
 * A static facade over one robot. When SERVER_MODE is true it reads and commands thisRobot; when
 * false the getters return the cached InfoPacket fields and the commands return without effect.
 */
public class Base {
    private static boolean running = true;
    public static ArRobot thisRobot = null;

    /**
     * Throws Error in client mode or for a null robot, and enables motors on success, so it never
     * returns false.
     */
    public static boolean setRobot(ArRobot robot) {
        if (!Constants.SERVER_MODE)
            throw new Error("Client Mode, cannot set Robot.");

        if (robot != null) {
            thisRobot = robot;
            thisRobot.enableMotors();
            return true;
        } else
            throw new Error("Robot paramter was null.");
    }

    /**
     * uses the getters defined in thisRobot to return the X position of the
     * robot.
     * 
     * @return the X position in centimeters
     */
    public static double getX() {
        // ArRobot reports millimetres; dividing by 10 gives centimetres, e.g. 1234 mm becomes
        // 123.4 cm.
        if (Constants.SERVER_MODE == false)
            return InfoPacket.baseX;
        else
            return (thisRobot.getX() / 10.0);
    }

    /**
     * uses the getters defined in thisRobot to return the Y position of the
     * robot.
     * 
     * @return the Y position in centimeters
     */
    public static double getY() {
        if (Constants.SERVER_MODE == false)
            return InfoPacket.baseY;
        else
            return (thisRobot.getY() / 10.0);
    }

    public static Point getXY() {
        // The int casts truncate toward zero, e.g. -12.7 becomes -12.
        return new Point((int) getX(), (int) getY());

    }

    public static String strPose() {
        return ((int) getX() + "\t" + (int) getY() + "\t" + (int) getTh());
    }

    /**
     * uses the getters defined in thisRobot to return the Theta position of the
     * robot.
     * 
     * @return the Theta position in Degrees
     */
    public static double getTh() {
        // Unlike X and Y, theta is passed through unscaled.
        if (Constants.SERVER_MODE == false)
            return InfoPacket.baseTh;
        else
            return thisRobot.getTh();
    }

    public static double getLeftVel() {
        if (Constants.SERVER_MODE == false)
            return InfoPacket.baseLeftVel;
        else
            return thisRobot.getLeftVel();
    }

    public static double getRightVel() {
        if (Constants.SERVER_MODE == false)
            return InfoPacket.baseRightVel;
        else
            return thisRobot.getRightVel();
    }

    public static double getVel() {
        if (Constants.SERVER_MODE == false)
            return InfoPacket.baseVel;
        else
            return thisRobot.getVel();
    }

    /**
     * In server mode this matches getTransVelMax, but in client mode it reads a different
     * InfoPacket field.
     */
    public static double getVelMax() {
        if (Constants.SERVER_MODE == false)
            return InfoPacket.baseVelMax;
        else
            return thisRobot.getTransVelMax();
    }

    public static double getTransVelMax() {
        if (Constants.SERVER_MODE == false)
            return InfoPacket.baseTransVelMax;
        else
            return thisRobot.getTransVelMax();
    }

    public static double getTransAccel() {
        if (Constants.SERVER_MODE == false)
            return InfoPacket.baseTransAccel;
        else
            return thisRobot.getTransAccel();
    }

    public static double getTransDecel() {
        if (Constants.SERVER_MODE == false)
            return InfoPacket.baseTransDecel;
        else
            return thisRobot.getTransDecel();
    }

    public static double getRotVel() {
        if (Constants.SERVER_MODE == false)
            return InfoPacket.baseRotVel;
        else
            return thisRobot.getRotVel();
    }

    public static double getRotVelMax() {
        if (Constants.SERVER_MODE == false)
            return InfoPacket.baseRotVelMax;
        else
            return thisRobot.getRotVelMax();
    }

    public static double getRotAccel() {
        if (Constants.SERVER_MODE == false)
            return InfoPacket.baseRotAccel;
        else
            return thisRobot.getRotAccel();
    }

    public static double getRotDecel() {
        if (Constants.SERVER_MODE == false)
            return InfoPacket.baseRotDecel;
        else
            return thisRobot.getRotDecel();
    }

    public static double getBatteryVoltage() {
        if (Constants.SERVER_MODE == false)
            return InfoPacket.baseBatteryVoltage;
        else
            return thisRobot.getBatteryVoltage();
    }

    /**
     * Math.asin only yields -90 to 90 degrees, so the sign of dx picks the half-plane. For dx=-3,
     * dy=4: asin(0.8)=53.13 and the result is 126.87; for dx=-3, dy=-4 it is 233.13. With dx >= 0
     * and dy < 0 the result stays negative. If the target is the current position, 0/0 makes the
     * result NaN.
     */
    public static double getAngleTo(double tar_x, double tar_y) {
        double cur_x = Base.getX();
        double cur_y = Base.getY();

        double dx = tar_x - cur_x;
        double dy = tar_y - cur_y;
        double distance = Math.sqrt((dx * dx) + (dy * dy));

        double angle = Math.asin(dy / distance); // in rads
        angle *= 180.0 / Math.PI; // convert to degrees

        // adjust angle for actual quadrant
        if (dx < 0) {
            // 2nd, 3rd quads [90-270 deg]
            if (dy < 0)
                angle = -1.0 * angle + 180.0; // 3rd quad [180-270 deg]
            else
                angle = 180.0 - angle; // 2nd quad [90-180 deg]
        }

        return angle;
    }

    /**
     * Target is in centimetres. Position is sampled once, the base turns first and then drives
     * straight. It returns false when either wait fails.
     */
    public static boolean moveToAbs(int tar_x, int tar_y) {
        // calculate cur-->tar's heading and distance
        double cur_x = Base.getX();
        double cur_y = Base.getY();
        double dx = tar_x - cur_x;
        double dy = tar_y - cur_y;
        double distance = Math.sqrt((dx * dx) + (dy * dy)); // in cm

        // At the target already, the heading is kept rather than the NaN of getAngleTo.
        double angle = (distance == 0) ? Base.getTh() : Base.getAngleTo(tar_x, tar_y); // in degrees

        // timeout
        int timeout = 1 + (int) distance / 50;

        // echo heading problem
        System.out.println("Current X " + Base.getX() + " Current Y " + Base.getY()
                + " Current Heading " + Base.getTh());
        System.out.println("dx " + dx + " dy " + dy);
        System.out.println("ANGLE: " + angle + "   \t Distance: " + distance);

        // Turning before moving keeps the straight move on the computed heading. The turn gets 3 s,
        // as every turn does; the move gets timeout = 1 + (int) distance / 50 seconds; the cast
        // binds first, so 149.9 cm gives 1 + 149/50 = 3 s. The move takes millimetres, hence
        // distance * 10.
        Base.setHeading(angle);
        boolean turned = Base.waitForActionComplete(3);

        // move
        Base.move((int) (distance * 10.0));
        boolean moved = Base.waitForActionComplete(timeout);

        return turned && moved;
    }

    /**
     * tells the robot to move a certain number of millimeters
     * 
     * @param d-
     *            the number of millimeters it travels
     */

    public static void move(double d) {
        // Client mode and a stopping simulator both return silently, before the null check.
        if (Constants.SERVER_MODE == false)
            return;

        // Halt if command is received when the simulator is stopping
        if (SimpleAria.isStopping())
            return;

        if (thisRobot == null) {
            throw new Error(
                    "The robot value is null.  Please assign a robot to the base before giving it commands.");
        }

        // Locking keeps the robot's own processing thread from running in the middle of this
        // command.
        thisRobot.lock();

        thisRobot.move(d);

        thisRobot.unlock();
    }

    /**
     * tells the robot to move a certain number of centimeters forward
     * 
     * @param c-
     *            the number of centimeters thisRobot moves forward
     */

    public static void moveForward(double c) {
        // In client mode no robot is ever set, and move returns without effect.
        if (Constants.SERVER_MODE && thisRobot == null) {
            throw new Error(
                    "The robot value is null.  Please assign a robot to the base before giving it commands.");
        }

        // Centimetres to millimetres: 25 cm becomes 250 mm.
        move(c * 10.0);
    }

    /**
     * tells the robot to move a certain number of centimeters backwards
     * 
     * @param c-
     *            the number of centimeters thisRobot moves backward
     */
    public static void moveBackward(double c) {
        if (Constants.SERVER_MODE && thisRobot == null) {
            throw new Error(
                    "The robot value is null.  Please assign a robot to the base before giving it commands.");
        }

        // A negative distance drives backward: 25 cm becomes -250 mm.
        move(c * -10.0);
    }

    /**
     * stops the movement of the base
     */
    public static void stopBase() {
        stopBase(Constants.DEFAULT_STOPBASE_VALUE);
    }

    /**
     * halts all the movement going on with the base and the motors.
     * 
     * @param ms-
     *            indicates the number of milliseconds the robot will stay
     *            stopped.
     */
    public static void stopBase(int ms) {
        if (Constants.SERVER_MODE == false)
            return;
        
        if (thisRobot == null) {
            throw new Error(
                    "The robot value is null.  Please assign a robot to the base before giving it commands.");
        }

        thisRobot.lock();
        // Set before stop, so the stop keeps precedence for ms milliseconds.
        thisRobot.setDirectMotionPrecedenceTime(ms);

        thisRobot.stop();

        thisRobot.unlock();
    }

    /**
     * Requires setRobot first in server mode; there is no null check here.
     */
    public static void disableMotors() {
        if (Constants.SERVER_MODE == false)
            return;
        
        thisRobot.lock();
        thisRobot.disableMotors();
        thisRobot.unlock();
    }

    public static double setVel(double v) {
        if (Constants.SERVER_MODE == false)
            return 0;
        
        // Only the upper bound is clamped, so a negative v is passed through as given.
        if (v > Base.getVelMax())
            v = Base.getVelMax();

        thisRobot.setVel(v);
        return v;
    }

    public static double setTransAccel(double a) {
        if (Constants.SERVER_MODE == false)
            return 0;
        
        // Clamped to 0..ABS_MAX_ACCEL, e.g. 800 becomes 600 and -5 becomes 0. The clamped value is
        // returned, and client mode returns 0.
        if (a < 0)
            a = 0;
        if (a > Constants.ABS_MAX_ACCEL)
            a = Constants.ABS_MAX_ACCEL;
        thisRobot.setTransAccel(a);
        return a;
    }

    /**
     * Alias with the same clamping and return value.
     */
    public static double setMaxVel(double v) {
        return setTransVelMax(v);
    }

    public static double setTransVelMax(double v) {
        if (Constants.SERVER_MODE == false)
            return 0;

        // Clamped to 0..ABS_MAX_VELOCITY, e.g. 500 becomes 400.
        if (v < 0)
            v = 0;
        if (v > Constants.ABS_MAX_VELOCITY)
            v = Constants.ABS_MAX_VELOCITY;

        thisRobot.setTransVelMax(v);
        return v;
    }

    public static double setMaxRotVel(double v) {
        if (Constants.SERVER_MODE == false)
            return 0;
        
        // Clamped to 0..ABS_MAX_ROT_VEL, e.g. 350 becomes 300.
        if (v < 0)
            v = 0;
        if (v > Constants.ABS_MAX_ROT_VEL)
            v = Constants.ABS_MAX_ROT_VEL;

        thisRobot.setRotVelMax(v);
        return v;
    }

    /**
     * sets the absolute heading of the base.
     * 
     * @param h-
     *            the heading in degrees the base turns to.
     */

    public static void setHeading(double h) {
        if (Constants.SERVER_MODE == false)
            return;
        
        // Halt if command is received when the simulator is stopping
        if (SimpleAria.isStopping())
            return;
        
        if (thisRobot == null) {
            throw new Error(
                    "The robot value is null.  Please assign a robot to the base before giving it commands.");
        }

        thisRobot.lock();

        // An absolute heading in degrees, unlike turnBy, which is relative.
        thisRobot.setHeading(h);

        thisRobot.unlock();
    }

    /*
     * turns the base by a certain number of degrees relative to its current heading.
     * @param h- the number of degrees the base turns.
     */
    public static void turnBy(double h) {
        if (Constants.SERVER_MODE == false)
            return;

        // Halt if command is received when the simulator is stopping
        if (SimpleAria.isStopping())
            return;
        
        if (thisRobot == null) {
            throw new Error(
                    "The robot value is null.  Please assign a robot to the base before giving it commands.");
        }

        thisRobot.lock();

        // Relative to the current heading; a negative h turns the other way.
        thisRobot.setDeltaHeading(h);

        thisRobot.unlock();
    }

    /**
     * method that makes the robot sleep for a certain number of seconds.
     * 
     * @param sec-
     *            number of seconds the robot sleeps for (can be decimal value)
     */
    public static void sleep(double sec) {
        // Seconds are truncated to whole milliseconds: 0.125 s gives 125 ms, and 0.0004 s gives 0,
        // which sleeps for no time. Non-positive values skip the sleep.
        if (sec > 0)
            ArUtil.sleep((int) (sec * 1000.0));
    }

    /*
     * method that makes the robot sleep for a certain number milliseconds.
     * 
     * @param ms- number millisec the robot sleeps for
     */
    public static void sleepmilli(int ms) {
        if (ms > 0)
            ArUtil.sleep(ms);
    }

    /**
     * method that sees if thisRobot is done moving.
     * 
     * @return a boolean value true if the robot is done moving.
     */
    public static boolean isMoveDone() {
        if (Constants.SERVER_MODE == false)
            return InfoPacket.baseIsMoveDone;
        else
            return thisRobot.isMoveDone();
    }

    /**
     * method that sees if the turning of the base is done.
     * 
     * @return a boolean value true if all turning is done.
     */
    public static boolean isHeadingDone() {
        if (Constants.SERVER_MODE == false)
            return InfoPacket.baseIsHeadingDone;
        else
            return thisRobot.isHeadingDone();
    }

    /**
     * True only once both the translation and the rotation have finished.
     */
    public static boolean isDoneMoving() {

        if (isMoveDone() && isHeadingDone())
            return true;
        else
            return false;
    }

    public static boolean areMotorsEnabled() {
        if (Constants.SERVER_MODE == false)
            return InfoPacket.motorsAreEnabled;
        else
            return thisRobot.areMotorsEnabled();
    }

    public static boolean areBumpersConnected() {
        if (Constants.SERVER_MODE == false)
            return InfoPacket.bumpersAreConnected;
        else
            return thisRobot.hasFrontBumpers();
    }

    /**
     * Client mode returns true at once. A stopping or no-longer-running simulator returns false. A
     * sec of 0 or less skips the loop and reports failure.
     */
    public static boolean waitForActionComplete(int sec) {

        if (Constants.SERVER_MODE == false)
            return true;

        // Halt if command is received when the simulator is stopping
        if (SimpleAria.isStopping())
            return false;

        boolean success = false;

        // 8 checks per second gives 125 ms sleeps; sec=3 allows up to 24 checks.
        int IPS = 8; // checks per second
        for (int i = 1; i <= sec * IPS; i++) {
            if (SimpleAria.isRunning() == false)
                return false;
            
            // The sleep comes before the check, so even a move that is already finished waits one
            // interval.
            sleep(1.0 / IPS);

            // True at i = 8, 16, ..., so the status line prints once per second.
            if (i % IPS == 0) {
                System.out.println((i / IPS) + " sec" + "\t"
                        + "isMoveDone:  " + thisRobot.isMoveDone() + "\t"
                        + " isHeadingDone:  " + thisRobot.isHeadingDone() + "\t"
                        + "Stalled?  " + thisRobot.isLeftMotorStalled()
                        + thisRobot.isRightMotorStalled() + "\t" + "\tDir:  "
                        + thisRobot.isDirectMotion());
            }

            if (thisRobot.isMoveDone() && thisRobot.isHeadingDone()) {
                success = true;
                System.out.println("[Move Complete]");
                break;
            }

        }

        if (!success)
            System.out.println("[Move Failed]");
        return success;
    }
    
    public static void echoStats() {
        System.out.println(getStats());
    }

    /**
     * Every value is truncated to int except the battery voltage.
     */
    public static String getStats() {

        String stats = "=== Robot Statistics ==" + "\n"
                + "  X, Y, Th       " + (int) getX() + " \t" + (int) getY() + " \t" + (int) getTh()
                    + "\t"
                + "L/R Wheel Vel  " + (int) getLeftVel() + " \t" + (int) getRightVel() + "\n"
                
                + "  Velocity / Max " + (int) getVel() + " \t" + (int) getVelMax() + "\t\t"
                + "Accel/Decel    " + (int) getTransAccel() + " \t" + (int) getTransDecel()
                    + "\n" + "  Rot Vel/Max    " + (int) getRotVel() + " \t" + (int) getRotVelMax()
                    + "\t\t" + "R Acc/Decel    " + (int) getRotAccel() + " \t" + (int) getRotDecel()
                + "\n" + "  Battery Volt   " + getBatteryVoltage();

        return stats;
    }


}
