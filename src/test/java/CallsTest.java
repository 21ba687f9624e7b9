/*
 * Drives the static facades over one simulated robot that all tests share. It is started once in
 * server mode, so the facades read the robot itself. Each test first moves the robot with place,
 * then checks values that follow from the room's geometry: sensor distances in mm and Base
 * positions in cm. Settings a test changes, such as the maximum velocities or the bumper refresh
 * rate, carry into the tests that run after it.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The robot program's facades over the robot, joined as HerculesRobot.init joins them, on the
 * simulated robot (room walls at x = +-3000 and y = +-2500 mm, base radius 300 mm).
 */
class CallsTest {
    static ArRobot robot;

    @BeforeAll
    static void start() {
        // Set before init so that Laser.isConnected, among others, asks the device rather than
        // InfoPacket.
        Constants.SERVER_MODE = true;
        assertTrue(HerculesRobot.init(new String[0]));
        robot = HerculesRobot.getRobot();
    }

    static void place(double x, double y, double th) {
        robot.setPose(x, y, th);
        // The pause lets the new pose reach the readings the facades take.
        ArUtil.sleep(250);
    }

    @Test
    void baseReadsThePoseInCentimetresAndClampsItsSetters() {
        place(1234, -567, 30);
        assertEquals(123.4, Base.getX(), 1e-9);
        assertEquals(-56.7, Base.getY(), 1e-9);
        assertEquals(30, Base.getTh(), 1e-9);
        // getXY drops each value's fraction toward zero: 123.4 becomes 123 and -56.7 becomes -56.
        assertEquals(new java.awt.Point(123, -56), Base.getXY());
        assertTrue(Base.getStats().contains("X, Y, Th       123 \t-56 \t30"), Base.getStats());
        assertTrue(Base.isDoneMoving());
        assertTrue(Base.areMotorsEnabled());

        // Each setter returns the value it kept: 800 is clamped to the maximum 600 and -5 to 0;
        // velocity and rotational velocity clamp to 400 and 300 the same way.
        assertEquals(600, Base.setTransAccel(800));
        assertEquals(600, Base.getTransAccel());
        assertEquals(0, Base.setTransAccel(-5));
        assertEquals(400, Base.setMaxVel(500));
        assertEquals(300, Base.setMaxRotVel(350));
        assertEquals(300, Base.getRotVelMax());
        assertEquals(0, Base.setTransVelMax(-1));
        assertEquals(0, Base.getVelMax());
        assertEquals(250, Base.setTransVelMax(250));

        place(0, 0, 0);
        // 1000 is clamped to the 250 that was just set as the maximum translational velocity.
        assertEquals(250, Base.setVel(1000), "clamped to the maximum velocity");
        assertTrue(TestHelp.waitFor(1000, () -> Base.getVel() == 250));
        assertEquals(Base.getLeftVel(), Base.getRightVel());
        Base.stopBase();
        assertTrue(TestHelp.waitFor(1000, () -> Base.getVel() == 0 && Base.isMoveDone()));
        // The base moved forward before it stopped, so X ends above the origin.
        assertTrue(Base.getX() > 0);
    }

    @Test
    void angleToTargetsInEachQuadrantAndMoveToAbs() throws Exception {
        place(0, 0, 0);
        // Degrees from the +x axis: atan(4/3) is 53.13, so (-3, 4) gives 180 - 53.13, the third
        // quadrant gives 180 + 53.13 = 233.13, and the fourth stays negative at -53.13.
        assertEquals(126.87, Base.getAngleTo(-3, 4), 0.01);
        assertEquals(233.13, Base.getAngleTo(-3, -4), 0.01);
        assertEquals(-53.13, Base.getAngleTo(3, -4), 0.01);
        assertEquals(53.13, Base.getAngleTo(3, 4), 0.01);

        assertFalse(Base.waitForActionComplete(1), "no routine runs");
        // turnBy returns once the turn is done, so the heading is checked at once; moveToAbs takes
        // cm, so y = -100 means -1000 mm.
        SimpleAria.turnBy(-90);
        assertEquals(-90, robot.getTh(), 1);
        Base.moveToAbs(0, -100);
        assertTrue(TestHelp.waitFor(6000, () -> robot.isMoveDone() && robot.isHeadingDone()));
        assertEquals(-1000, robot.getY(), 5);
        assertEquals(0, robot.getX(), 5);

        // Within a routine the waits hold: a short move behind the base waits for its half turn.
        place(0, 0, 0);
        // A lower maximum rotational velocity lengthens the half turn that the move must wait for.
        Base.setMaxRotVel(100);
        Method start = SimpleAria.class.getDeclaredMethod("startRunning"), done = SimpleAria.class.getDeclaredMethod("doneRunning");
        start.setAccessible(true);
        done.setAccessible(true);
        // Reflection marks a routine as running through the private methods; doneRunning in
        // finally clears it even when the assertion fails, so later tests see no routine.
        start.invoke(null);
        try {
            assertTrue(Base.moveToAbs(-20, 0));
        } finally {
            done.invoke(null);
        }
        assertEquals(-200, robot.getX(), 5);
        assertEquals(0, robot.getY(), 5);
    }

