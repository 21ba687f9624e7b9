/**
 * Stand-in for the ARIA library's ArSonarDevice: sixteen simulated sonars around the base, 5000 mm range.
 */
public class ArSonarDevice extends ArRangeDevice {
  public ArSonarDevice() {
    super(5000, directions(0, 22.5, 16));
  }
}
