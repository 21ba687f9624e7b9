/*
 * Moves a simulated base in Java instead of sending commands to a robot and reading its replies,
 * as ARIA's ArRobot does. The motion commands only set targets under the lock, and the cycle
 * thread acts on them.
 */
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the ARIA library's ArRobot and for the robot itself: a simulated round base of
 * radius 300 mm in a walled room 6000 mm long (x) and 5000 mm wide (y), whose middle is x = 0,
 * y = 0. The base starts there facing +x (th = 0). Every 100 ms its cycle turns and drives it toward
 * its targets at up to the maximum velocities, stops it at a wall and presses the bumpers that
 * touch one. Units are ARIA's: mm, mm/s, degrees and degrees/s, angles positive to the left.
 */
public class ArRobot {
  static final double RADIUS = 300;
  static final double HALF_LENGTH = 3000;
  static final double HALF_WIDTH = 2500;
  private static final int CYCLE_MS = 100;

  private final ReentrantLock lock = new ReentrantLock(true);
  private final List<ArRangeDevice> devices = new ArrayList<>();
  private volatile double x, y, th, vel, rotVel;
  private double transVelMax = 400, rotVelMax = 100, transAccel = 300, transDecel = 300, rotAccel = 100, rotDecel = 100;
  /** Distance still to drive and heading to reach; null once reached or stopped. */
  private volatile Double moveLeft, headingGoal;
  private volatile Double driveVel;
  private volatile boolean connected, running, motorsEnabled;
  private volatile int stallValue;
  private long lastCommand, directMotionPrecedence;

  /**
   * All the arguments are ignored here, whereas ARIA's constructor keeps the name and acts on the
   * signal-handling and normal-init flags.
   */
  public ArRobot(String name, boolean obsolete, boolean doSigHandle, boolean normalInit) {
  }

  /**
   * Always succeeds and opens no device connection; ARIA's version connects through the robot's
   * device connection and returns false when that fails.
   */
  public boolean blockingConnect() {
    connected = true;
    return true;
  }

  public void disconnect() {
    stop();
    connected = false;
  }

  public boolean isConnected() { return connected; }

  public void runAsync(boolean stopRunIfNotConnected) {
    running = true;
    new Thread(() -> {
      while (running && (connected || !stopRunIfNotConnected)) {
        cycle();
        ArUtil.sleep(CYCLE_MS);
      }
      running = false;
    }, "ArRobot cycle").start();
  }

  public void stopRunning() { running = false; }
  public void lock() { lock.lock(); }
  public void unlock() { lock.unlock(); }
  public void enableMotors() { motorsEnabled = true; }
  public void disableMotors() { motorsEnabled = false; }
  public boolean areMotorsEnabled() { return motorsEnabled; }

  public void addRangeDevice(ArRangeDevice device) {
    device.setRobot(this);
    devices.add(device);
  }

  /** Places the base in the room; for tests. */
  public void setPose(double x, double y, double th) {
    lock();
    stop();
    this.x = x;
    this.y = y;
    this.th = norm180(th);
    unlock();
  }

  public void move(double distance) {
    lock();
    moveLeft = distance;
    driveVel = null;
    command();
    unlock();
  }

  public void setVel(double velocity) {
    lock();
    driveVel = velocity;
    moveLeft = null;
    command();
    unlock();
  }

  public void setHeading(double heading) {
    lock();
    headingGoal = norm180(heading);
    command();
    unlock();
  }

  public void setDeltaHeading(double delta) {
    lock();
    setHeading(th + delta);
    unlock();
  }

  public void stop() {
    lock();
    moveLeft = null;
    driveVel = null;
    headingGoal = null;
    vel = 0;
    rotVel = 0;
    command();
    unlock();
  }

  private void command() { lastCommand = System.currentTimeMillis(); }

  public void setDirectMotionPrecedenceTime(int mSec) { directMotionPrecedence = mSec; }

  /** A direct motion command holds the base for the precedence time after it, or for good when that is 0. */
  public boolean isDirectMotion() {
    return lastCommand != 0 && (directMotionPrecedence == 0 || System.currentTimeMillis() - lastCommand < directMotionPrecedence);
  }

  public boolean isMoveDone() { return moveLeft == null && driveVel == null; }
  public boolean isHeadingDone() { return headingGoal == null; }

