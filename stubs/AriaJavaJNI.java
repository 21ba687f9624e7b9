/*
 * Keeps each object the binding creates as a Java object in one map, guarded by the class lock. A
 * handle therefore names the same object until its delete call. In ARIA's SWIG binding, the long
 * is instead a pointer to the C++ object.
 */
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native side of the ARIA Java binding, which can't be had here. Each member the
 * binding classes call does its work in Java, keyed by the long handles their proxies keep.
 * ArConfigArg constructors take their fields from their parameter names; defaultStr is the
 * description, except where a description is given too, and there it is the string value.
 */
public class AriaJavaJNI {
  private static final Map<Long, Object> objects = new HashMap<>();
  private static long nextHandle = 1;

  private static synchronized long add(Object o) {
    objects.put(nextHandle, o);
    return nextHandle++;
  }

  @SuppressWarnings("unchecked")
  private static synchronized <T> T get(long handle) {
    return (T) objects.get(handle);
  }

  private static synchronized void remove(long handle) {
    objects.remove(handle);
  }

  /* ---------- constants ---------- */
  public static double M_PI_get() { return Math.PI; }
  public static int TIOGETTIMESTAMP_get() { return 0x5480; }
  public static int TIOSTARTTIMESTAMP_get() { return 0x5481; }
  public static int MAX_RESPONSE_BYTES_get() { return 16; }
  public static int BIDIRECTIONAL_TIMEOUT_get() { return 5000; }
  public static int UNIDIRECTIONAL_TIMEOUT_get() { return 300; }
  public static int AUTO_UPDATE_TIME_get() { return 5000; }
  public static int TOLERANCE_get() { return 1; }
  public static int ArListPos_FIRST_get() { return 1; }
  public static int ArListPos_LAST_get() { return 2; }
  public static int ArConfigArg_LAST_TYPE_get() { return DESCRIPTION_HOLDER; }
  public static int ArConfigArg_TYPE_COUNT_get() { return DESCRIPTION_HOLDER + 1; }

  public static long new_ArListPos() { return add(new Object()); }
  public static void delete_ArListPos(long p) { remove(p); }
  public static long new_ArTypes() { return add(new Object()); }
  public static void delete_ArTypes(long t) { remove(t); }

  /* ---------- ArTime: milliseconds since the epoch ---------- */
  private static long[] time(long t) { return get(t); }

  public static long new_ArTime() { return add(new long[] {System.currentTimeMillis()}); }
  public static void delete_ArTime(long t) { remove(t); }
  public static int ArTime_mSecSince__SWIG_0(long t, long since) { return (int) (time(t)[0] - time(since)[0]); }
  public static int ArTime_secSince__SWIG_0(long t, long since) { return ArTime_mSecSince__SWIG_0(t, since) / 1000; }
  public static int ArTime_mSecTo(long t) { return (int) (time(t)[0] - System.currentTimeMillis()); }
  public static int ArTime_secTo(long t) { return ArTime_mSecTo(t) / 1000; }
  public static int ArTime_mSecSince__SWIG_1(long t) { return -ArTime_mSecTo(t); }
  public static int ArTime_secSince__SWIG_1(long t) { return ArTime_mSecSince__SWIG_1(t) / 1000; }
  public static boolean ArTime_isBefore(long t, long t2) { return time(t)[0] < time(t2)[0]; }
  public static boolean ArTime_isAt(long t, long t2) { return time(t)[0] == time(t2)[0]; }
  public static boolean ArTime_isAfter(long t, long t2) { return time(t)[0] > time(t2)[0]; }
  public static void ArTime_setToNow(long t) { time(t)[0] = System.currentTimeMillis(); }
  public static void ArTime_addMSec(long t, int mSec) { time(t)[0] += mSec; }
  public static long ArTime_getSec(long t) { return add(time(t)[0] / 1000); }
  public static long ArTime_getMSec(long t) { return add(time(t)[0] % 1000); }

  public static void ArTime_setSec(long t, long sec) {
    long[] ms = time(t);
    ms[0] = (Long) get(sec) * 1000 + ms[0] % 1000;
  }

  public static void ArTime_setMSec(long t, long msec) {
    long[] ms = time(t);
    ms[0] = ms[0] / 1000 * 1000 + (Long) get(msec);
  }

