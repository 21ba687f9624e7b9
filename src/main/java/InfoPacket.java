/**
 * Holds the info packet for serialized information transfer
 */
public class InfoPacket {
	/* Use verbose standard out */
	public static final boolean VERBOSE = false;

	/* Data packets */
	public static double baseX;
	public static double baseY;
	public static double baseTh;
	public static double baseLeftVel;
	public static double baseRightVel;
	public static double baseVel;

	public static double baseVelMax;
	public static double baseTransVelMax;
	public static double baseTransAccel;
	public static double baseTransDecel;
	public static double baseRotVel;
	public static double baseRotAccel;
	public static double baseRotDecel;
	public static double baseRotVelMax;
	public static double baseBatteryVoltage;

	public static boolean baseIsMoveDone;
	public static boolean baseIsHeadingDone;
	public static boolean robotIsConnected;
	public static boolean motorsAreEnabled;
	public static boolean sonarsAreEnabled;
	public static boolean bumpersAreConnected;
	public static boolean laserIsConnected;


	// Helpful arrays
	public static double [] sonarReadings      = new double[36];
	public static double [] sonarAngle         = new double[36];
	public static double [] laserReadings      = new double[18];
	public static double [] laserAngle         = new double[18];
	public static boolean[] bumperReadings     = new boolean[12];

	// Updater
	private static class InfoUpdater extends Thread {
		/**
		 * 83 ms between updates gives about 12 updates a second.
		 */
		private final int UPDATE_DELAY = 83; // 12 hz

		public void run () {
			print("Starting InfoUpdater");

			while(Constants.stillRunning()) {
				updateInfo();

				try { Thread.sleep(UPDATE_DELAY); } catch (InterruptedException e) {}
			}

			print("Stopping InfoUpdater");
		}
	}

	// Start the updater
	static {if(Constants.SERVER_MODE) new InfoUpdater().start();}

	private static void print(String s) { if(VERBOSE) System.out.println(s); }

	/**
	 * Return info packet as a string
	 * String formatted in the form "baseX;baseY" etc.
	 * @return string info
	 */
	public static String getString() {
		String s;

		// This field order is the wire format; fromString reads field i from the same position.
		// Note that baseRotVelMax comes before baseRotAccel. Fields are split on ';' and array
		// elements on ':', so no value may contain either character.
		s = baseX + ";" 
			+ baseY + ";" 
			+ baseTh  + ";" 
			+ baseLeftVel  + ";" 
			+ baseRightVel  + ";"
			+ baseVel  + ";"
			+ baseVelMax  + ";"
			+ baseTransVelMax  + ";"
			+ baseTransAccel  + ";"
			+ baseTransDecel  + ";"
			+ baseRotVel  + ";"
			+ baseRotVelMax  + ";"
			+ baseRotAccel  + ";"
			+ baseRotDecel  + ";"
			+ baseIsMoveDone  + ";"
			+ baseIsHeadingDone  + ";"
			+ robotIsConnected + ";"
			+ motorsAreEnabled + ";"
			+ sonarsAreEnabled + ";"
			+ bumpersAreConnected + ";"
			+ laserIsConnected + ";"
			+ baseBatteryVoltage + ";"
			+ getSonarReadingsAsString() + ";"
			+ getSonarAngleAsString() + ";"
			+ getLaserReadingsAsString() + ";"
			+ getLaserAngleAsString() + ";"
			+ getBumperReadingsAsString();
		return s;
	}

	/**
	 * @return the bumper readings in the order expected by fromString() as a String
	 */
	private static String getBumperReadingsAsString() {
		// Element 0 is read before the loop, so the array needs at least one element.
		String s = "" + bumperReadings[0];

		for (int i = 1; i < bumperReadings.length; i++)
			s += ":" + bumperReadings[i];

		return s;
	} 

	/**
	 * 
	 * @return the sonar readings in the order expected by fromString() as a String
	 */
	private static String getSonarReadingsAsString() {
		String s = "" + sonarReadings[0];

		for (int i = 1; i < sonarReadings.length; i++)
			s += ":" + sonarReadings[i];

		return s;
	}

	/**
	 * 
	 * @return the sonar angle in the order expected by fromString() as a String
	 */
	private static String getSonarAngleAsString() {
		// These angles are computed from a start of 5 and a step of 10; the values held in
		// sonarAngle are not read.
		double angle = 5;		
		String s = angle + ""; 

		for (int i = 1; i < sonarReadings.length; i++) {
			angle += 10;
			
			//once past 180, wrap the angle around to -175
			if (angle > 180) {
				angle = -175; 
			} 
			s += ":" + angle;
		}

		return s;
	}
	
	/**
	 * 
	 * @return the laser readings in the order expected by fromString() as a String
	 */
	private static String getLaserReadingsAsString() {
		String s = "" + laserReadings[0];

		for (int i = 1; i < laserReadings.length; i++) {
			s += ":" + laserReadings[i];
		}

		return s;
	}

