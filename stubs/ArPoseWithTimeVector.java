/*
 * Keeps the readings in a Java list, not a native vector as in the ARIA binding, and only this
 * package can add to it.
 */
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ARIA library's ArPoseWithTimeVector: a list of range device readings.
 */
public class ArPoseWithTimeVector {
  private final List<ArPoseWithTime> poses = new ArrayList<>();

  void add(ArPoseWithTime pose) { poses.add(pose); }

  public long size() { return poses.size(); }

  public ArPoseWithTime get(int i) { return poses.get(i); }
}
