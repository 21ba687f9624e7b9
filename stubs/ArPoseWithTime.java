/**
 * Stand-in for the ARIA library's ArPoseWithTime: a point, x and y in mm.
 */
public class ArPoseWithTime {
  private final double x;
  private final double y;

  ArPoseWithTime(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public double getX() { return x; }
  public double getY() { return y; }
}