  public static void ArTime_log(long t) {
    // Printed straight to standard out, whereas ARIA's ArTime logs this line through ArLog, so the
    // log level and destination set above don't apply.
    System.out.println("Time: " + time(t)[0] / 1000 + " sec " + time(t)[0] % 1000 + " msec");
  }

  /* ---------- ArLog: log types StdOut 0, StdErr 1, File 2, Colbert 3, NoLog 4; levels Terse 0, Normal 1, Verbose 2 ---------- */
  private static final String[] LEVELS = {"Terse", "Normal", "Verbose"};
  private static PrintStream logOut = System.out;
  private static int logLevel = 1;
  private static boolean logTime;
  private static boolean logWithLevel;
  private static long colbertPrint;
  private static long logConfig;

  public static long new_ArLog() { return add(new Object()); }
  public static void delete_ArLog(long l) { remove(l); }

  public static void ArLog_log(int level, String msg) {
    if (logOut != null && level <= logLevel)
      logOut.println((logTime ? new Date() + " " : "") + (logWithLevel ? "(" + LEVELS[level] + ") " : "") + msg);
  }

  public static boolean ArLog_init__SWIG_0(int type, int level, String file, boolean invalidInfoAsWarn, boolean withTime, boolean withLevel) {
    ArLog_close();
    logLevel = level;
    logTime = withTime;
    logWithLevel = withLevel;
    switch (type) {
      case 0: logOut = System.out; return true;
      case 1: logOut = System.err; return true;
      case 2:
        try {
          logOut = new PrintStream(new FileOutputStream(file), true);
          return true;
        } catch (IOException | NullPointerException e) {
          logOut = null;
          return false;
        }
      // No Colbert console runs here, so its messages go to standard out.
      case 3: logOut = System.out; return true;
      default: logOut = null; return true;
    }
  }

  public static boolean ArLog_init__SWIG_1(int type, int level, String logName, boolean withTimestamp, boolean addlevel) {
    return ArLog_init__SWIG_0(type, level, logName, false, withTimestamp, addlevel);
  }

  public static boolean ArLog_init__SWIG_2(int type, int level, String logName, boolean withTimestamp) {
    return ArLog_init__SWIG_1(type, level, logName, withTimestamp, false);
  }

  public static boolean ArLog_init__SWIG_3(int type, int level, String logName) {
    return ArLog_init__SWIG_2(type, level, logName, false);
  }

  public static boolean ArLog_init__SWIG_4(int type, int level) {
    return ArLog_init__SWIG_3(type, level, "");
  }

  public static void ArLog_close() {
    if (logOut != null && logOut != System.out && logOut != System.err)
      logOut.close();
    logOut = System.out;
  }

  public static void ArLog_colbertPrint_set(long cbtFunc) { colbertPrint = cbtFunc; }
  public static long ArLog_colbertPrint_get() { return colbertPrint; }
  /**
   * Only remembers the config handle; ARIA's ArLog adds its log settings to that config as
   * parameters.
   */
  public static void ArLog_addToConfig(long config) { logConfig = config; }

  /* ---------- ArConfigArg: types as ArConfigArg.Type numbers them, priority NORMAL by default ---------- */
  private static final int INVALID = 0, INT = 1, DOUBLE = 2, STRING = 3, BOOL = 4, FUNCTOR = 5, DESCRIPTION_HOLDER = 6;
  private static final double LOW = -Double.MAX_VALUE, HIGH = Double.MAX_VALUE;
  private static final int NORMAL = 1;

  private static class Arg implements Cloneable {
    int type;
    String name;
    String description;
    Object value;
    double min;
    double max;
    int priority;
    boolean ignoreBounds;
    long param;

    Arg copy() {
      try {
        return (Arg) clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }
  }

  private static long arg(int type, String name, Object value, String description, double min, double max, double priority) {
    Arg a = new Arg();
    a.type = type;
    a.name = name;
    a.value = value;
    a.description = description;
    a.min = min;
    a.max = max;
    a.priority = (int) priority;
    return add(a);
  }

