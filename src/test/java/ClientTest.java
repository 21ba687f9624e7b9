/*
 * Runs in a fixed order because the tests share static GUI and connection state. Test 1 needs no
 * robot. Test 2 builds the client's desktop while nothing listens. Test 3 starts the robot program
 * as a child JVM, which stopRobot kills after all tests, and reconnects. It then checks that
 * commands from buttons and arrow keys return as status lines in InfoPacket and in the panes.
 * Swing calls go through invokeAndWait, so they run on the event thread and finish before the next
 * assertion.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The remote client as HerculesGUI.main joins it: the address window, GuiClient, and the desktop's
 * panes, first with nothing listening, then against the robot program in a child JVM.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ClientTest {
    static Process robot;

    @AfterAll
    static void stopRobot() {
        if (robot != null)
            robot.destroyForcibly();
    }

    @Test
    @Order(1)
    void addressWindowRefusesTextThatIsNotAnAddressAndTakesAPick() throws Exception {
        IPPrompt prompt = new IPPrompt();
        AtomicReference<String> chosen = new AtomicReference<String>();
        // getIPAddress blocks until an address is accepted, so it runs on its own thread while
        // this thread clicks.
        Thread waiting = new Thread(() -> chosen.set(prompt.getIPAddress()));
        waiting.start();
        JTextField text = TestHelp.find(prompt, JTextField.class, null);
        SwingUtilities.invokeAndWait(() -> {
            text.setText("robot.local");
            TestHelp.find(prompt, javax.swing.JButton.class, "Connect").doClick();
        });
        ArUtil.sleep(300);
        // A host name is not an address, so after 300 ms nothing has been chosen.
        assertEquals(null, chosen.get());

        JList<?> list = TestHelp.find(prompt, JList.class, null);
        SwingUtilities.invokeAndWait(() -> {
            list.setSelectedIndex(1);
            // After index 1 is selected and clicked, Connect returns that entry, 127.0.0.1.
            list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 25, 1, false));
            TestHelp.find(prompt, javax.swing.JButton.class, "Connect").doClick();
        });
        waiting.join(2000);
        assertEquals("127.0.0.1", chosen.get());
        prompt.close();
    }

    @Test
    @Order(2)
    void withNothingListeningTheClientOpensWithTheConnectionLightOff() throws Exception {
        // With SERVER_MODE off, Laser.isConnected and the like report from InfoPacket, and connect
        // fails because nothing listens yet.
        Constants.SERVER_MODE = false;
        Constants.HOST_NAME = "127.0.0.1";
        GuiClient.connect();
        SwingUtilities.invokeAndWait(() -> HerculesGUI.createAndShowGUI());
        HerculesOverheadView.getOverHeadView().startReading();
        ArUtil.sleep(500);
        assertFalse(HerculesStatsPane.hercConnectStatus.getActive());
        // With no writer, sendCommand returns before the Information Pane logs anything, so the
        // text area stays empty.
        GuiClient.sendCommand("Forward");
        assertEquals("", TestHelp.find(HerculesGUI.getDesktop(), JTextArea.class, null).getText(), "nothing was sent");
        // Moving while unconnected must return without throwing.
        Base.moveForward(25);
        Base.moveBackward(25);
    }

    static int pixels(BufferedImage image, int rgb) {
        int count = 0;
        for (int x = 0; x < image.getWidth(); x++)
            for (int y = 0; y < image.getHeight(); y++)
                if ((image.getRGB(x, y) & 0xffffff) == rgb)
                    count++;
        return count;
    }

    static BufferedImage topDownView() throws Exception {
        HerculesOverheadView.VisualPanel panel = TestHelp.find(HerculesOverheadView.getOverHeadView(), HerculesOverheadView.VisualPanel.class, null);
        BufferedImage image = new BufferedImage(1000, 1000, BufferedImage.TYPE_INT_RGB);
        // Painting into an off-screen 1000 x 1000 image lets the pixels be counted whatever size
        // the window has.
        SwingUtilities.invokeAndWait(() -> panel.paint(image.getGraphics()));
        return image;
    }

    static void press(java.awt.Component focused, int key) throws Exception {
        // The key event goes straight to the component, as if it held the focus.
        SwingUtilities.invokeAndWait(() -> focused.dispatchEvent(
                new KeyEvent(focused, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED)));
    }

    @Test
    @Order(3)
    void drivesTheRobotProgramAndFollowsIt() throws Exception {
        List<String> output = Collections.synchronizedList(new ArrayList<String>());
        robot = TestHelp.child(output, "HerculesControllerMain");
        assertTrue(TestHelp.waitFor(15000, () -> TestHelp.printed(output, "[0] Initial State")), output.toString());
        ArUtil.sleep(500);
        GuiClient.connect();
        // The connection light follows the status lines, so it turns on once the Reader parses
        // them.
        assertTrue(TestHelp.waitFor(5000, () -> HerculesStatsPane.hercConnectStatus.getActive()));
        assertTrue(TestHelp.waitFor(2000, () -> HerculesStatsPane.laserConnectStatus.getActive()
                && HerculesStatsPane.sonarConnectStatus.getActive() && HerculesStatsPane.motorsEnabledStatus.getActive()));

        SwingUtilities.invokeAndWait(() -> TestHelp.button("Move Forward").doClick());
        // Move Forward drives 500 mm, which InfoPacket holds as 50 cm; 49.5 allows a small
        // shortfall.
        assertTrue(TestHelp.waitFor(6000, () -> InfoPacket.baseX >= 49.5 && InfoPacket.baseIsMoveDone));
        assertTrue(TestHelp.find(HerculesGUI.getDesktop(), JTextArea.class, null).getText().contains("Sent: Forward"));
        Field xy = HerculesStatsPane.class.getDeclaredField("jlValCurrXY");
        xy.setAccessible(true);
        assertTrue(TestHelp.waitFor(1000, () -> {
            try {
                // The stats label shows X and Y in cm, separated by three spaces.
                return ((JLabel) xy.get(null)).getText().equals("50   0");
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }));

        // Arrow keys where the focus is: the Information Pane's text area as the client opens, then a
        // control-pane button once that pane is the selected frame.
        JTextArea info = TestHelp.find(HerculesGUI.getDesktop(), JTextArea.class, null);
        press(info, KeyEvent.VK_LEFT);
        // Left turns the base 15 degrees, Right turns it back to 0, and Down drives it back to x =
        // 0.
        assertTrue(TestHelp.waitFor(6000, () -> Math.abs(InfoPacket.baseTh - 15) < 1 && InfoPacket.baseIsHeadingDone));
        assertTrue(info.getText().contains("Sent: Left"));
        HerculesControlPane pane = TestHelp.find(HerculesGUI.getDesktop(), HerculesControlPane.class, null);
        SwingUtilities.invokeAndWait(() -> {
            try {
                pane.setSelected(true);
            } catch (java.beans.PropertyVetoException e) {
                throw new AssertionError(e);
            }
        });
        press(TestHelp.button("Move Forward"), KeyEvent.VK_RIGHT);
        assertTrue(TestHelp.waitFor(6000, () -> Math.abs(InfoPacket.baseTh) < 1 && InfoPacket.baseIsHeadingDone));
        press(TestHelp.button("Move Forward"), KeyEvent.VK_DOWN);
        assertTrue(TestHelp.waitFor(6000, () -> InfoPacket.baseX < 1 && InfoPacket.baseIsMoveDone));
        // Right and Backward appear on consecutive lines, so each key sent exactly one command.
        assertTrue(info.getText().contains("Sent: Right\nSent: Backward"));

        // More lines than the Information Pane shows: its scrollbar brings the last one into view.
        for (int i = 0; i < 12; i++)
            SwingUtilities.invokeAndWait(() -> TestHelp.button("Stop Running").doClick());
        JScrollBar bar = ((JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, info)).getVerticalScrollBar();
        SwingUtilities.invokeAndWait(() -> {
            // Scrolling to the maximum must bring the last character's rectangle into the visible
            // part.
            bar.setValue(bar.getMaximum());
            try {
                Rectangle last = info.modelToView2D(info.getDocument().getLength()).getBounds();
                assertTrue(info.getVisibleRect().contains(last), last + " in " + info.getVisibleRect());
            } catch (javax.swing.text.BadLocationException e) {
                throw new AssertionError(e);
            }
        });

        BufferedImage view = topDownView();
        assertTrue(pixels(view, 0x0000ff) > 100, "sonar dots");
        assertTrue(pixels(view, 0xff0000) > 100, "laser dots");
        SwingUtilities.invokeAndWait(() -> TestHelp.button("Display Laser").doClick());
        // Display Laser hides the red laser dots and leaves the blue sonar dots.
        assertEquals(0, pixels(topDownView(), 0xff0000));
        assertTrue(pixels(topDownView(), 0x0000ff) > 100);
    }
}
