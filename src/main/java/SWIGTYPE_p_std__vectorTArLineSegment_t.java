/**
 * Holds a long handle that is fixed when the object is built, or 0; getCPtr hands it back, or 0
 * when given null.
 */
public class SWIGTYPE_p_std__vectorTArLineSegment_t {
  private long swigCPtr;

  protected SWIGTYPE_p_std__vectorTArLineSegment_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorTArLineSegment_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorTArLineSegment_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
