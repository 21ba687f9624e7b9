/**
 * Wraps a native list-position object through the AriaJavaJNI bridge, keeping its native address
 * and a flag for whether this wrapper owns it. The nested Pos class is a typed constant set whose
 * FIRST and LAST values are read from native code when the class loads.
 */
public class ArListPos {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ArListPos(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ArListPos obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      // Ownership is cleared before the native free so that a second delete() or the later
      // finalize() skips the free; the address is zeroed even when this wrapper never owned it.
      swigCMemOwn = false;
      AriaJavaJNI.delete_ArListPos(swigCPtr);
    }
    swigCPtr = 0;
  }

  public ArListPos() {
    this(AriaJavaJNI.new_ArListPos(), true);
  }

  public final static class Pos {
    public final static Pos FIRST = new Pos("FIRST", AriaJavaJNI.ArListPos_FIRST_get());
    public final static Pos LAST = new Pos("LAST", AriaJavaJNI.ArListPos_LAST_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static Pos swigToEnum(int swigValue) {
      // The index fast path only hits when a value equals its array slot; since FIRST and LAST
      // take native values, a mismatch falls to the linear scan, and an unknown value throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Pos.class + " with value " + swigValue);
    }

    private Pos(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private Pos(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private static Pos[] swigValues = { FIRST, LAST };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
