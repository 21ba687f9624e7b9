/** HerculesRobot manages the low level connection and
 * communication between the Hercules and the onboard server.
 * Because the methods the program is trying to access for 
 * information has not changed (baseX, baseY, etc.) the 
 * actual variable itself isn't returned. Instead the same
 * variable name is used and a structure contains it to
 * make it easier to update functions.
 */
public class HerculesRobot {
	/**
	 * Set only after every step of init succeeds; connectRobot reports it.
	 */
	private static boolean robotConnected = false;
	private static ArSimpleConnector conn;
	private static ArRobot robot;

	static {
		try
		{
			// The native libraries load once, when the class is first used. A failure is only
			// printed, so later Aria calls are where it shows.
			System.load("C:\\AriaJava.dll");
			System.load("C:\\m5apiw32.dll");
			System.load("C:\\ArPowerCubeArm.dll");

		}
		catch (UnsatisfiedLinkError e)
		{
			System.out.println("Native code library libAriaJava failed to load. make sure that it is in your directory path.\n" + e);
		}
	}

	/**Initialize and connect to the top level components.
	 * Here we are connecting to the base, arm, laser and 
	 * the sonars. We then assign each of these individual
	 * components to the one robot object and turn it on.
	 * @param argv String[] 
	 * @return boolean (false if unsuccessful connection, true otherwise)
	 */
	public static boolean init(String argv[])
	{
		try
		{
			// The steps run in a fixed order: Aria is initialised before any Aria object is built,
			// and range devices are attached before runAsync starts the processing thread.
			Aria.init(Aria.SigHandleMethod.SIGHANDLE_THREAD, true);
			robot = new ArRobot("robot1", true, true, true); /* create the robot */
			conn = new ArSimpleConnector(argv); /* create the simple connector */	
			/* Try to connect (command line args supply connection parameters)
			 * if it fails, exit.
			 */
			if(!conn.connectRobot(robot)) {
				System.out.println("Could not connect to robot, exiting.\n");
				// A failed connection ends the whole process here rather than returning false.
				System.exit(1);
			}

			robot.addRangeDevice(Sonars.connectSonars());
			robot.addRangeDevice(Bumpers.connectBumpers(robot));
			robot.addRangeDevice(Laser.connectLaser());
			Base.setRobot(getRobot());
			Sonars.setRobot(getRobot());
			/* run the robot's processing cycle in its own thread */
			robot.runAsync(true);
			Arm.connectArm();
			Laser.connect(robot);
			Laser.runIt();

			robotConnected = true;

		}catch (Exception e)
		{
			System.out.println("Hercules robot did not get initialized " + e);
			e.printStackTrace();
			// Any exception leaves robotConnected false and reports failure to the caller.
			return false;
		}
		return true;
	}

	/** Returns the robot object to call function on the robot.
	 * @return ArRobot (robot object).
	 */
	public static ArRobot getRobot(){
		return robot;
	}

	/** Returns a boolean regarding the connection of the hercules.
	 * This is mainly to test if the robot connected correctly on the start-up. 
	 * @return boolean (false if unsuccessful, true otherwise).
	 */
	public static boolean connectRobot() {
		if (robotConnected) {
			return true;
		}
		else {
			return false;
		}
	}

	/**Disconnects the robot and stops it from running. This also shuts down the
	 * base and all of its components.
	 */
	public static void baseShutDown(){
		Arm.disconnectArm();
		// Each robot call is made while holding the robot's lock, since its processing cycle runs
		// on the thread started by runAsync.
		robot.lock();
		robot.stopRunning();
		robot.unlock();
		robot.lock();
		robot.disconnect();
		robot.unlock();
		Aria.shutdown();
	}
	
	/**Returns the connected status of the robot (Hercules).  If the hercules is
	 * running as a server in a diff JVM. Then we must return the connected status 
	 * of the InfoPacket (structure) Otherwise, just get this info from the 
	 * local robot object.  Called by HerculesGUI.
	 * @return boolean (true if connected, false otherwise)
	 */
	public static boolean isRobotConnected(){
		// With SERVER_MODE false the status comes from the shared InfoPacket; otherwise it comes
		// from the local robot object, which init must have created.
		if (!Constants.SERVER_MODE){
			return InfoPacket.robotIsConnected;
		} else{
			return robot.isConnected();
		}
		
	}
	
}
