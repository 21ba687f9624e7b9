/*
 * Lets tests run the robot program and its GUI client as child JVMs and watch what they print.
 * child merges a child's stdout and stderr into a caller's list, which a daemon thread fills line
 * by line. printed searches that list while holding its lock, and waitFor polls such a check until
 * a deadline. The list must therefore be a Collections.synchronizedList, shared by the reader
 * thread and the test thread. main is itself such a child: the GUI client pressing one button,
 * which find and button locate by text in the open frames.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Test helpers: waiting for a condition, child JVMs, and finding the buttons of the open windows.
 */
class TestHelp {

    /**
     * The condition is checked before the deadline, so one already true returns at once. After
     * each failed check the loop sleeps 50 ms, so a 15000 ms wait makes about 300 checks before
     * returning false.
     */
    static boolean waitFor(long ms, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                return false;
            ArUtil.sleep(50);
        }
        return true;
    }

    /** A socket to the given port on this machine, once something listens there (up to 5 s). */
    static Socket connect(int port) {
        // Each refused connection throws IOException and is retried after 100 ms; 50 tries make
        // the 5 s limit, and then the test fails with AssertionError.
        for (int i = 0; i < 50; i++) {
            try {
                return new Socket("127.0.0.1", port);
            } catch (IOException e) {
                ArUtil.sleep(100);
            }
        }
        throw new AssertionError("Nothing listens on port " + port);
    }

    /** What the code printed to standard out. */
    static String printedBy(Runnable code) {
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        PrintStream original = System.out;
        // Autoflush, so println output reaches the buffer without an explicit flush.
        System.setOut(new PrintStream(printed, true));
        try {
            code.run();
        } finally {
            // Restored in finally, so output printed after a throwing run still reaches the real
            // standard out.
            System.setOut(original);
        }
        return printed.toString();
    }

    /** Starts a main class in a child JVM from the repository root; its output lines gather in output. */
    static Process child(List<String> output, String... mainAndArgs) throws IOException {
        // Uses this JVM's own java binary and class path, so the child can load every class the
        // tests can, including the stubs.
        List<String> command = new ArrayList<String>(Arrays.asList(
                System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path")));
        command.addAll(Arrays.asList(mainAndArgs));
        // With stderr merged into stdout, the one reader thread drains both streams, so neither
        // pipe can fill up and stall the child.
        final Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        final List<String> lines = output;
        Thread reader = new Thread() {
            public void run() {
                try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    String line;
                    // readLine returns null once the child closes its output, normally when it
                    // exits; a read error also just ends the thread.
                    while ((line = in.readLine()) != null)
                        lines.add(line);
                } catch (IOException e) {
                }
            }
        };
        // A daemon thread, so a child that never closes its output doesn't keep the test JVM from
        // exiting.
        reader.setDaemon(true);
        reader.start();
        return process;
    }

    static boolean printed(List<String> output, String text) {
        // Iterating a synchronized list needs its lock held by hand; holding it keeps the reader
        // thread from adding lines during the loop, which would otherwise throw
        // ConcurrentModificationException.
        synchronized (output) {
            for (String line : output)
                if (line.contains(text))
                    return true;
        }
        return false;
    }

    /** The first component of the given type under root whose text (for a button) or class is wanted. */
    static <T extends Component> T find(Container root, Class<T> type, String text) {
        for (Component c : root.getComponents()) {
            // With text null, the first component of the type matches. Otherwise it must also be
            // an AbstractButton whose getText equals text, so a type that isn't a button never
            // matches a given text.
            if (type.isInstance(c) && (text == null || (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))))
                return type.cast(c);
            // The search is depth-first, so a match nested in an earlier child wins over a later
            // sibling.
            if (c instanceof Container) {
                T found = find((Container) c, type, text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** The remote client connected to 127.0.0.1, pressing the button (or File > "Exit") named by args[0]. */
    public static void main(final String[] args) throws Exception {
        Constants.SERVER_MODE = false;
        Constants.HOST_NAME = "127.0.0.1";
        GuiClient.connect();
        HerculesGUI.createAndShowGUI();
        // invokeAndWait runs the press on the Swing event thread and returns only after it; an
        // exception there comes back wrapped in InvocationTargetException.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Exit is reached by position, not by text: the first menu item of the first menu
                // of the first frame. This relies on the GUI's JFrame being the first in
                // Frame.getFrames().
                if (args[0].equals("Exit"))
                    ((javax.swing.JFrame) Frame.getFrames()[0]).getJMenuBar().getMenu(0).getItem(0).doClick();
                else
                    button(args[0]).doClick();
            }
        });
    }

    /**
     * Searches every frame Frame.getFrames returns, in order, and fails with AssertionError when
     * no frame has a button with that text.
     */
    static AbstractButton button(String text) {
        for (Frame frame : Frame.getFrames()) {
            AbstractButton found = find(frame, AbstractButton.class, text);
            if (found != null)
                return found;
        }
        throw new AssertionError("No button " + text);
    }
}
