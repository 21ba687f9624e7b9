/**
 * Keeps a long handle set by the constructor or left at 0; getCPtr returns it, treating a null
 * object as 0.
 */
public class SWIGTYPE_p_std__vectorTArPose_t {
  private long swigCPtr;

  protected SWIGTYPE_p_std__vectorTArPose_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorTArPose_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorTArPose_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
