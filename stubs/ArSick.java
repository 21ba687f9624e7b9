/**
 * Stand-in for the ARIA library's ArSick laser: a simulated laser of 8000 mm range, which Laser reads
 * over the 180 degrees ahead. It sees once connected to a connected robot and running.
 */
public class ArSick extends ArRangeDevice {
  private boolean connected;
  private boolean running;

  public ArSick() {
    super(8000, new double[0]);
  }

  /**
   * Opens no laser port, unlike ARIA's ArSick; it only succeeds when the robot is already
   * connected.
   */
  public boolean blockingConnect() {
    connected = robot != null && robot.isConnected();
    return connected;
  }

  public boolean isConnected() { return connected; }

  public void runAsync() { running = true; }

  public double currentReadingPolar(double startAngle, double endAngle) {
    return (connected && running) ? super.currentReadingPolar(startAngle, endAngle) : maxRange;
  }
}
