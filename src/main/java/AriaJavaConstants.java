/**
 * Holds constants whose values come from AriaJavaJNI getter calls made once, when the interface is
 * initialized, so each field keeps that first returned value.
 */
public interface AriaJavaConstants {
  /**
   * Read through its getter rather than taken from Math.PI.
   */
  public final static double M_PI = AriaJavaJNI.M_PI_get();
  public final static int TIOGETTIMESTAMP = AriaJavaJNI.TIOGETTIMESTAMP_get();
  public final static int TIOSTARTTIMESTAMP = AriaJavaJNI.TIOSTARTTIMESTAMP_get();
  public final static int MAX_RESPONSE_BYTES = AriaJavaJNI.MAX_RESPONSE_BYTES_get();
  public final static int BIDIRECTIONAL_TIMEOUT = AriaJavaJNI.BIDIRECTIONAL_TIMEOUT_get();
  public final static int UNIDIRECTIONAL_TIMEOUT = AriaJavaJNI.UNIDIRECTIONAL_TIMEOUT_get();
  public final static int AUTO_UPDATE_TIME = AriaJavaJNI.AUTO_UPDATE_TIME_get();
  public final static int TOLERANCE = AriaJavaJNI.TOLERANCE_get();
}
