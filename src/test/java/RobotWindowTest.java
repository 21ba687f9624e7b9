/*
 * Clicks the robot control window's buttons, sends it arrow keys and feeds its Kinect socket, then
 * checks the simulated robot's pose directly. The tests run in order on one robot and one window,
 * both set up once. Each test sets its own starting pose, and stopRoutine ends any routine left
 * running, such as Follow or Wander, before the next test starts. Single moves and turns return
 * when done, while routines run in the background and are awaited through SimpleAria.isRunning.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The "Hercules Robot Control" window of the robot program, driving the simulated robot (room
 * walls at x = +-3000 and y = +-2500 mm, base radius 300 mm).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RobotWindowTest {
    static ArRobot robot;

    @BeforeAll
    static void start() {
        Constants.SERVER_MODE = true;
        assertTrue(HerculesRobot.init(new String[0]));
        SelectionFrame.createFrame();
        robot = HerculesRobot.getRobot();
    }

    static void click(String button) {
        TestHelp.button(button).doClick();
    }

    @AfterEach
    void stopRoutine() {
        click("Stop Running");
        assertTrue(TestHelp.waitFor(5000, () -> !SimpleAria.isRunning()));
    }

    @Test
    @Order(1)
    void movesAndTurns() {
        robot.setPose(0, 0, 0);
        click("Move Forward");
        // Each click returns after its move, so the pose is checked at once: 500 mm forward and 15
        // degrees each way.
        assertEquals(500, robot.getX(), 5);
        click("Turn Left");
        assertEquals(15, robot.getTh(), 1);
        click("Turn Right");
        assertEquals(0, robot.getTh(), 1);
        click("Move Backward");
        assertEquals(0, robot.getX(), 5);
    }

    @Test
    @Order(2)
    void squareEndsNearItsStartAndIsPlotted() throws Exception {
        robot.setPose(0, 0, 0);
        // Plot opens a Swing window, so it is clicked on the event thread.
        SwingUtilities.invokeAndWait(() -> click("Plot"));
        click("Square");
        // Square runs in the background, so the test first waits for it to start and then for it
        // to end.
        assertTrue(TestHelp.waitFor(2000, SimpleAria::isRunning));
        assertTrue(TestHelp.waitFor(30000, () -> !SimpleAria.isRunning()));
        assertEquals(0, robot.getX(), 20);
        assertEquals(0, robot.getY(), 20);
        // The corners (100, 0), (100, 100) and (0, 100) in cm mean left turns; after three of them
        // the last side runs along -y, so the heading ends at -90.
        assertEquals(-90, robot.getTh(), 1);

        PlotXY plot = null;
        for (Frame frame : Frame.getFrames())
            if (frame.isVisible() && TestHelp.find(frame, PlotXY.class, null) != null)
                plot = TestHelp.find(frame, PlotXY.class, null);
        final PlotXY shown = plot;
        // The plot samples every 200 ms, so this wait lets the last points in; the path is read on
        // the event thread, where the timer adds to it.
        Thread.sleep(500);
        SwingUtilities.invokeAndWait(() -> {
            assertTrue(shown.path.contains(new java.awt.Point(100, 0)), "first corner, in cm");
            assertTrue(shown.path.contains(new java.awt.Point(100, 100)), "second corner");
            assertTrue(shown.path.contains(new java.awt.Point(0, 100)), "third corner");
        });
    }

    @Test
    @Order(3)
    void followKeepsAbout600FromTheWallAheadUntilStopped() {
        robot.setPose(1000, 0, 0);
        click("Follow");
        // From x = 1000 the base drives until it is about 625 mm from the wall at 3000, then holds
        // there, still running, until stopRoutine ends it.
        assertTrue(TestHelp.waitFor(15000, () -> Math.abs(3000 - robot.getX() - 625) < 40 && robot.isMoveDone()));
        ArUtil.sleep(1000);
        assertEquals(625, 3000 - robot.getX(), 40);
        assertEquals(0, robot.getTh(), 1);
        assertTrue(SimpleAria.isRunning());
    }

    @Test
    @Order(4)
    void followFacingAWallAt400BacksOffWithoutTurning() {
        robot.setPose(2600, 0, 0);
        click("Follow");
        // From about 484 mm on the outer sector wins, as the penalties make it, so the heading is
        // read while the base is still nearer than that.
        assertTrue(TestHelp.waitFor(5000, () -> robot.getX() < 2550));
        assertEquals(0, robot.getTh(), 0.5, "the outer sectors 1 and 5 get their penalty");
    }

    @Test
    @Order(5)
    void wanderTurnsBeforeTheWalls() {
        robot.setPose(0, 0, 0);
        click("Wander");
        double startTh = robot.getTh();
        boolean turned = false;
        long end = System.currentTimeMillis() + 25000;
        while (System.currentTimeMillis() < end) {
            // A stall value of 0 at every 100 ms check for 25 s means the base never pushed
            // against a wall.
            assertEquals(0, robot.getStallValue(), "never touches a wall");
            turned |= Math.abs(robot.getTh() - startTh) > 20;
            ArUtil.sleep(100);
        }
        assertTrue(turned);
        assertTrue(Math.abs(robot.getX()) > 100 || Math.abs(robot.getY()) > 100);
    }

    static void key(final int code) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Sends the key through the focus manager to the first frame, the way a real key press
            // would reach the window.
            Frame frame = Frame.getFrames()[0];
            KeyboardFocusManager.getCurrentKeyboardFocusManager().dispatchEvent(
                    new KeyEvent(frame, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED));
        });
    }

    @Test
    @Order(6)
    void arrowKeysDriveIntoAWallAndTheBumperRowShowsIt() throws Exception {
        robot.setPose(2400, 0, 0);
        key(KeyEvent.VK_LEFT);
        // Left and Right turn 20 degrees, and Up and Down move 100 mm.
        assertTrue(TestHelp.waitFor(2000, () -> Math.abs(robot.getTh() - 20) < 0.5));
        key(KeyEvent.VK_RIGHT);
        assertTrue(TestHelp.waitFor(2000, () -> Math.abs(robot.getTh()) < 0.5));
        key(KeyEvent.VK_UP);
        assertTrue(TestHelp.waitFor(2000, () -> robot.isMoveDone()));
        assertEquals(2500, robot.getX(), 1);
        key(KeyEvent.VK_DOWN);
        assertTrue(TestHelp.waitFor(2000, () -> robot.getX() < 2401));
        assertEquals("Pressed: No   No   No   No   No   No   No   No   No   No   No   No   ", SelectionFrame.getBumperValues());
        for (int i = 0; i < 4; i++) {
            key(KeyEvent.VK_UP);
            ArUtil.sleep(300);
        }
        // From 2400, four Up presses reach no further than 2700, where the 300 mm radius meets the
        // wall at 3000; that contact presses front bumper 2.
        assertEquals(2700, robot.getX(), 1);
        assertTrue(TestHelp.waitFor(1000, () -> SelectionFrame.getBumperValues().equals(
                "Pressed: No   No   Yes  No   No   No   No   No   No   No   No   No   ")));
    }

    @Test
    @Order(7)
    void kinectLinesDriveTheRobotAndABlockedSideIsNotDrivenInto() throws Exception {
        robot.setPose(0, 0, 0);
        click("Kinect Client Connection");
        Socket socket = TestHelp.connect(SocketServer.PORT);
        // An 8 s read timeout keeps a missing answer from hanging the test.
        socket.setSoTimeout(8000);
        PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));

        out.println("forward");
        // Each line is answered with "true"; forward drives 1000 mm.
        assertEquals("true", in.readLine());
        assertTrue(TestHelp.waitFor(8000, () -> Math.abs(robot.getX() - 1000) < 5 && !SimpleAria.isRunning()));

        out.println("30degree right");
        assertEquals("true", in.readLine());
        assertTrue(TestHelp.waitFor(5000, () -> Math.abs(robot.getTh() + 30) < 1 && !SimpleAria.isRunning()));

        out.println("left");
        assertEquals("true", in.readLine());
        // "left" with no angle turns 45 degrees, so -30 + 45 = 15; the unreadable angle in
        // "xdegree left" also falls back to 45, so 15 + 45 = 60.
        assertTrue(TestHelp.waitFor(5000, () -> Math.abs(robot.getTh() - 15) < 1 && !SimpleAria.isRunning()));

        out.println("xdegree left");
        assertEquals("true", in.readLine(), "an angle that is no number leaves the default");
        assertTrue(TestHelp.waitFor(5000, () -> Math.abs(robot.getTh() - 60) < 1 && !SimpleAria.isRunning()));

        // Toward the wall ahead: the auto-stop halts the base and blocks that side.
        robot.setPose(2000, 0, 0);
        out.println("forward");
        // The answer is read so that the next one lines up, and its value is not checked.
        in.readLine();
        assertTrue(TestHelp.waitFor(2000, SimpleAria::isRunning));
        assertTrue(TestHelp.waitFor(8000, () -> !SimpleAria.isRunning()));
        // The auto-stop left forward blocked, so the next forward does not move the base.
        assertFalse(SimpleAria.allowForward);
        double blockedAt = robot.getX();
        assertTrue(blockedAt < 2700 - 50, "stopped short of the wall");
        out.println("forward");
        in.readLine();
        ArUtil.sleep(1500);
        assertEquals(blockedAt, robot.getX(), 1);

        // Two lines at once, each answered; the room behind is open, so backward is driven.
        out.print("backward\n/quit\n");
        out.flush();
        assertEquals("true", in.readLine());
        // /quit closes the connection, so the next read gets end of stream.
        assertEquals(null, in.readLine());
        // Backward drives 1000 mm back from where the base was blocked.
        assertTrue(TestHelp.waitFor(8000, () -> Math.abs(robot.getX() - (blockedAt - 1000)) < 5 && !SimpleAria.isRunning()));
    }
}
