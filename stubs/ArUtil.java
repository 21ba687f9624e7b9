/**
 * Stand-in for the ARIA library's ArUtil: sleep only.
 */
public class ArUtil {
  public static void sleep(int ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}