    @Test
    void sonarsAndLaserReadTheRoomBySector() {
        place(2000, 0, 0);
        assertTrue(Sonars.isConnected());
        // From x = 2000 the wall ahead is 1000 mm away and the side wall 2500 mm; a sector reports
        // its nearest reading, so 30..50 gives 1000 / cos 30 = 1154.7.
        assertEquals(1000, Sonars.getSonarReading(-10, 10), 1e-6);
        assertEquals(2500, Sonars.getSonarReading(80, 100), 1e-6);
        assertEquals(1000 / Math.cos(Math.toRadians(30)), Sonars.getSonarReading(30, 50), 1e-6);
        assertEquals(1000, Sonars.getSonarReading(100, 50), 1e-6, "counterclockwise from 100 round to 50");
        double[] sonar = Sonars.sonarReadings();
        assertEquals(36, sonar.length);
        // There are 36 sectors of 10 degrees: index 0 is 0..10, and index 9 is 90..100, which
        // faces the side wall.
        assertEquals(1000, sonar[0], 1e-6);
        assertEquals(2500, sonar[9], 1e-6);
        assertEquals(5000, sonar[18], 1e-6, "-179..-170: the wall behind lies beyond the sonar's range");
        // The front check is clear at 1000 mm and trips at 500 mm, with the base at x = 2500.
        assertFalse(Sonars.checkFront());
        place(2500, 0, 0);
        assertTrue(Sonars.checkFront());
        // The wall 310 mm away at -77 degrees lies in the sectors -88..-66 (16) and, within 350,
        // -66..-44 (32).
        place(2690, 0, 77);
        assertEquals(16 + 32, Sonars.sweep());

        assertTrue(Laser.isConnected());
        place(2000, 0, 0);
        double[] laser = Laser.laserReadings();
        assertEquals(18, laser.length);
        assertEquals(1000, laser[0], 1e-6);
        assertEquals(1000 / Math.cos(Math.toRadians(30)), laser[3], 1e-6, "30..40");
        assertEquals(2500, laser[9], 1e-6, "-90..-80");
        assertEquals(1000, laser[17], 1e-6, "-10..0");
    }

    @Test
    void bumpersPressWhereTheBaseTouchesAWall() {
        assertEquals(12, Bumpers.getNumOfBumpers());
        place(2700, 0, 0);
        // At x = 2700 the 300 mm radius reaches the wall at 3000 and presses front bumper 2; the
        // buffer records the contact point on the wall.
        assertTrue(TestHelp.waitFor(1000, () -> Bumpers.getBumperStatus()[2]));
        boolean[] frontMiddle = new boolean[12];
        frontMiddle[2] = true;
        assertArrayEquals(frontMiddle, Bumpers.getBumperStatus());
        ArPoseWithTimeVector touched = Bumpers.bumperBuffer();
        assertEquals(1, touched.size());
        assertEquals(3000, touched.get(0).getX(), 1e-6);
        assertEquals(0, touched.get(0).getY(), 1e-6);

        place(-2700, 2200, 0);
        boolean[] rearMiddleAndFrontLeft = new boolean[12];
        rearMiddleAndFrontLeft[0] = true;
        rearMiddleAndFrontLeft[5 + 3] = true;
        // At (-2700, 2200) the base is 300 mm from both the wall behind and the wall at y = 2500,
        // so two bumpers press and the buffer then holds two points.
        assertTrue(TestHelp.waitFor(1000, () -> java.util.Arrays.equals(rearMiddleAndFrontLeft, Bumpers.getBumperStatus())));
        assertEquals(2, Bumpers.bumperBuffer().size());
    }

    @Test
    void bumpersPollAtTheirRefreshRate() {
        place(0, 0, 0);
        // At 3000 ms between polls, a contact 1 s old is not seen yet; finally sets 100 again so
        // the other tests poll quickly.
        new Bumpers().setRefreshRate(3000);
        try {
            ArUtil.sleep(300);
            place(2700, 0, 0);
            ArUtil.sleep(1000);
            assertFalse(Bumpers.getBumperStatus()[2], "not polled again yet");
            assertTrue(TestHelp.waitFor(3000, () -> Bumpers.getBumperStatus()[2]));
        } finally {
            new Bumpers().setRefreshRate(100);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void armMovesItsJointsAndParksOnDisconnect() throws Exception {
        // The private static arm field gives access to the joint map of the simulated arm, so the
        // commanded angles can be checked.
        Field field = Arm.class.getDeclaredField("arm");
        field.setAccessible(true);
        Map<Integer, Float> joints = ((ArPowerCubeArm) field.get(null)).joints;
        Arm.moveJointAbsolute(2, 45f);
        assertEquals(45f, joints.get(2));
        Arm.moveJointRelative(2, -10f);
        assertEquals(35f, joints.get(2), "offset from where the joint is");
        // A joint that was never set starts from 0, so a relative -10 gives -10; disconnecting
        // parks every joint at 0.
        Arm.moveJointRelative(3, -10f);
        assertEquals(-10f, joints.get(3));
        Arm.disconnectArm();
        assertEquals(0f, joints.get(2));
        assertEquals(0f, joints.get(3));
    }
}
