/**
 * Keeps one long handle, 0 for the no-argument constructor; static getCPtr reads it and maps a
 * null object to 0.
 */
public class SWIGTYPE_p_std__setTstd__string_t {
  private long swigCPtr;

  protected SWIGTYPE_p_std__setTstd__string_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__setTstd__string_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__setTstd__string_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
