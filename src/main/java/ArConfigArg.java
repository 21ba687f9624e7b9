/**
 * Wraps a native configuration argument, held only as a long handle, so Java code can create one,
 * read and change its value, bounds, priority and description, and then free it. Every public
 * constructor asks AriaJavaJNI for a new native object and marks this wrapper as its owner. The
 * protected constructor lets a wrapper take over an existing handle, either owning it or not. Each
 * accessor passes the stored handle to a matching AriaJavaJNI function and returns or converts the
 * result, so any call made after delete sends a zero handle. The nested Type class maps native
 * type codes to Java constants.
 */
public class ArConfigArg {

  /**
   * Gives the raw handle to pass into native calls. A null argument yields 0, so, for example, the
   * copy constructor given null passes a zero handle to the native side.
   */
  protected static long getCPtr(ArConfigArg argument) {
    return argument == null ? 0 : argument.swigCPtr;
  }

  /**
   * Frees the native object only when a handle exists and this wrapper owns it. A non-owning
   * wrapper just forgets its handle.
   */
  public void delete() {
    if ((this.swigCPtr != 0) && this.swigCMemOwn) {
      // Ownership is cleared before the native free, so a second delete, such as the one finalize
      // makes after an explicit delete, never frees the same object twice.
      this.swigCMemOwn = false;
      AriaJavaJNI.delete_ArConfigArg(this.swigCPtr);
    }

    // The handle is zeroed whether or not anything was freed, so later calls on this wrapper pass
    // 0 instead of a stale address.
    this.swigCPtr = 0L;
  }

  /**
   * Runs when the wrapper is garbage-collected. After an explicit delete it finds a zero handle
   * and does nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Address of the native object, or 0 once deleted or when built from a null source.
   */
  private long swigCPtr;

  /**
   * True when delete must free the native object; false when some other owner keeps it alive.
   */
  protected boolean swigCMemOwn;

  /**
   * Adopts an existing native handle. cMemoryOwn decides whether delete frees it.
   */
  protected ArConfigArg(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;

    this.swigCPtr = cPtr;
  }

