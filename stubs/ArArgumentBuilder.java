/**
 * Stand-in for the ARIA library's ArArgumentBuilder: a handle holder, as the binding classes pass it on.
 */
public class ArArgumentBuilder {
  private long swigCPtr;

  protected ArArgumentBuilder(long cPtr) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ArArgumentBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
