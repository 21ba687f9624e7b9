/**
 * Stand-in binding type of the ARIA library: holds a native address only.
 */
public class SWIGTYPE_p_ArRetFunctor1Tbool_ArArgumentBuilder_p_t {
  private long swigCPtr;

  protected SWIGTYPE_p_ArRetFunctor1Tbool_ArArgumentBuilder_p_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ArRetFunctor1Tbool_ArArgumentBuilder_p_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ArRetFunctor1Tbool_ArArgumentBuilder_p_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
