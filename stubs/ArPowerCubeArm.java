import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ARIA library's ArPowerCubeArm and the arm: keeps each joint's angle in degrees,
 * once initialized; park brings every joint to 0.
 */
public class ArPowerCubeArm {
  final Map<Integer, Float> joints = new HashMap<>();
  private boolean initialized;

  public boolean init() {
    initialized = true;
    return true;
  }

  public boolean park() {
    joints.replaceAll((joint, degrees) -> 0f);
    return initialized;
  }

  public boolean moveJoint(int joint, float degrees) {
    if (initialized)
      joints.put(joint, degrees);
    return initialized;
  }

  /** Where the joint is, in degrees; 0 for one never moved. */
  public float getJointPos(int joint) {
    return joints.getOrDefault(joint, 0f);
  }
}