  /**
   * Every public constructor below passes true, so each wrapper it creates owns and must
   * eventually free its native object.
   */
  public ArConfigArg() {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_0(), true);
  }

  /**
   * The pointer-based overloads differ only in the wrapper type of valp, and that type picks the
   * native entry point. After defaultStr come either minVal and maxVal (five arguments) or
   * priority (four arguments).
   */
  public ArConfigArg(String name, SWIGTYPE_p_int valp, String defaultStr, int minVal, int maxVal) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_1(name, SWIGTYPE_p_int.getCPtr(valp), defaultStr, minVal, maxVal), true);
  }

  public ArConfigArg(String name, SWIGTYPE_p_int valp, String defaultStr, int priority) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_2(name, SWIGTYPE_p_int.getCPtr(valp), defaultStr, priority), true);
  }

  public ArConfigArg(String name, SWIGTYPE_p_int valp, String defaultStr) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_3(name, SWIGTYPE_p_int.getCPtr(valp), defaultStr), true);
  }

  public ArConfigArg(String name, SWIGTYPE_p_int valp) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_4(name, SWIGTYPE_p_int.getCPtr(valp)), true);
  }

  public ArConfigArg(String name, SWIGTYPE_p_short valp, String defaultStr, int minVal, int maxVal) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_5(name, SWIGTYPE_p_short.getCPtr(valp), defaultStr, minVal, maxVal), true);
  }

  public ArConfigArg(String name, SWIGTYPE_p_short valp, String defaultStr, int priority) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_6(name, SWIGTYPE_p_short.getCPtr(valp), defaultStr, priority), true);
  }

  public ArConfigArg(String name, SWIGTYPE_p_short valp, String defaultStr) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_7(name, SWIGTYPE_p_short.getCPtr(valp), defaultStr), true);
  }

  public ArConfigArg(String name, SWIGTYPE_p_short valp) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_8(name, SWIGTYPE_p_short.getCPtr(valp)), true);
  }

  public ArConfigArg(String name, SWIGTYPE_p_unsigned_short valp, String defaultStr, int minVal, int maxVal) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_9(name, SWIGTYPE_p_unsigned_short.getCPtr(valp), defaultStr, minVal, maxVal), true);
  }

  public ArConfigArg(String name, SWIGTYPE_p_unsigned_short valp, String defaultStr, int priority) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_10(name, SWIGTYPE_p_unsigned_short.getCPtr(valp), defaultStr, priority), true);
  }

  public ArConfigArg(String name, SWIGTYPE_p_unsigned_short valp, String defaultStr) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_11(name, SWIGTYPE_p_unsigned_short.getCPtr(valp), defaultStr), true);
  }

  public ArConfigArg(String name, SWIGTYPE_p_unsigned_short valp) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_12(name, SWIGTYPE_p_unsigned_short.getCPtr(valp)), true);
  }

  public ArConfigArg(String name, SWIGTYPE_p_unsigned_char valp, String defaultStr, int minVal, int maxVal) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_13(name, SWIGTYPE_p_unsigned_char.getCPtr(valp), defaultStr, minVal, maxVal), true);
  }

  public ArConfigArg(String name, SWIGTYPE_p_unsigned_char valp, String defaultStr, int priority) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_14(name, SWIGTYPE_p_unsigned_char.getCPtr(valp), defaultStr, priority), true);
  }

  public ArConfigArg(String name, SWIGTYPE_p_unsigned_char valp, String defaultStr) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_15(name, SWIGTYPE_p_unsigned_char.getCPtr(valp), defaultStr), true);
  }

  public ArConfigArg(String name, SWIGTYPE_p_unsigned_char valp) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_16(name, SWIGTYPE_p_unsigned_char.getCPtr(valp)), true);
  }

  public ArConfigArg(String name, SWIGTYPE_p_double valp, String defaultStr, double minVal, double maxVal) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_17(name, SWIGTYPE_p_double.getCPtr(valp), defaultStr, minVal, maxVal), true);
  }

  /**
   * With a double valp, a four-argument call selects this priority overload, while a five-argument
   * call selects the bounds overload above it.
   */
  public ArConfigArg(String name, SWIGTYPE_p_double valp, String defaultStr, double priority) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_18(name, SWIGTYPE_p_double.getCPtr(valp), defaultStr, priority), true);
  }

  public ArConfigArg(String name, SWIGTYPE_p_double valp, String defaultStr) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_19(name, SWIGTYPE_p_double.getCPtr(valp), defaultStr), true);
  }

  public ArConfigArg(String name, SWIGTYPE_p_double valp) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_20(name, SWIGTYPE_p_double.getCPtr(valp)), true);
  }

  public ArConfigArg(String name, SWIGTYPE_p_bool valp, String defaultStr) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_21(name, SWIGTYPE_p_bool.getCPtr(valp), defaultStr), true);
  }

  public ArConfigArg(String name, SWIGTYPE_p_bool valp) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_22(name, SWIGTYPE_p_bool.getCPtr(valp)), true);
  }

  public ArConfigArg(String name, String defaultStr, String description, long ID) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_23(name, defaultStr, description, ID), true);
  }

  /**
   * The value overloads are chosen by the static type of the second argument. For example,
   * ArConfigArg("speed", 5) reaches entry 27, ("speed", 5.0) reaches entry 31, and ("speed", true)
   * reaches entry 33.
   */
  public ArConfigArg(String name, int minVal, String defaultStr, int maxVal, int defaultVal) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_24(name, minVal, defaultStr, maxVal, defaultVal), true);
  }

  public ArConfigArg(String name, int minVal, String defaultStr, int maxVal) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_25(name, minVal, defaultStr, maxVal), true);
  }

  public ArConfigArg(String name, int minVal, String defaultStr) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_26(name, minVal, defaultStr), true);
  }

  public ArConfigArg(String name, int minVal) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_27(name, minVal), true);
  }

  public ArConfigArg(String name, double minVal, String defaultStr, double maxVal, double defaultVal) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_28(name, minVal, defaultStr, maxVal, defaultVal), true);
  }

  public ArConfigArg(String name, double minVal, String defaultStr, double maxVal) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_29(name, minVal, defaultStr, maxVal), true);
  }

  public ArConfigArg(String name, double minVal, String defaultStr) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_30(name, minVal, defaultStr), true);
  }

  public ArConfigArg(String name, double minVal) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_31(name, minVal), true);
  }

  public ArConfigArg(String name, boolean minVal, String defaultStr) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_32(name, minVal, defaultStr), true);
  }

  public ArConfigArg(String name, boolean minVal) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_33(name, minVal), true);
  }

  /**
   * Both functor arguments are passed as their raw handles, alongside the name and description
   * strings.
   */
  public ArConfigArg(String name, SWIGTYPE_p_ArRetFunctor1Tbool_ArArgumentBuilder_p_t functor, SWIGTYPE_p_ArRetFunctorTstd__listTArArgumentBuilder_p_t_const_p_t param, String description) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_34(name, SWIGTYPE_p_ArRetFunctor1Tbool_ArArgumentBuilder_p_t.getCPtr(functor), SWIGTYPE_p_ArRetFunctorTstd__listTArArgumentBuilder_p_t_const_p_t.getCPtr(param), description), true);
  }

  public ArConfigArg(String name) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_35(name), true);
  }

  /**
   * Makes a separate native copy that this wrapper owns, independent of org's lifetime. A null org
   * passes handle 0.
   */
  public ArConfigArg(ArConfigArg org) {
    this(AriaJavaJNI.new_ArConfigArg__SWIG_36(getCPtr(org)), true);
  }

  /**
   * Converts the native type code through Type.swigToEnum, which throws IllegalArgumentException
   * for a code that matches no constant.
   */
  public Type getType() {
    return Type.swigToEnum(AriaJavaJNI.ArConfigArg_getType(this.swigCPtr));
  }

  public String getName() {
    return AriaJavaJNI.ArConfigArg_getName(this.swigCPtr);
  }

  public String getDescription() {
    return AriaJavaJNI.ArConfigArg_getDescription(this.swigCPtr);
  }

  /**
   * Each setInt overload calls its own native entry point and returns the native boolean result.
   * The values used in place of omitted trailing arguments are decided natively, not here.
   */
  public boolean setInt(int newVal, String newDescription, long newPriority, boolean newIgnoreBounds) {
    return AriaJavaJNI.ArConfigArg_setInt__SWIG_0(this.swigCPtr, newVal, newDescription, newPriority, newIgnoreBounds);
  }

  public boolean setInt(int newVal, String newDescription, long newPriority) {
    return AriaJavaJNI.ArConfigArg_setInt__SWIG_1(this.swigCPtr, newVal, newDescription, newPriority);
  }

  public boolean setInt(int newVal, String newDescription) {
    return AriaJavaJNI.ArConfigArg_setInt__SWIG_2(this.swigCPtr, newVal, newDescription);
  }

  public boolean setInt(int newVal) {
    return AriaJavaJNI.ArConfigArg_setInt__SWIG_3(this.swigCPtr, newVal);
  }

  /**
   * setDouble follows the same four-level overload pattern as setInt, each level with its own
   * native entry point.
   */
  public boolean setDouble(double newVal, String newDescription, long newPriority, boolean newIgnoreBounds) {
    return AriaJavaJNI.ArConfigArg_setDouble__SWIG_0(this.swigCPtr, newVal, newDescription, newPriority, newIgnoreBounds);
  }

  public boolean setDouble(double newVal, String newDescription, long newPriority) {
    return AriaJavaJNI.ArConfigArg_setDouble__SWIG_1(this.swigCPtr, newVal, newDescription, newPriority);
  }

  public boolean setDouble(double newVal, String newDescription) {
    return AriaJavaJNI.ArConfigArg_setDouble__SWIG_2(this.swigCPtr, newVal, newDescription);
  }

  public boolean setDouble(double newVal) {
    return AriaJavaJNI.ArConfigArg_setDouble__SWIG_3(this.swigCPtr, newVal);
  }

  /**
   * The bool and string setters likewise pass their arguments straight through and return the
   * native result unchanged.
   */
  public boolean setBool(boolean newVal, String newDescription, long newPriority, boolean newIgnoreBounds) {
    return AriaJavaJNI.ArConfigArg_setBool__SWIG_0(this.swigCPtr, newVal, newDescription, newPriority, newIgnoreBounds);
  }

  public boolean setBool(boolean newVal, String newDescription, long newPriority) {
    return AriaJavaJNI.ArConfigArg_setBool__SWIG_1(this.swigCPtr, newVal, newDescription, newPriority);
  }

  public boolean setBool(boolean newVal, String newDescription) {
    return AriaJavaJNI.ArConfigArg_setBool__SWIG_2(this.swigCPtr, newVal, newDescription);
  }

  public boolean setBool(boolean newVal) {
    return AriaJavaJNI.ArConfigArg_setBool__SWIG_3(this.swigCPtr, newVal);
  }

  public boolean setString(String newVal, String newDescription, long newPriority, boolean newIgnoreBounds) {
    return AriaJavaJNI.ArConfigArg_setString__SWIG_0(this.swigCPtr, newVal, newDescription, newPriority, newIgnoreBounds);
  }

  public boolean setString(String newVal, String newDescription, long newPriority) {
    return AriaJavaJNI.ArConfigArg_setString__SWIG_1(this.swigCPtr, newVal, newDescription, newPriority);
  }

  public boolean setString(String newVal, String newDescription) {
    return AriaJavaJNI.ArConfigArg_setString__SWIG_2(this.swigCPtr, newVal, newDescription);
  }

  public boolean setString(String newVal) {
    return AriaJavaJNI.ArConfigArg_setString__SWIG_3(this.swigCPtr, newVal);
  }

  /**
   * The builder is passed by its handle, so a null builder reaches the native side as 0.
   */
  public boolean setArgWithFunctor(ArArgumentBuilder builder, String newDescription, long newPriority, boolean newIgnoreBounds) {
    return AriaJavaJNI.ArConfigArg_setArgWithFunctor__SWIG_0(this.swigCPtr, ArArgumentBuilder.getCPtr(builder), newDescription, newPriority, newIgnoreBounds);
  }

  public boolean setArgWithFunctor(ArArgumentBuilder builder, String newDescription, long newPriority) {
    return AriaJavaJNI.ArConfigArg_setArgWithFunctor__SWIG_1(this.swigCPtr, ArArgumentBuilder.getCPtr(builder), newDescription, newPriority);
  }

  public boolean setArgWithFunctor(ArArgumentBuilder builder, String newDescription) {
    return AriaJavaJNI.ArConfigArg_setArgWithFunctor__SWIG_2(this.swigCPtr, ArArgumentBuilder.getCPtr(builder), newDescription);
  }

  public boolean setArgWithFunctor(ArArgumentBuilder builder) {
    return AriaJavaJNI.ArConfigArg_setArgWithFunctor__SWIG_3(this.swigCPtr, ArArgumentBuilder.getCPtr(builder));
  }

  /**
   * The getters read the value through the handle without checking getType first, so whether the
   * type matches is left to the native code.
   */
  public int getInt() {
    return AriaJavaJNI.ArConfigArg_getInt(this.swigCPtr);
  }

  public double getDouble() {
    return AriaJavaJNI.ArConfigArg_getDouble(this.swigCPtr);
  }

  public boolean getBool() {
    return AriaJavaJNI.ArConfigArg_getBool(this.swigCPtr);
  }

  public String getString() {
    return AriaJavaJNI.ArConfigArg_getString(this.swigCPtr);
  }

  /**
   * The list wrapper is built with ownership false, so deleting it never frees the native list. A
   * zero native result becomes null.
   */
  public SWIGTYPE_p_std__listTArArgumentBuilder_p_t getArgsWithFunctor() {
    long cPtr = AriaJavaJNI.ArConfigArg_getArgsWithFunctor(this.swigCPtr);
    return cPtr == 0 ? null : new SWIGTYPE_p_std__listTArArgumentBuilder_p_t(cPtr, false);
  }

  /**
   * log with no argument uses a separate native entry point rather than passing a Java default for
   * verbose.
   */
  public void log(boolean verbose) {
    AriaJavaJNI.ArConfigArg_log__SWIG_0(this.swigCPtr, verbose);
  }

  public void log() {
    AriaJavaJNI.ArConfigArg_log__SWIG_1(this.swigCPtr);
  }

  /**
   * The bound getters return whatever the native object stores. No Java-side check ties them to
   * the argument's type.
   */
  public int getMinInt() {
    return AriaJavaJNI.ArConfigArg_getMinInt(this.swigCPtr);
  }

  public int getMaxInt() {
    return AriaJavaJNI.ArConfigArg_getMaxInt(this.swigCPtr);
  }

  public double getMinDouble() {
    return AriaJavaJNI.ArConfigArg_getMinDouble(this.swigCPtr);
  }

  public double getMaxDouble() {
    return AriaJavaJNI.ArConfigArg_getMaxDouble(this.swigCPtr);
  }

  /**
   * The native priority code is mapped through ArPriority.Priority.swigToEnum before it is
   * returned.
   */
  public ArPriority.Priority getConfigPriority() {
    return ArPriority.Priority.swigToEnum(AriaJavaJNI.ArConfigArg_getConfigPriority(this.swigCPtr));
  }

  /**
   * Calls swigValue on newVal before any native work, so a null priority throws
   * NullPointerException and leaves the native object unchanged.
   */
  public void setConfigPriority(ArPriority.Priority newVal) {
    AriaJavaJNI.ArConfigArg_setConfigPriority(this.swigCPtr, newVal.swigValue());
  }

  /**
   * The no-argument overload uses its own native entry point and does not pass a Java default.
   */
  public void setIgnoreBounds(boolean ignore) {
    AriaJavaJNI.ArConfigArg_setIgnoreBounds__SWIG_0(this.swigCPtr, ignore);
  }

  public void setIgnoreBounds() {
    AriaJavaJNI.ArConfigArg_setIgnoreBounds__SWIG_1(this.swigCPtr);
  }

  /**
   * Typesafe constant class. Each constant pairs a name used by toString with an integer code
   * matching the native type codes.
   */
  public final static class Type {
    public final static Type INVALID = new Type("INVALID");

    public final static Type INT = new Type("INT");

    public final static Type DOUBLE = new Type("DOUBLE");

    public final static Type STRING = new Type("STRING");

    public final static Type BOOL = new Type("BOOL");

    public final static Type FUNCTOR = new Type("FUNCTOR");

    public final static Type DESCRIPTION_HOLDER = new Type("DESCRIPTION_HOLDER");

    /**
     * Takes its code from the native side and moves the counter to that code plus one.
     */
    public final static Type LAST_TYPE = new Type("LAST_TYPE", AriaJavaJNI.ArConfigArg_LAST_TYPE_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Looks up the constant whose code equals swigValue, trying direct array indexing before a
     * full scan.
     */
    public static Type swigToEnum(int swigValue) {
      // Fast path: the value is used as an array index if the entry there holds the same code. For
      // example, 3 indexes STRING, whose code is 3, and returns it at once.
      if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue)) {
        return swigValues[swigValue];
      }
      // The scan handles codes that do not equal their array position, such as a native LAST_TYPE
      // code that differs from its index.
      for (int i = 0; i < swigValues.length; i++) {
        if (swigValues[i].swigValue == swigValue) {
          return swigValues[i];
        }
      }
      // An unknown code, such as -1 or any value no constant holds, ends in this exception rather
      // than a null result.
      throw new IllegalArgumentException("No enum " + Type.class + " with value " + swigValue);
    }

    /**
     * Static fields initialize in text order, so the counter still holds its default 0 here.
     * INVALID gets 0, INT gets 1, and so on up to DESCRIPTION_HOLDER, which gets 6.
     */
    private Type(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private Type(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // Sets the next automatic code to follow the explicit one, so any constant declared after
      // this would continue the sequence.
      swigNext = swigValue + 1;
    }

    /**
     * The array order must match declaration order for the fast path in swigToEnum to hit. Index i
     * holds the constant numbered i, at least up to DESCRIPTION_HOLDER.
     */
    private static Type[] swigValues = {INVALID, INT, DOUBLE, STRING, BOOL, FUNCTOR, DESCRIPTION_HOLDER, LAST_TYPE};
    /**
     * This initializer runs after every constant above is built, so it does not change their
     * codes; it only leaves the counter at 0.
     */
    private static int swigNext = 0;

    private final int swigValue;

    private final String swigName;
  }

  /**
   * Read once from the native side when the class initializes, so it reflects the native type
   * count.
   */
  public final static int TYPE_COUNT = AriaJavaJNI.ArConfigArg_TYPE_COUNT_get();

}
