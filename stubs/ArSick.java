/**
 * Stand-in for the ARIA library's ArSick laser: a simulated laser over the 180 degrees ahead, one
 * reading a degree, 8000 mm range. It sees once connected to a connected robot and running.
 */
public class ArSick extends ArRangeDevice {
  private boolean connected;
  private boolean running;

  public ArSick() {
    super(8000, directions(-90, 1, 181));
  }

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
