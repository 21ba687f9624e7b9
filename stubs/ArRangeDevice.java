/**
 * Stand-in for the ARIA library's ArRangeDevice, the common base of the simulated robot's range
 * devices: each sees the walls of the ArRobot room from the base's centre, out to its range.
 */
public class ArRangeDevice {
  protected ArRobot robot;
  protected final double maxRange;
  /** Directions, in degrees from the heading, in which the buffer is read. */
  private final double[] directions;
  private volatile ArPoseWithTimeVector buffer = new ArPoseWithTimeVector();

  protected ArRangeDevice(double maxRange, double[] directions) {
    this.maxRange = maxRange;
    this.directions = directions;
  }

  void setRobot(ArRobot robot) { this.robot = robot; }

  /**
   * The nearest wall, in mm from the base's centre, in the directions from startAngle
   * counterclockwise to endAngle (degrees from the heading), or the range when none is nearer.
   */
  public double currentReadingPolar(double startAngle, double endAngle) {
    // Computed directly from the room's walls, whereas ARIA's version takes the nearest reading in
    // the device's current buffer.
    double span = ArRobot.norm360(endAngle - startAngle), nearest = maxRange;
    for (double[] wall : robot.walls()) {
      double offset = ArRobot.norm360(wall[1] - robot.getTh() - startAngle);
      double fromSpan = (offset <= span) ? 0 : Math.min(offset - span, 360 - offset);
      if (fromSpan < 90)
        nearest = Math.min(nearest, wall[0] / Math.cos(Math.toRadians(fromSpan)));
    }
    return nearest;
  }

  /** The points, world x and y in mm, that the device saw at the robot's last cycle. */
  public ArPoseWithTimeVector getCurrentBufferAsVector() { return buffer; }

  void update() { buffer = read(); }

  protected ArPoseWithTimeVector read() {
    ArPoseWithTimeVector seen = new ArPoseWithTimeVector();
    for (double direction : directions) {
      double range = currentReadingPolar(direction, direction);
      double angle = Math.toRadians(robot.getTh() + direction);
      if (range < maxRange)
        seen.add(new ArPoseWithTime(robot.getX() + range * Math.cos(angle), robot.getY() + range * Math.sin(angle)));
    }
    return seen;
  }
}
