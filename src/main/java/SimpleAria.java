/*
 * Program entry point and robot motion routines, coordinated through static volatile flags shared
 * by the GUI, worker and monitor threads. main initialises the robot, opens server connections and
 * shows SelectionFrame. Each routine refuses to start while isRunning is true, calls startRunning,
 * and calls doneRunning when it finishes. stopRunning clears running, so the looping routines
 * leave their loops. move and turnBy start a CheckSonars thread that polls sonar sectors while a
 * routine is active. It stops the base when something is close and clears the allow flags, and
 * kinectClientReceive checks those flags before moving on a remote command.
 */
import java.io.IOException;

public class SimpleAria {
	/**
	 * Printed in the startup banner.
	 */
	public final static String VER = "hercules 5.1.3";
	/**
	 * running tells loops whether to keep going and is cleared by stopRunning. doneRunning is true
	 * when no routine is active. isRunning reads only doneRunning, so a routine still counts as
	 * active after a stop request until it calls doneRunning itself.
	 */
	private static volatile boolean running = false;
	private static volatile boolean doneRunning = true;

	public static boolean isRunning(){return !doneRunning;}
	/**
	 * Also true before any routine has started, since running begins false.
	 */
	public static boolean isStopping(){return !running;}
	public static void stopRunning(){running = false;}
	/**
	 * Sets running back to true, so a stop request made before this routine began is discarded.
	 */
	private static void startRunning(){running = true; doneRunning = false;}
	private static void doneRunning(){doneRunning = true;}

	public static void msg(String message) {
		System.out.println("--------------------------------------------------------------------------------");
		System.out.println(">>> " + message);
		System.out.println("--------------------------------------------------------------------------------");
	}

	public static void main(String args[]) {
		// Server mode is set before HerculesRobot.init, so init runs with it on.
		Constants.SERVER_MODE = true;

		msg ("TEST:  " + SimpleAria.VER);

		// If initialisation fails, the process exits with status 1 before any connection is
		// allowed or any window is shown.
		if(!HerculesRobot.init(args)) {
			System.out.println ("Exiting: Could not initialize Hercules") ;
			System.exit(1);
		}

		msg("Connected to Hercules.");

		HerculesServer.allowConnection();
		// main returns after this, and the visible Swing frame keeps the program alive.
		SelectionFrame.createFrame();
		msg("[0] Initial State:  " + Base.getStats());
	}

	public static void shutdown(){
		// Stats are logged first, so they reflect the state before the base is shut down and the
		// JVM exits with status 0.
		msg("[100] Shutting Down.  " + Base.getStats());
		Constants.stopRunning();
		HerculesRobot.baseShutDown();
		System.exit(0);
	}

	/**
	 * Keeps the robot about GOAL away from the best-scoring object in five front sectors, turning
	 * toward it and closing the gap, until stopRunning clears running.
	 */
	public static void follow(){
		if(isRunning()){
			System.err.println("Subroutine is already running");
			return;
		}

		startRunning();
		msg("Follow!");

	    // The distance I want from the object
	    int GOAL        = 600;
	    int GOAL_ACCEPT_RANGE = 100;
	    int OVERSHOOT_ERROR   = 50;
	    int TURN_CONST        = 7;
	    double readings[] = new double[6];
	    double bestDist = 10000;
	    int bestDistID = 0;
	    int distToMove = 0;
		while(running){
			// Sectors in degrees, positive to the left: index 1 is the leftmost (25 to 45), 3 is
			// centred, and 5 is the rightmost (-45 to -25).
			readings[1] = Sonars.getSonarReading(25, 45);
			readings[2] = Sonars.getSonarReading(10, 25);
			readings[3] = Sonars.getSonarReading(-10, 10);
			readings[4] = Sonars.getSonarReading(-25,-10);
			readings[5] = Sonars.getSonarReading(-45,-25);
			bestDist = 10000;
			bestDistID = 0;

			// Each score is the gap from GOAL plus 25 for the near-side sectors and 50 for the
			// outer ones. For example, a centre reading of 900 scores 300, and sector 2 at 620
			// scores 45, so sector 2 wins. The robot then turns by 7*(3-2) = 7 degrees; sector 1
			// would give 14 and sector 5 would give -14.
			for(int i = 1; i <= 5; i++){
				double curDist = Math.abs(GOAL - readings[i]);

				// Readings beside the center get a penalty, the outer ones a larger one
				if(i == 2 || i == 4)
					curDist += 25;
				if(i == 1 || i == 5)
					curDist += 50;

				// The comparison is strict, so on a tie the lower index (the more leftward sector)
				// wins.
				if(curDist < bestDist){
					bestDist = curDist;
					bestDistID = i;
				}
			}

			// Turn to the closest object
			Base.turnBy(TURN_CONST*(3 - bestDistID));
			// Move towards the range
			distToMove = (int)(readings[bestDistID] - GOAL);
			// Gaps of 50 or less cause no move. Otherwise the move is shortened by 50. For
			// example, a reading of 1000 gives a gap of 400 and a move of 350.
			if(Math.abs(distToMove) > OVERSHOOT_ERROR)
				Base.move(distToMove - OVERSHOOT_ERROR);
		}
		doneRunning();
	}

