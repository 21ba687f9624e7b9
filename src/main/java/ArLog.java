/**
 * Static front end to a native logging facility. Callers pick a LogType destination and a
 * LogLevel, set up logging with one of the init overloads, send messages through log and can shut
 * it down with close. Each call forwards to AriaJavaJNI, with constants turned into ints by
 * swigValue(). Instances of ArLog wrap a native object under the same delete/finalize ownership
 * rules.
 */
public class ArLog {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ArLog(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ArLog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      // Clearing the flag first means a repeated delete() or the finalizer will not free the same
      // native object twice.
      swigCMemOwn = false;
      AriaJavaJNI.delete_ArLog(swigCPtr);
    }
    swigCPtr = 0;
  }

  public static void log(ArLog.LogLevel level, String msg) {
    // A null level throws NullPointerException here, before anything reaches native code.
    AriaJavaJNI.ArLog_log(level.swigValue(), msg);
  }

  public static boolean init(ArLog.LogType logType, ArLog.LogLevel echoLevel, String file, boolean invalidInfoAsWarn, boolean withTime, boolean withLevel) {
    // Each init overload calls its own numbered native entry point and returns the boolean
    // reported by the native side; the shorter overloads pass no value at all for the arguments
    // they leave out.
    return AriaJavaJNI.ArLog_init__SWIG_0(logType.swigValue(), echoLevel.swigValue(), file, invalidInfoAsWarn, withTime, withLevel);
  }

  public static boolean init(ArLog.LogType type, ArLog.LogLevel level, String logName, boolean withTimestamp, boolean addlevel) {
    return AriaJavaJNI.ArLog_init__SWIG_1(type.swigValue(), level.swigValue(), logName, withTimestamp, addlevel);
  }

  public static boolean init(ArLog.LogType type, ArLog.LogLevel level, String logName, boolean withTimestamp) {
    return AriaJavaJNI.ArLog_init__SWIG_2(type.swigValue(), level.swigValue(), logName, withTimestamp);
  }

  public static boolean init(ArLog.LogType type, ArLog.LogLevel level, String logName) {
    return AriaJavaJNI.ArLog_init__SWIG_3(type.swigValue(), level.swigValue(), logName);
  }

  public static boolean init(ArLog.LogType type, ArLog.LogLevel level) {
    return AriaJavaJNI.ArLog_init__SWIG_4(type.swigValue(), level.swigValue());
  }

  public static void close() {
    AriaJavaJNI.ArLog_close();
  }

  public static void setColbertPrint(SWIGTYPE_p_f_int_p_q_const__char__void cbtFunc) {
    // Only the raw address of the callback is handed to native code; no reference to the Java
    // wrapper is kept here.
    AriaJavaJNI.ArLog_colbertPrint_set(SWIGTYPE_p_f_int_p_q_const__char__void.getCPtr(cbtFunc));
  }

  public static SWIGTYPE_p_f_int_p_q_const__char__void getColbertPrint() {
    long cPtr = AriaJavaJNI.ArLog_colbertPrint_get();
    // A zero address yields null; otherwise the wrapper is built with ownership false, so its
    // delete() never frees the callback.
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_int_p_q_const__char__void(cPtr, false);
  }

  public static void addToConfig(ArConfig config) {
    AriaJavaJNI.ArLog_addToConfig(ArConfig.getCPtr(config));
  }

  public ArLog() {
    this(AriaJavaJNI.new_ArLog(), true);
  }

  public final static class LogType {
    /**
     * These take 0 through 4 in declaration order: the one-argument constructor reads swigNext
     * while it still holds the default 0, and its own initializer runs only after all five exist,
     * resetting it to 0.
     */
    public final static LogType StdOut = new LogType("StdOut");
    public final static LogType StdErr = new LogType("StdErr");
    public final static LogType File = new LogType("File");
    public final static LogType Colbert = new LogType("Colbert");
    public final static LogType NoLog = new LogType("NoLog");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static LogType swigToEnum(int swigValue) {
      // Values equal their array indexes, so 0 to 4 hit the direct lookup; any other int misses
      // both checks and throws IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + LogType.class + " with value " + swigValue);
    }

    private LogType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private LogType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private static LogType[] swigValues = { StdOut, StdErr, File, Colbert, NoLog };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  public final static class LogLevel {
    /**
     * Numbered the same way: Terse 0, Normal 1, Verbose 2, which is the int log and init pass on.
     */
    public final static LogLevel Terse = new LogLevel("Terse");
    public final static LogLevel Normal = new LogLevel("Normal");
    public final static LogLevel Verbose = new LogLevel("Verbose");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static LogLevel swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + LogLevel.class + " with value " + swigValue);
    }

    private LogLevel(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private LogLevel(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    /**
     * Array order must match the numbering for swigToEnum's index fast path to succeed.
     */
    private static LogLevel[] swigValues = { Terse, Normal, Verbose };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
