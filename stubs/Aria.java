/**
 * Stand-in for the ARIA library's Aria: the simulated robot needs no library set-up or shutdown.
 */
public class Aria {
  public enum SigHandleMethod { SIGHANDLE_THREAD }

  /**
   * Does nothing here, while ARIA's init sets up sockets and signal handling, and its shutdown
   * stops the running robots.
   */
  public static void init(SigHandleMethod method, boolean initSockets) {
  }

  public static void shutdown() {
  }
}
