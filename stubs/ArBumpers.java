/**
 * Stand-in for the ARIA library's ArBumpers: its buffer holds the points where the simulated base
 * touches a wall.
 */
public class ArBumpers extends ArRangeDevice {
  public ArBumpers() {
    super(ArRobot.RADIUS, new double[0]);
  }

  protected ArPoseWithTimeVector read() {
    ArPoseWithTimeVector touched = new ArPoseWithTimeVector();
    for (double[] wall : robot.walls()) {
      double angle = Math.toRadians(wall[1]);
      if (wall[0] <= ArRobot.RADIUS + 1)
        touched.add(new ArPoseWithTime(robot.getX() + wall[0] * Math.cos(angle), robot.getY() + wall[0] * Math.sin(angle)));
    }
    return touched;
  }
}