	/** Drives forward until an obstacle is near, then turns toward the more open side
	 * @throws IOException */
	public static void randomWalk() throws IOException{

		// Same single-routine guard as the other routines: the call is refused while another
		// routine is active.
		if(isRunning()){
			System.err.println("Subroutine is already running");
			return;
		}
		startRunning();

		msg("Random Walk!");

		while(running) {

			// Speed limits are set again on every pass of the outer loop, so each new straight run
			// starts at 300.
			Base.setTransAccel(300);
			Base.setMaxVel(300);
			double frontLeftSonar;
			double frontRightSonar;
			double rightSonar;
			double leftSonar;
			double frontSonar;
			do
			{
				// The robot radius is subtracted from each reading, so values are clearances from
				// the robot's edge, not from its centre.
				frontSonar			= Sonars.getSonarReading(-30, 30) - Constants.robotRadius;
				frontLeftSonar	  = Sonars.getSonarReading(30 , 50) - Constants.robotRadius;
				frontRightSonar	 = Sonars.getSonarReading(-50 ,-30) - Constants.robotRadius;
				leftSonar			= Sonars.getSonarReading(50 ,100) - Constants.robotRadius;
				rightSonar		   = Sonars.getSonarReading(-100, -50) - Constants.robotRadius;

				// A long move is issued again every 250 ms, so the robot keeps rolling as long as
				// the front is clear.
				Base.move(3000);
				Base.sleepmilli(250);

				/* Veering Left/right */
				boolean closeLeft = frontLeftSonar < Constants.sideDistance;
				// The left-side check is tested first, so if both front corners are close the
				// robot veers right by 5 degrees.
				boolean closeRight = frontRightSonar < Constants.sideDistance;
				if (closeLeft){
					msg("Veering Right");
					Base.turnBy(-5);
				}
				else if (closeRight) {
					msg("Veering Left");
					Base.turnBy(5);
				}

			} while(running && frontSonar > Constants.stopDistance);
			// The inner loop ends when the front clearance is at or below stopDistance, or when
			// stop is requested. In both cases the robot stops and turns once before the outer
			// loop checks running again. The test uses readings taken before the last 250 ms
			// sleep.
			msg("Obstical detected.");
			Base.stopBase();

			// If both sides are blocked, the robot backs up 250 and picks a random heading from 0
			// to 359. Otherwise it turns 30 degrees toward the side with more clearance. The
			// comparison is strict, so a tie turns right.
			if(leftSonar < Constants.stopDistance && rightSonar < Constants.stopDistance){
				msg("Can't turn Left or Right, Backing up and picking new direction");
				Base.move(-250);
				Base.waitForActionComplete(5);
				Base.setHeading((int)(Math.random()*360));
			}
			else if(leftSonar > rightSonar) {
				msg("Turning Left");
				Base.turnBy(30);
				Base.waitForActionComplete(5);
			}
			else{
				msg("Turning Right");
				Base.turnBy(-30);
				Base.waitForActionComplete(5);
			}
		}
		doneRunning();
    }