	/**
	 * 
	 * @return the laser angle in the order expected by fromString() as a String
	 */
	private static String getLaserAngleAsString() {
		//starting angle
		double angle = 5;
		String s = angle + "";

		//iterate through the rest of the laser readings...
		for (int i = 1; i < laserReadings.length; i++) {

			//increase the angle and add it to the string
			angle += 10;

			//once past 90, wrap the angle around to -85
			if (angle > 90) {
				angle = -85.0; 
			}
			s += ":" + angle;
		}

		return s;
	}

	/**
	 * Updates the data in this packet to its most current
	 */
	public static void updateInfo() {
		baseX = Base.getX();
		baseY = Base.getY();
		baseTh                  = Base.getTh();
		baseLeftVel = Base.getLeftVel();
		baseRightVel = Base.getRightVel();
		baseVel = Base.getVel();
		baseVelMax = Base.getVelMax();
		baseTransVelMax = Base.getTransVelMax();
		baseTransAccel = Base.getTransAccel();
		baseTransDecel = Base.getTransDecel();
		baseRotVel = Base.getRotVel();
		baseRotVelMax = Base.getRotVelMax();
		baseRotAccel = Base.getRotAccel();
		baseRotDecel = Base.getRotDecel();
		baseIsMoveDone          = Base.isMoveDone();
		baseIsHeadingDone       = Base.isHeadingDone();
		robotIsConnected        = HerculesRobot.isRobotConnected();
		motorsAreEnabled        = Base.areMotorsEnabled();
		sonarsAreEnabled        = Sonars.isConnected();
		bumpersAreConnected     = Base.areBumpersConnected();
		laserIsConnected        = Laser.isConnected();
		baseBatteryVoltage 		= Base.getBatteryVoltage();
	  // These arrays are replaced by whatever the sources return, so their lengths follow those
	  // sources rather than the initial sizes 36, 18 and 12.
	  sonarReadings	          = Sonars.sonarReadings();
		laserReadings						= Laser.laserReadings();
		bumperReadings					= Bumpers.getBumperStatus();

		print("Updated Info");
	}

	/**
	 * Set this InfoPacket's data from via a string in the form "baseX;baseY"etc.
	 * @return true if the string was parsed successfully
	 */
	public static boolean fromString(String s) {

		try {
			// Tokenize the string
			String [] data = s.split(";");

			// Parse out the doubles and booleans
			baseX                   = Double.parseDouble(data[0]); 
			baseY                   = Double.parseDouble(data[1]);
			baseTh                  = Double.parseDouble(data[2]);
			baseLeftVel             = Double.parseDouble(data[3]);
			baseRightVel            = Double.parseDouble(data[4]);
			baseVel                 = Double.parseDouble(data[5]);
			baseVelMax              = Double.parseDouble(data[6]);
			baseTransVelMax         = Double.parseDouble(data[7]);
			baseTransAccel          = Double.parseDouble(data[8]);
			baseTransDecel          = Double.parseDouble(data[9]);
			baseRotVel              = Double.parseDouble(data[10]);
			baseRotVelMax           = Double.parseDouble(data[11]);
			baseRotAccel            = Double.parseDouble(data[12]);
			baseRotDecel            = Double.parseDouble(data[13]);
			// parseBoolean never throws; any text other than "true", in any letter case, gives
			// false.
			baseIsMoveDone          = Boolean.parseBoolean(data[14]);
			baseIsHeadingDone       = Boolean.parseBoolean(data[15]);
			robotIsConnected        = Boolean.parseBoolean(data[16]);
			motorsAreEnabled        = Boolean.parseBoolean(data[17]);
			sonarsAreEnabled        = Boolean.parseBoolean(data[18]);
			bumpersAreConnected     = Boolean.parseBoolean(data[19]);
			laserIsConnected        = Boolean.parseBoolean(data[20]);
			baseBatteryVoltage 		= Double.parseDouble(data[21]);
			sonarReadings 				= parseDoubleArray(data[22]);
			sonarAngle            = parseDoubleArray(data[23]);
			laserReadings					= parseDoubleArray(data[24]);
			laserAngle						= parseDoubleArray(data[25]);
			bumperReadings    		= parseBooleanArray(data[26]);
		} catch (Exception e) {
			System.err.println("Bad data from string in InfoPacket.fromString.  \"" + s + "\"");
			e.printStackTrace();
			return false;
		}

		print("Successful dataPacket parse");
		return true;
	} 

	//parse a boolean array from string
	public static boolean [] parseBooleanArray(String data) {
		// An empty string gives one element, false.
		String [] sData = data.split(":");
		boolean [] bData = new boolean[sData.length];
		
		for (int i = 0; i < sData.length; ++i) {
			bData[i] = Boolean.parseBoolean(sData[i]);
		}

		return bData;
	}

	//parse a double array from string
	public static double [] parseDoubleArray(String data) {
		// An empty string gives one empty element, which parseDouble rejects. The resulting
		// exception reaches fromString's catch.
		String [] sData = data.split(":");
		double [] dData = new double[sData.length];

		for (int i = 0; i < sData.length; ++i) {
			dData[i] = Double.parseDouble(sData[i]);
		}

		return dData;
	}
}
