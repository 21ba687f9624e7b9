/**
 * Stand-in binding type of the ARIA library: holds a native address only.
 */
public class SWIGTYPE_p_f_int_p_q_const__char__void {
  private long swigCPtr;

  protected SWIGTYPE_p_f_int_p_q_const__char__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_int_p_q_const__char__void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_int_p_q_const__char__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