  public static long new_ArConfigArg__SWIG_0() { return arg(INVALID, "", null, "", LOW, HIGH, NORMAL); }
  /**
   * The valp pointer is ignored: the value starts at 0 and lives in the Arg. ARIA's ArConfigArg
   * instead reads and writes the caller's variable through that pointer, so a change made here
   * never reaches that variable.
   */
  public static long new_ArConfigArg__SWIG_1(String name, long valp, String defaultStr, int minVal, int maxVal) { return arg(INT, name, 0, defaultStr, minVal, maxVal, NORMAL); }
  public static long new_ArConfigArg__SWIG_2(String name, long valp, String defaultStr, int priority) { return arg(INT, name, 0, defaultStr, LOW, HIGH, priority); }
  public static long new_ArConfigArg__SWIG_3(String name, long valp, String defaultStr) { return arg(INT, name, 0, defaultStr, LOW, HIGH, NORMAL); }
  public static long new_ArConfigArg__SWIG_4(String name, long valp) { return new_ArConfigArg__SWIG_3(name, valp, ""); }
  public static long new_ArConfigArg__SWIG_5(String name, long valp, String defaultStr, int minVal, int maxVal) { return new_ArConfigArg__SWIG_1(name, valp, defaultStr, minVal, maxVal); }
  public static long new_ArConfigArg__SWIG_6(String name, long valp, String defaultStr, int priority) { return new_ArConfigArg__SWIG_2(name, valp, defaultStr, priority); }
  public static long new_ArConfigArg__SWIG_7(String name, long valp, String defaultStr) { return new_ArConfigArg__SWIG_3(name, valp, defaultStr); }
  public static long new_ArConfigArg__SWIG_8(String name, long valp) { return new_ArConfigArg__SWIG_4(name, valp); }
  public static long new_ArConfigArg__SWIG_9(String name, long valp, String defaultStr, int minVal, int maxVal) { return new_ArConfigArg__SWIG_1(name, valp, defaultStr, minVal, maxVal); }
  public static long new_ArConfigArg__SWIG_10(String name, long valp, String defaultStr, int priority) { return new_ArConfigArg__SWIG_2(name, valp, defaultStr, priority); }
  public static long new_ArConfigArg__SWIG_11(String name, long valp, String defaultStr) { return new_ArConfigArg__SWIG_3(name, valp, defaultStr); }
  public static long new_ArConfigArg__SWIG_12(String name, long valp) { return new_ArConfigArg__SWIG_4(name, valp); }
  public static long new_ArConfigArg__SWIG_13(String name, long valp, String defaultStr, int minVal, int maxVal) { return new_ArConfigArg__SWIG_1(name, valp, defaultStr, minVal, maxVal); }
  public static long new_ArConfigArg__SWIG_14(String name, long valp, String defaultStr, int priority) { return new_ArConfigArg__SWIG_2(name, valp, defaultStr, priority); }
  public static long new_ArConfigArg__SWIG_15(String name, long valp, String defaultStr) { return new_ArConfigArg__SWIG_3(name, valp, defaultStr); }
  public static long new_ArConfigArg__SWIG_16(String name, long valp) { return new_ArConfigArg__SWIG_4(name, valp); }
  public static long new_ArConfigArg__SWIG_17(String name, long valp, String defaultStr, double minVal, double maxVal) { return arg(DOUBLE, name, 0.0, defaultStr, minVal, maxVal, NORMAL); }
  public static long new_ArConfigArg__SWIG_18(String name, long valp, String defaultStr, double priority) { return arg(DOUBLE, name, 0.0, defaultStr, LOW, HIGH, priority); }
  public static long new_ArConfigArg__SWIG_19(String name, long valp, String defaultStr) { return arg(DOUBLE, name, 0.0, defaultStr, LOW, HIGH, NORMAL); }
  public static long new_ArConfigArg__SWIG_20(String name, long valp) { return new_ArConfigArg__SWIG_19(name, valp, ""); }
  public static long new_ArConfigArg__SWIG_21(String name, long valp, String defaultStr) { return arg(BOOL, name, false, defaultStr, LOW, HIGH, NORMAL); }
  public static long new_ArConfigArg__SWIG_22(String name, long valp) { return new_ArConfigArg__SWIG_21(name, valp, ""); }
  public static long new_ArConfigArg__SWIG_23(String name, String defaultStr, String description, long ID) { return arg(STRING, name, defaultStr, description, LOW, HIGH, NORMAL); }
  public static long new_ArConfigArg__SWIG_24(String name, int minVal, String defaultStr, int maxVal, int defaultVal) { return arg(INT, name, defaultVal, defaultStr, minVal, maxVal, NORMAL); }
  public static long new_ArConfigArg__SWIG_25(String name, int minVal, String defaultStr, int maxVal) { return new_ArConfigArg__SWIG_24(name, minVal, defaultStr, maxVal, 0); }
  public static long new_ArConfigArg__SWIG_26(String name, int minVal, String defaultStr) { return arg(INT, name, 0, defaultStr, minVal, HIGH, NORMAL); }
  public static long new_ArConfigArg__SWIG_27(String name, int minVal) { return new_ArConfigArg__SWIG_26(name, minVal, ""); }
  public static long new_ArConfigArg__SWIG_28(String name, double minVal, String defaultStr, double maxVal, double defaultVal) { return arg(DOUBLE, name, defaultVal, defaultStr, minVal, maxVal, NORMAL); }
  public static long new_ArConfigArg__SWIG_29(String name, double minVal, String defaultStr, double maxVal) { return new_ArConfigArg__SWIG_28(name, minVal, defaultStr, maxVal, 0.0); }
  public static long new_ArConfigArg__SWIG_30(String name, double minVal, String defaultStr) { return arg(DOUBLE, name, 0.0, defaultStr, minVal, HIGH, NORMAL); }
  public static long new_ArConfigArg__SWIG_31(String name, double minVal) { return new_ArConfigArg__SWIG_30(name, minVal, ""); }
  // A bool has no bounds, so its one boolean parameter is its value.
  public static long new_ArConfigArg__SWIG_32(String name, boolean minVal, String defaultStr) { return arg(BOOL, name, minVal, defaultStr, LOW, HIGH, NORMAL); }
  public static long new_ArConfigArg__SWIG_33(String name, boolean minVal) { return new_ArConfigArg__SWIG_32(name, minVal, ""); }
  public static long new_ArConfigArg__SWIG_35(String name) { return arg(DESCRIPTION_HOLDER, name, null, "", LOW, HIGH, NORMAL); }
  public static long new_ArConfigArg__SWIG_36(long org) { return add(((Arg) get(org)).copy()); }

