/**
 * <p>Title: Gripper</p>
 *
 * <p>Description: Hercules connection to gripper.</p>
 *
 *
 */
public class Gripper
{
    /**
     * Static, so the robot set here is shared by every Gripper instance.
     */
    private static ArRobot thisRobot;

    /**
     * Constructor.
     */
    public Gripper()
    {
    }
    
    
    public static void setRobot(ArRobot robot)
    {
        thisRobot = robot;
    }
}