  public double getX() { return x; }
  public double getY() { return y; }
  public double getTh() { return th; }
  public double getVel() { return vel; }
  public double getRotVel() { return rotVel; }
  public double getLeftVel() { return vel - Math.toRadians(rotVel) * RADIUS; }
  public double getRightVel() { return vel + Math.toRadians(rotVel) * RADIUS; }
  public double getTransVelMax() { return transVelMax; }
  public double getRotVelMax() { return rotVelMax; }
  public double getTransAccel() { return transAccel; }
  public double getTransDecel() { return transDecel; }
  public double getRotAccel() { return rotAccel; }
  public double getRotDecel() { return rotDecel; }
  public void setTransVelMax(double v) { transVelMax = v; }
  public void setRotVelMax(double v) { rotVelMax = v; }
  public void setTransAccel(double a) { transAccel = a; }
  /**
   * A fixed value here; ARIA reports the voltage the robot last sent.
   */
  public double getBatteryVoltage() { return 13.0; }

  /** Bits 1-5 the front bumpers, 9-15 the rear ones; bits 0 and 8 the left and right motor stall. */
  public int getStallValue() { return stallValue; }
  public boolean isLeftMotorStalled() { return (stallValue & 1) != 0; }
  public boolean isRightMotorStalled() { return (stallValue & (1 << 8)) != 0; }
  /**
   * Fixed at 5 front and 7 rear bumpers here, while ARIA takes the counts from the robot's
   * parameters.
   */
  public long getNumFrontBumpers() { return 5; }
  public long getNumRearBumpers() { return 7; }
  public boolean hasFrontBumpers() { return true; }

  /** The four walls, each as {distance from the base's centre, direction of the wall in degrees}. */
  double[][] walls() {
    double x = this.x, y = this.y;
    return new double[][] {{HALF_LENGTH - x, 0}, {HALF_LENGTH + x, 180}, {HALF_WIDTH - y, 90}, {HALF_WIDTH + y, -90}};
  }

  private void cycle() {
    lock();
    double dt = CYCLE_MS / 1000.0, turn = 0, step = 0;
    if (connected && motorsEnabled) {
      if (headingGoal != null) {
        double diff = norm180(headingGoal - th);
        turn = clamp(diff, rotVelMax * dt);
        if (turn == diff)
          headingGoal = null;
      }
      if (moveLeft != null) {
        step = clamp(moveLeft, transVelMax * dt);
        moveLeft = (step == moveLeft) ? null : moveLeft - step;
      } else if (driveVel != null) {
        step = clamp(driveVel, transVelMax) * dt;
      }
    }
    th = norm180(th + turn);
    double toX = x + step * Math.cos(Math.toRadians(th)), toY = y + step * Math.sin(Math.toRadians(th));
    double newX = clamp(toX, HALF_LENGTH - RADIUS), newY = clamp(toY, HALF_WIDTH - RADIUS);
    boolean blocked = newX != toX || newY != toY;
    if (blocked) {
      moveLeft = null;
      driveVel = null;
    }
    vel = Math.signum(step) * Math.hypot(newX - x, newY - y) / dt;
    rotVel = turn / dt;
    x = newX;
    y = newY;
    int bits = blocked ? 1 | 1 << 8 : 0;
    for (double[] wall : walls())
      if (wall[0] <= RADIUS + 1)
        bits |= 1 << bumperBit(norm180(wall[1] - th));
    stallValue = bits;
    for (ArRangeDevice device : devices)
      device.update();
    unlock();
  }

  /** Front bumpers 1-5 from left to right over the front half, rear bumpers 1-7 from right to left. */
  private static int bumperBit(double angle) {
    if (Math.abs(angle) <= 90)
      return 1 + Math.min(4, (int) ((90 - angle) / 36));
    return 9 + Math.min(6, (int) (norm360(-90 - angle) / (180 / 7.0)));
  }

  private static double clamp(double v, double limit) {
    return Math.max(-limit, Math.min(limit, v));
  }

  static double norm360(double angle) {
    double a = angle % 360;
    return a < 0 ? a + 360 : a;
  }

  static double norm180(double angle) {
    double a = norm360(angle);
    return a > 180 ? a - 360 : a;
  }
}