  /**
   * The functor handle is dropped, so no functor is ever called here. The setArgWithFunctor calls
   * below only store the builder handle as the value, and getArgsWithFunctor returns param. ARIA
   * instead invokes the set and get functors.
   */
  public static long new_ArConfigArg__SWIG_34(String name, long functor, long param, String description) {
    long handle = arg(FUNCTOR, name, null, description, LOW, HIGH, NORMAL);
    ((Arg) get(handle)).param = param;
    return handle;
  }

  public static void delete_ArConfigArg(long a) { remove(a); }

  /**
   * Keeps the value and returns false when the type differs or a number lies outside the bounds
   * that are not ignored; the optional arguments are stored once the value is taken.
   */
  private static boolean set(long handle, int type, Object value, String description, Long priority, Boolean ignoreBounds) {
    Arg a = get(handle);
    if (a.type != type)
      return false;
    boolean ignore = (ignoreBounds != null) ? ignoreBounds : a.ignoreBounds;
    if ((type == INT || type == DOUBLE) && !ignore) {
      double v = ((Number) value).doubleValue();
      if (v < a.min || v > a.max)
        return false;
    }
    a.value = value;
    if (description != null)
      a.description = description;
    if (priority != null)
      a.priority = priority.intValue();
    if (ignoreBounds != null)
      a.ignoreBounds = ignoreBounds;
    return true;
  }

