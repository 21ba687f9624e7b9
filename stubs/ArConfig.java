/**
 * Stand-in for the ARIA library's ArConfig: a handle holder, as the binding classes pass it on.
 */
public class ArConfig {
  private long swigCPtr;

  protected ArConfig(long cPtr) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ArConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
