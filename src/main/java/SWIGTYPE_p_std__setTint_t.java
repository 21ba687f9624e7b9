/**
 * Holds a long handle that is set once by the constructor or left at 0; static getCPtr returns it,
 * or 0 for null.
 */
public class SWIGTYPE_p_std__setTint_t {
  private long swigCPtr;

  protected SWIGTYPE_p_std__setTint_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__setTint_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__setTint_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