  public static boolean ArConfigArg_setInt__SWIG_0(long a, int v, String d, long p, boolean i) { return set(a, INT, v, d, p, i); }
  public static boolean ArConfigArg_setInt__SWIG_1(long a, int v, String d, long p) { return set(a, INT, v, d, p, null); }
  public static boolean ArConfigArg_setInt__SWIG_2(long a, int v, String d) { return set(a, INT, v, d, null, null); }
  public static boolean ArConfigArg_setInt__SWIG_3(long a, int v) { return set(a, INT, v, null, null, null); }
  public static boolean ArConfigArg_setDouble__SWIG_0(long a, double v, String d, long p, boolean i) { return set(a, DOUBLE, v, d, p, i); }
  public static boolean ArConfigArg_setDouble__SWIG_1(long a, double v, String d, long p) { return set(a, DOUBLE, v, d, p, null); }
  public static boolean ArConfigArg_setDouble__SWIG_2(long a, double v, String d) { return set(a, DOUBLE, v, d, null, null); }
  public static boolean ArConfigArg_setDouble__SWIG_3(long a, double v) { return set(a, DOUBLE, v, null, null, null); }
  public static boolean ArConfigArg_setBool__SWIG_0(long a, boolean v, String d, long p, boolean i) { return set(a, BOOL, v, d, p, i); }
  public static boolean ArConfigArg_setBool__SWIG_1(long a, boolean v, String d, long p) { return set(a, BOOL, v, d, p, null); }
  public static boolean ArConfigArg_setBool__SWIG_2(long a, boolean v, String d) { return set(a, BOOL, v, d, null, null); }
  public static boolean ArConfigArg_setBool__SWIG_3(long a, boolean v) { return set(a, BOOL, v, null, null, null); }
  public static boolean ArConfigArg_setString__SWIG_0(long a, String v, String d, long p, boolean i) { return set(a, STRING, v, d, p, i); }
  public static boolean ArConfigArg_setString__SWIG_1(long a, String v, String d, long p) { return set(a, STRING, v, d, p, null); }
  public static boolean ArConfigArg_setString__SWIG_2(long a, String v, String d) { return set(a, STRING, v, d, null, null); }
  public static boolean ArConfigArg_setString__SWIG_3(long a, String v) { return set(a, STRING, v, null, null, null); }
  public static boolean ArConfigArg_setArgWithFunctor__SWIG_0(long a, long b, String d, long p, boolean i) { return set(a, FUNCTOR, b, d, p, i); }
  public static boolean ArConfigArg_setArgWithFunctor__SWIG_1(long a, long b, String d, long p) { return set(a, FUNCTOR, b, d, p, null); }
  public static boolean ArConfigArg_setArgWithFunctor__SWIG_2(long a, long b, String d) { return set(a, FUNCTOR, b, d, null, null); }
  public static boolean ArConfigArg_setArgWithFunctor__SWIG_3(long a, long b) { return set(a, FUNCTOR, b, null, null, null); }

  private static Arg arg(long a) { return get(a); }

  public static int ArConfigArg_getType(long a) { return arg(a).type; }
  public static String ArConfigArg_getName(long a) { return arg(a).name; }
  public static String ArConfigArg_getDescription(long a) { return arg(a).description; }
  public static int ArConfigArg_getInt(long a) { return arg(a).type == INT ? (Integer) arg(a).value : 0; }
  public static double ArConfigArg_getDouble(long a) { return arg(a).type == DOUBLE ? (Double) arg(a).value : 0; }
  public static boolean ArConfigArg_getBool(long a) { return Boolean.TRUE.equals(arg(a).value); }
  public static String ArConfigArg_getString(long a) { return arg(a).type == STRING ? (String) arg(a).value : ""; }
  public static long ArConfigArg_getArgsWithFunctor(long a) { return arg(a).param; }
  public static int ArConfigArg_getMinInt(long a) { return (int) arg(a).min; }
  public static int ArConfigArg_getMaxInt(long a) { return (int) arg(a).max; }
  public static double ArConfigArg_getMinDouble(long a) { return arg(a).min; }
  public static double ArConfigArg_getMaxDouble(long a) { return arg(a).max; }
  public static int ArConfigArg_getConfigPriority(long a) { return arg(a).priority; }
  public static void ArConfigArg_setConfigPriority(long a, int priority) { arg(a).priority = priority; }
  public static void ArConfigArg_setIgnoreBounds__SWIG_0(long a, boolean ignore) { arg(a).ignoreBounds = ignore; }
  public static void ArConfigArg_setIgnoreBounds__SWIG_1(long a) { arg(a).ignoreBounds = false; }

  public static void ArConfigArg_log__SWIG_0(long a, boolean verbose) {
    Arg arg = arg(a);
    // Printed straight to standard out rather than through ArLog, as ARIA does, so the log level
    // and log file don't filter or redirect it.
    System.out.println(arg.name + " (" + ArConfigArg.Type.swigToEnum(arg.type) + ") " + arg.value
        + (verbose ? "  " + arg.description + "  bounds " + arg.min + " .. " + arg.max : ""));
  }

  public static void ArConfigArg_log__SWIG_1(long a) { ArConfigArg_log__SWIG_0(a, false); }
}
