/**
 * Holds a long handle that is fixed at construction and is 0 by default; getCPtr returns it, or 0
 * when passed null.
 */
public class SWIGTYPE_p_std__multimapTint_ArAction_p_t {
  private long swigCPtr;

  protected SWIGTYPE_p_std__multimapTint_ArAction_p_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__multimapTint_ArAction_p_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__multimapTint_ArAction_p_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
