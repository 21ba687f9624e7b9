/**
 * The laser of the Hercules, beside the sonars: a static facade over the one laser device.
 */
public class Laser {

	private static ArSick laser;
	private static ArRobot thisRobot;

	/**
	 * Must run before connect, runIt and laserReadings, which all use the device created here.
	 */
	public static ArSick connectLaser()
	{
		laser = new ArSick();
		return laser;
	}
	public static void connect(ArRobot robot)
	{
		thisRobot = robot;
		laser.blockingConnect();
	}
	public static void runIt()
	{
		laser.runAsync();
	}
	public static boolean isConnected()
	{
		//Check if connection is real or server mode is active
		if (!Constants.SERVER_MODE){
			// In the remote client, this flag comes from the last status line that InfoPacket
			// parsed.
			return InfoPacket.laserIsConnected;
		}else if(laser == null){
			return false;
		}
		return laser.isConnected();
	}
	/**
	 * 18 readings of 10-degree sectors: 0-10 ... 80-90, then -90..-80 ... -10-0.
	 */
	public static double[] laserReadings()
	{
		int maxNum = 18;
		double[] retReadings = new double[maxNum];
		int x = 0;
		int y = 10;
		// x and y bound the sector read on each pass; after 80..90 they jump to -90..-80, so index
		// 9 holds -90..-80 and index 17 holds -10..0.
		for(int i = 0; i < maxNum; i++)
		{
			if(x == 90)
			{
				x = -90;
				y = -80;
			}
			retReadings[i] = laser.currentReadingPolar(x, y);
			x = y;
			y += 10;
		}
		return retReadings;
	}
}
