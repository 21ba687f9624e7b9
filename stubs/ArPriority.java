/**
 * Stand-in for the ARIA library's ArPriority: the config priorities, numbered from 0 in this order.
 */
public class ArPriority {
  public final static class Priority {
    public final static Priority IMPORTANT = new Priority("IMPORTANT");
    public final static Priority NORMAL = new Priority("NORMAL");
    public final static Priority DETAILED = new Priority("DETAILED");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static Priority swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Priority.class + " with value " + swigValue);
    }

    private Priority(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private static Priority[] swigValues = { IMPORTANT, NORMAL, DETAILED };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }
}
