/**
 * Stand-in for the ARIA library's ArSonarDevice: sixteen simulated sonars, one each 22.5 degrees
 * round the base, 5000 mm range.
 */
public class ArSonarDevice extends ArRangeDevice {
  public ArSonarDevice() {
    super(5000, new double[] {0, 22.5, 45, 67.5, 90, 112.5, 135, 157.5, 180, -157.5, -135, -112.5, -90, -67.5, -45, -22.5});
  }
}
