/**
 * Wraps a native time object known only by its address in swigCPtr, and forwards every query,
 * comparison, setter and getter to a static AriaJavaJNI function with that address. The public
 * constructor allocates the native object and owns it. delete frees it at most once, and finalize
 * calls delete so garbage collection also releases it.
 */
public class ArTime {
  private long swigCPtr;
  /**
   * True only while this wrapper must free the native object. It is cleared before the native
   * delete, so a repeated delete cannot free it twice.
   */
  protected boolean swigCMemOwn;

  protected ArTime(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ArTime obj) {
    // A null argument becomes address 0, and that is the value the native comparison calls
    // receive.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      AriaJavaJNI.delete_ArTime(swigCPtr);
    }
    // The address is zeroed even for a non-owning wrapper, so later calls pass 0 instead of a
    // stale address.
    swigCPtr = 0;
  }

  public ArTime() {
    this(AriaJavaJNI.new_ArTime(), true);
  }

  public int mSecSince(ArTime t2) {
    return AriaJavaJNI.ArTime_mSecSince__SWIG_0(swigCPtr, ArTime.getCPtr(t2));
  }

  public int secSince(ArTime t2) {
    return AriaJavaJNI.ArTime_secSince__SWIG_0(swigCPtr, ArTime.getCPtr(t2));
  }

  public int mSecTo() {
    return AriaJavaJNI.ArTime_mSecTo(swigCPtr);
  }

  public int secTo() {
    return AriaJavaJNI.ArTime_secTo(swigCPtr);
  }

  public int mSecSince() {
    return AriaJavaJNI.ArTime_mSecSince__SWIG_1(swigCPtr);
  }

  public int secSince() {
    return AriaJavaJNI.ArTime_secSince__SWIG_1(swigCPtr);
  }

  public boolean isBefore(ArTime t2) {
    return AriaJavaJNI.ArTime_isBefore(swigCPtr, ArTime.getCPtr(t2));
  }

  public boolean isAt(ArTime t2) {
    return AriaJavaJNI.ArTime_isAt(swigCPtr, ArTime.getCPtr(t2));
  }

  public boolean isAfter(ArTime t2) {
    return AriaJavaJNI.ArTime_isAfter(swigCPtr, ArTime.getCPtr(t2));
  }

  public void setToNow() {
    AriaJavaJNI.ArTime_setToNow(swigCPtr);
  }

  public void addMSec(int mSec) {
    AriaJavaJNI.ArTime_addMSec(swigCPtr, mSec);
  }

  public void setSec(SWIGTYPE_p_time_t sec) {
    AriaJavaJNI.ArTime_setSec(swigCPtr, SWIGTYPE_p_time_t.getCPtr(sec));
  }

  public void setMSec(SWIGTYPE_p_time_t msec) {
    AriaJavaJNI.ArTime_setMSec(swigCPtr, SWIGTYPE_p_time_t.getCPtr(msec));
  }

  public SWIGTYPE_p_time_t getSec() {
    // The result wraps the returned native address with its ownership flag set to true.
    return new SWIGTYPE_p_time_t(AriaJavaJNI.ArTime_getSec(swigCPtr), true);
  }

  public SWIGTYPE_p_time_t getMSec() {
    return new SWIGTYPE_p_time_t(AriaJavaJNI.ArTime_getMSec(swigCPtr), true);
  }

  public void log() {
    AriaJavaJNI.ArTime_log(swigCPtr);
  }

}