	/**
	 * Volatile because it is written by the GUI thread and read by the receive loop's worker
	 * thread.
	 */
	private static volatile boolean KinectClientConnected = false;

	public static void stopKinectClientConnection() {
		SimpleAria.KinectClientConnected = false;
	}

	public static void startKinectClientConnection() {
		SimpleAria.KinectClientConnected = true;
	}



	/**
	 * Written by CheckSonars and read by kinectClientReceive. Each flag is false while its sector
	 * is too close, which blocks the matching remote command.
	 */
	static volatile boolean allowForward = true;
	static volatile boolean allowBackward = true;
	static volatile boolean allowFrontLeft = true;
	static volatile boolean allowLeft = true;
	static volatile boolean allowFrontRight = true;
	static volatile boolean allowRight = true;

	/**
	 * Polls the command from a SocketServer every 250 ms until stopKinectClientConnection clears
	 * the flag, then disconnects the server. Each handled command is reset to empty, so it runs
	 * once. A command that is blocked by an allow flag or not recognised stays set and is tried
	 * again on the next poll.
	 */
	public static void kinectClientReceive() throws IOException{
	    msg("Ready to accept commands...");

	    SocketServer server = new SocketServer();
	    server.start();

	    while(KinectClientConnected) {
	    	if(server.getCommand() != "") {
	    		if(server.getCommand() == "stop") {
	    			Base.stopBase();
	    			server.setCommand("");
	    		} else if(server.getCommand() == "forward" && allowForward) {
					move(1000);
					server.setCommand("");
				} else if(server.getCommand() == "backward" && allowBackward) {
					move(-1000);
					server.setCommand("");
				} else if(server.getCommand() == "left" && allowLeft && allowFrontLeft) {
					// A non-zero angle from the server is used once and then reset to 0; otherwise
					// the default turn is 45 degrees.
					if(server.getAngle() != 0) {
						msg(Integer.toString(server.getAngle()));
						turnBy(server.getAngle());
						server.setAngle(0);
					} else {
						turnBy(45);
					}
					server.setCommand("");
				} else if(server.getCommand() == "right" && allowRight && allowFrontRight) {
					if(server.getAngle() != 0) {
						msg(Integer.toString(server.getAngle()));
						// The angle is negated because negative turns go right.
						turnBy(-server.getAngle());
						server.setAngle(0);
					} else {
						turnBy(-45);
					}
					server.setCommand("");
				}
	    	}

	    	// Sets the polling rate; it runs even when no command is pending.
	    	Base.sleepmilli(250);
	    }

	    server.disconnect();
    }

	/**
	 * Marks a routine as active, starts the move, and starts CheckSonars, which polls only while
	 * isRunning is true. doneRunning is called after Base.waitForActionComplete returns, and that
	 * also ends the monitor's loop. The call is refused if another routine is active, including a
	 * Kinect-driven move issued while one is running.
	 */
	public static void move(int dist){
		if(isRunning()){
			System.err.println("Subroutine is already running");
			return;
		}
		startRunning();
		Base.setTransAccel(300);
		Base.setMaxVel(300);
		msg("Move " + dist);
		Base.move(dist);
		CheckSonars cs = new CheckSonars();
		cs.start();

		Base.waitForActionComplete(5);
    	doneRunning();
    }
    /**
     * Works like move, but with a turn and a waitForActionComplete argument of 3 instead of 5.
     */
    public static void turnBy(int ang){
		if(isRunning()){
			System.err.println("Subroutine is already running");
			return;
		}
		startRunning();
		Base.setTransAccel(300);
		Base.setMaxVel(300);
		msg("Turn " + ang);
		Base.turnBy(ang);
		CheckSonars cs = new CheckSonars();
		cs.start();

		Base.waitForActionComplete(3);
    	doneRunning();
    }
    /**
     * Does not start CheckSonars, so the allow flags are not updated during the square.
     */
    public static void moveSquare(){
		if(isRunning()){
			System.err.println("Subroutine is already running");
			return;
		}
		startRunning();
		msg("Move Square");

		/* Drive the four sides of a square, turning 90 degrees between them */
		Base.move(1000);
        // Each leg waits for Base to report the previous action complete before the next command.
        // The pattern is four 1000 legs with three 90-degree left turns between them. The robot
        // ends at its start point, facing 90 degrees to the right of its original heading.
        Base.waitForActionComplete(5);
        Base.turnBy(90);
        Base.waitForActionComplete(3);
        Base.move(1000);
        Base.waitForActionComplete(5);
        Base.turnBy(90);
        Base.waitForActionComplete(3);
        Base.move(1000);
        Base.waitForActionComplete(5);
        Base.turnBy(90);
        Base.waitForActionComplete(3);
        Base.move(1000);
        Base.waitForActionComplete(5);
        doneRunning();
   }

