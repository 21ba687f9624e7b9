/**
 * Holds a long handle fixed at construction, defaulting to 0; static getCPtr returns it, or 0 when
 * passed null.
 */
public class SWIGTYPE_p_unsigned_long {
  private long swigCPtr;

  protected SWIGTYPE_p_unsigned_long(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_unsigned_long() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_unsigned_long obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
