/**
 * 
 *         The Bumpers class is designed to check if the most recent bumpers on
 *         the P3-DX are pressed, or unpressed, and then to store the values of
 *         the bumpers.
 */
public class Bumpers {

	/*
	 * ArBumpers is one of the built-in AriaJava classes, and this object will
	 * allow us to check if the bumpers are connected.
	 */
	private static ArBumpers bumpers;

	/*
	 * This ArRobot object will help us connect to the PowerBot and make sure
	 * that we define the right number of bumpers on the PowerBot.
	 */
	private static ArRobot thisRobot;

	/*
	 * Vector of ArPoseWithTime readings returned by the bumperBuffer()
	 * method.
	 */
	private static ArPoseWithTimeVector bumperVector;

	// The refreshRate of the program
	private static int refreshRate;

	/**
	 * the number of bumpers, this value can change if the a real robot is
	 * different from the simulated one.
	 */
	private static int bumperCount;

	/**
	 * The array of boolean values will hold the states of all of the bumpers on
	 * the robot.
	 */
	private static boolean[] bumperValues;

	/**
	 * 
	 * The setter method below will help us to set the robot
	 * 
     */

	public static void setRobot(ArRobot robot) {
		thisRobot = robot;
	}

	/**
	 * These are instance methods on a static field, so all instances share one rate, and
	 * connectBumpers resets it to 100.
	 */
	public void setRefreshRate(int newRate) {
		refreshRate = newRate;
	}

	public int getRefreshRate() {
		return refreshRate;
	}

	/* Begins the connection process with the PowerBot.
	* 1) Create a new ArBumpers object.
	* 2) Set the refreshRate
	* 3) Count the bumpers on the robot.
	* 4) Start the thread that polls the bumpers.
    */
	public static ArBumpers connectBumpers(ArRobot robot)
			throws InterruptedException {
		// Each call also starts another polling thread.
		thisRobot = robot;

		bumpers = new ArBumpers();
		// 2)
		refreshRate = 100;

		// 3)
		bumperCount = (int) (thisRobot.getNumFrontBumpers() + thisRobot
				.getNumRearBumpers());

		// Allocated before the thread starts, so the thread always finds an array sized to
		// bumperCount.
		bumperValues = new boolean[bumperCount];

		System.out.println("Number of Front Bumpers: "
				+ thisRobot.getNumFrontBumpers());
		System.out.println("Number of Rear Bumpers: "
				+ thisRobot.getNumRearBumpers());

		// 4)
		Runnable runner = new CheckBumpers();
		Thread check = new Thread(runner);
		check.start();

		return bumpers;
	}

	/**
	 * This method returns the bumperValues array of boolean values.
	 * 
     */
	public static boolean[] getBumperStatus() {
		return bumperValues;
	}

	/**
	 * Reads the bumpers' current buffer, prints its readings and returns it.
	 * 
     */

	public static ArPoseWithTimeVector bumperBuffer() {
		// Each call replaces bumperVector with the bumpers' current buffer.
		bumperVector = bumpers.getCurrentBufferAsVector();
		System.out.println("Number of bumpers in buffer: " + bumperVector.size());

		for (int i = 0; i < bumperVector.size(); i++) {
			System.out.println("Bumper reading: (" + bumperVector.get(i).getX() + ", "
					+ bumperVector.get(i).getY() + ")");
		}

		return bumperVector;
	}

	/**
	 * This method returns the value of the total number of bumpers on the
	 * robot.
	 * 
     */
	public static int getNumOfBumpers() {
		return bumperCount;
	}

	/**
	 * The CheckBumpers class implements the Runnable interface, so that it can
	 * be used inside of a thread. The CheckBumpers class holds the value that
	 * represents the bumpers that are currently pressed.
	 * 
	 * 
     */
	private static class CheckBumpers implements Runnable {

		/**
		 * This run method is designed to collect the latest value of the
		 * bumpers in an integer, and then to process that integer. The values
		 * are available to other classes through the getBumperStatus() method.
	     */
		@Override
		public void run() {

			int val;

			try {
				// With no robot set, the thread ends at once and every bumper value stays false.
				if (thisRobot != null) {

					int numOfBits = 16;

					// Runs forever in a different thread.
					while (true) {
						val = thisRobot.getStallValue();

						/*
						 * Each bit of the stall value represents a bumper; bits
						 * 0, 6, 7 and 8 are skipped. When a bumper is pressed,
						 * then the integer's bit is flipped from zero to one.
						 */
						
						int numSkipped = 0;
						
						// Stall-value bits 0, 6, 7 and 8 take no slot; slot = i - numSkipped. With
						// 10 bumpers, bits 1-5 fill slots 0-4 and bits 9-13 fill slots 5-9.
						for (int i = 0; (i
								- numSkipped) < bumperCount; i++) {

							switch (i) {
							case 0:
							case 6:
							case 7:
							case 8:
								numSkipped++;
								break;
								
							default:
								bumperValues[i - numSkipped] = ((val & (1 << i)) != 0);
							}
						}
							
						// The same array is updated in place and handed out, so callers of
						// getBumperStatus see it change between reads.
						SelectionFrame.setBumperValues(bumperValues);
						// The poll interval is refreshRate ms.
						Thread.sleep(refreshRate);
					}

				}
			}

			catch (Exception e) {

				// Any exception, including an interrupt during the sleep, ends polling for good.
				System.out.println("Error in bumpers, checkBumpers() ");
				e.printStackTrace();
			}
		}

		public void printBumperValues() {
			for (int i = 0; i < bumperValues.length; i++)
				System.out.print("" + (i + 1) + "\t");

			System.out.println();

			for (int i = 0; i < bumperValues.length; i++)
				System.out.print("" + bumperValues[i] + "\t");

			System.out.println();
		}

		// Get bumperValues array.
		public static boolean[] getBumperStatus() {
			return bumperValues;
		}
	}
}