    /**
     * Loops without a pause for as long as isRunning is true. Each sector's base is stopped only
     * on the change from allowed to blocked, so stopBase is called once per approach. A reading
     * exactly equal to the threshold changes neither way.
     */
    public static class CheckSonars extends Thread{

    	public void run(){

			while(SimpleAria.isRunning()) {

				/* forward group */
				double frontSonar = Sonars.getSonarReading(-30, 30) - Constants.robotRadius;
				double frontLeftSonar = Sonars.getSonarReading(30 , 50) - Constants.robotRadius;
				double frontRightSonar = Sonars.getSonarReading(-50 ,-30) - Constants.robotRadius;

				/* left group */
				double leftSonar = Sonars.getSonarReading(50 ,100) - Constants.robotRadius;

				/* right group */
				double rightSonar = Sonars.getSonarReading(-100, -50) - Constants.robotRadius;

				/* back group */
				double backSonar = Sonars.getSonarReading(150, -150) - Constants.robotRadius;

				// The back sector uses the full stopDistance, the front uses half of stopDistance,
				// and all four side sectors use half of sideDistance.
				if(backSonar < Constants.stopDistance && SimpleAria.allowBackward){
					msg("Auto stop: too close to backLeft: " + backSonar);
					Base.stopBase();
					SimpleAria.allowBackward = false;
				} else if(backSonar > Constants.stopDistance && !SimpleAria.allowBackward) {
					SimpleAria.allowBackward = true;
				}

				if(frontSonar < Constants.stopDistance/2 && SimpleAria.allowForward){
					msg("Auto stop: too close to front");
					Base.stopBase();
					SimpleAria.allowForward = false;
				} else if(frontSonar > Constants.stopDistance/2 && !SimpleAria.allowForward) {
					SimpleAria.allowForward = true;
				}

				if(frontLeftSonar < Constants.sideDistance/2 && SimpleAria.allowFrontLeft){
					msg("Auto stop: too close on left");
					Base.stopBase();
					SimpleAria.allowFrontLeft = false;
				} else if(frontLeftSonar > Constants.sideDistance/2 && !SimpleAria.allowFrontLeft) {
					SimpleAria.allowFrontLeft = true;
				}

				if(leftSonar < Constants.sideDistance/2 && SimpleAria.allowLeft){
					msg("Auto stop: too close on left");
					Base.stopBase();
					SimpleAria.allowLeft = false;
				} else if(leftSonar > Constants.sideDistance/2 && !SimpleAria.allowLeft) {
					SimpleAria.allowLeft = true;
				}

				if(frontRightSonar < Constants.sideDistance/2 && SimpleAria.allowFrontRight){
					msg("Auto stop: too close on right");
					Base.stopBase();
					SimpleAria.allowFrontRight = false;
				} else if(frontRightSonar > Constants.sideDistance/2 && !SimpleAria.allowFrontRight) {
					SimpleAria.allowFrontRight = true;
				}

				if(rightSonar < Constants.sideDistance/2 && SimpleAria.allowRight){
					msg("Auto stop: too close on right");
					Base.stopBase();
					SimpleAria.allowRight = false;
				} else if(rightSonar > Constants.sideDistance/2 && !SimpleAria.allowRight) {
					SimpleAria.allowRight = true;
				}
			}
    	}
    }
}
