/**
 * Keeps one shared sonar range device for the robot and answers obstacle questions from its
 * readings. setRobot must run first: it creates the device via connectSonars and registers it with
 * the robot, and the other methods read that field. checkRange and checkFront test polar sectors
 * against stop distances, sweep packs eight sector checks into a bitmask, and sonarReadings
 * samples 36 ten-degree sectors.
 */
public class Sonars {
	
	private static ArSonarDevice sonar;
	private static double []xyVector = new double[2]; 
        private static ArPoseWithTimeVector sonarVector;
	private static ArRobot thisRobot;
	private static ArActionDesired myDesired; 
	private static double myStopDistance = 200; 
	
	public static void setRobot(ArRobot robot)
	{
		thisRobot = robot;
                
		Sonars.connectSonars();
		thisRobot.addRangeDevice(sonar);
		
	}
	public static ArSonarDevice connectSonars()
	{
		sonar = new ArSonarDevice();
		return sonar;
	}
	public static long getSonarSize()
	{
		sonarVector = sonar.getCurrentBufferAsVector();
                System.out.println("SIZE! " + sonarVector);
		return sonarVector.size();
	}
	public static boolean isConnected()
        {
            //Check if connection is real or server mode is active
            if (!Constants.SERVER_MODE){
                // Outside server mode the flag from InfoPacket decides; in server mode a non-empty
                // reading buffer counts as connected.
                return InfoPacket.sonarsAreEnabled;
            }else if(sonar == null){
                return false;
            }
            //Attempts to get the sonar size, if greater than 0 then succeeded
            sonarVector = sonar.getCurrentBufferAsVector();
            if (sonarVector.size() > 0)
                return true;
            else
                return false;
        }
	public static double[] getSonarXY()
	{
		
		long sonarSize = getSonarSize();
		System.out.println("BufferSIZE! " + sonarSize);
		for(int i = 0; i!= sonarSize; i++)
		{
		 System.out.println("Sonar # " + i + " Sonar reading: (" + sonarVector.get(i).getX() + ", " + sonarVector.get(i).getY() + ")");
		}
		return xyVector; 
	}
	public static double getSonarReading(double x, double y)
	{
		return sonar.currentReadingPolar(x, y);
	}
	public static boolean checkRange(double x, double y)
	{
		boolean check = false; 
		// Readings at or beyond Constants.maxStopDistance count as clear.
		double range = getSonarReading(x,y);
		if(range < Constants.maxStopDistance)
		{
			System.out.println("object in range"); 
			System.out.println("current reading for (" + x+"," +y+")"+ getSonarReading(x,y));
			check = true; 
		} 
		
		return check; 
	}
	public static boolean checkFront()
	{
		// Subtracting the robot radius measures the reading for the -70 to 70 sector from the
		// robot's edge before it is compared with 200.
		double range = sonar.currentReadingPolar(-70,70) - Constants.robotRadius; 
		if(range < myStopDistance)
		{
			System.out.println("object in front"); 
			System.out.println(sonar.currentReadingPolar(-70,70)); 
			return true; 
		}

		return false; 
	}
	public static int sweep()
	{
		int retSweep = 0; 
		double x = 0.0; 
		double y = 22.0; 
		// Eight passes set one bit each: sectors 0 to 22, 22 to 44, 44 to 66 and 66 to 88 give 1,
		// 2, 4 and 8, then after count 3 the sectors -88 to -66 through -22 to 0 give 16, 32, 64
		// and 128; hits only in 0 to 22 and -22 to 0 return 129.
		for(int count = 0; count != 9-1; count++)
		{
			// On the negative side x is the sector's upper bound; the sector runs counterclockwise
			// from the lower.
			boolean check = checkRange(Math.min(x, y), Math.max(x, y)); 
			if(check)
			{
				switch((int)y)
				{
				case 22:	retSweep++; break;
				case 44:	retSweep = retSweep + 2; break;
				case 66:	retSweep = retSweep + 4; break;
				case 88:	retSweep = retSweep + 8; break;
	
				case -22: retSweep = retSweep + 128; break;
				case -44: retSweep = retSweep + 64; break;
				case -66: retSweep = retSweep + 32; break;
				case -88:	retSweep = retSweep + 16; break;
			
				}
			}
			if(count == 3)
			{
				y = -88.0; 
				x = -66.0;
			}	
			else
			{
				y = y + 22;
				x = x + 22; 	
			}
		
		}
		return retSweep; 
	}
	
	public static double[] sonarReadings()
	{
		int maxNum = 36;
		double[] retReadings = new double[maxNum];
		int x = 0;
		int y = 10;
		for(int i = 0; i < maxNum; i++)
		{
			// Entries 0 to 17 cover 0 to 180 in 10-degree steps; here the start wraps to -179, so
			// entries 18 to 35 run from -179 to -170 up to -10 to 0.
			if(x == 180)
			{
				x = -179;
				y = -170;
			}
			retReadings[i] = sonar.currentReadingPolar(x, y);
			x = y;
			y += 10;
			
		}
		return retReadings;
	}
}
