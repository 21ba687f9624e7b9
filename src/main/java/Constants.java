/**
 * The Constants class will define the constants that are used in the CamsMite program,
 *         such the minimum and maximum distance the robot must keep to avoid objects.
 *         The minimum number of degrees and maximum number of degrees that will trigger
 *         the robot to stop, and also some strings used in the class.
 * 
 */
public class Constants {
	/*
	 * Debugging variables if set to 'true' code will print out in console specific information
	 * useful for debugging and development purposes.
	 */
	public static final boolean HERCULES_SERVER_VERBOSE = false;
	/**
	 * Being final and false, code guarded by these flags is compiled out.
	 */
	public static final boolean HERCULES_CLIENT_VERBOSE = false; 
	public static final boolean INFO_PACKET_VERBOSE = false; 
	
	
	private static volatile boolean running = true;
	
	/**
	 * mode of Hercules, either as a remote client, or as an IDDK project
	 */
	static boolean SERVER_MODE;
	// if set to True, then this is a MobileSim or P3DX-SH project
	// if set to False, then this is a remote client

	/**
	 * hostname / ip of target server (if SERVER_MODE == false)
	 */
	static String HOST_NAME; 
	
	static final int HOST_PORT = 4312;

	/**
	 * The stopRunning method will sets the boolean called running to false.
	 * This will help stop all operations of the program are stopped right after this method
	 * is called.
     */

	public static void stopRunning() {
		System.out.println("A call has been made to stop the program.");
		// Only this method writes the field, and only to false, so once stopped, stillRunning
		// stays false for the rest of the run.
		running = false;
	}
	
	/**
	 * This boolean method stillRunning() will see if the running value is
	 * still set to true, which just means that the program hasn't been aborted
	 * yet.
	 */
	public static boolean stillRunning() {
		return running;
	}

	/**
	 * minDegreesHeading is the variable that holds the minimum degrees the robot
	 * should turn in.
	 */
	static int minDegreesHeading = 0;

	/**
	 * maxDegreesHeading is the variable that holds the maximum degrees the robot
	 * should turn in.
	 */
	static int maxDegreesHeading = 360;

	static int maxSpeed = 200;

	static int maxStopDistance = 350;

	/**
	 * Upper bound applied by Base.setTransVelMax.
	 */
	final static int ABS_MAX_VELOCITY = 400; // default max vel
	
	/**
	 * Upper bound applied by Base.setTransAccel.
	 */
	final static int ABS_MAX_ACCEL = 600; // default max acl/dcl

	final static int ABS_MAX_DECEL = 600; // default max acl/dcl

	/**
	 * Upper bound applied by Base.setMaxRotVel.
	 */
	final static int ABS_MAX_ROT_VEL = 300; // max rot vel
	
	/**
	 * Milliseconds passed by stopBase() to setDirectMotionPrecedenceTime, i.e. 3 s.
	 */
	final static int DEFAULT_STOPBASE_VALUE = 3000;
	
	/**
	 * Variable for the distance the robot must keep to avoid objects in terms
	 * of the front bumpers of the robot
	 */
	static int robotRadius = 400;

	/*
	 * The minimum distance the robot must keep from not hitting an object
	 * called stopDistance.
	 */
	static int stopDistance = 500;

	/*
	 * The minimum distance the robot must keep from an object on the side of
	 * the robot.
	 */
	static int sideDistance = 600;

	/*
	 * A directory variables that will allow the SelectionFrame() object to load
	 * in the latest picture for the simulation. This combined with the
	 * imageTitleOfRobot, imageTitleOfBumper and imageFileType.
	 */
	static String imageDirectory = "Images/";

	/*
	 * A frame title variable that will allow the SelectionFrame() object to
	 * load in the latest picture for the robots. This combined with the
	 * imageDirectory and imageFileType.
	 */
	static String imageTitleOfRobot = "PowerBotPic";

	/*
	 * A frame title variable that will allow the SelectionFrame() object to
	 * load in the latest picture for the bumpers. This combined with the
	 * imageDirectory, and imageFileType.
	 */
	static String imageTitleOfBumper = "BumperPressed";

	/*
	 * A file type variable that will allow the SelectionFrame() object to load
	 * in the latest picture. This combined with the imageDirectory,
	 * imageTitleOfRobot and imageTitleOfBumper.
	 */
	static String imageFileType = ".png";
}
