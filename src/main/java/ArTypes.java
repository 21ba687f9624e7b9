/**
 * Holds a native ArTypes object by address. The public constructor allocates it with ownership.
 * delete, which finalize also runs, frees it once and then zeroes the address.
 */
public class ArTypes {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ArTypes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ArTypes obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      AriaJavaJNI.delete_ArTypes(swigCPtr);
    }
    swigCPtr = 0;
  }

  public ArTypes() {
    this(AriaJavaJNI.new_ArTypes(), true);
  }

}
