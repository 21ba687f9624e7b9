/**
 * Stand-in for the ARIA library's ArSimpleConnector: connects the simulated robot.
 */
public class ArSimpleConnector {
  /**
   * The arguments are ignored here, whereas ARIA's connector parses them for connection options.
   */
  public ArSimpleConnector(String[] args) {
  }

  public boolean connectRobot(ArRobot robot) {
    return robot.blockingConnect();
  }
}
