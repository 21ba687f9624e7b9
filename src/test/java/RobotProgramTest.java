/*
 * Starts the whole robot program in this JVM, then talks to its server as a remote client would.
 * status skips lines without a ';' and splits the next status line into fields, which the test
 * reads by position. The session ends with Quit, and the test reads on until the server sends
 * "bye.".
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

import org.junit.jupiter.api.Test;

/**
 * The robot program's start and its port 4312, as HerculesControllerMain joins them.
 */
class RobotProgramTest {

    static String[] status(BufferedReader in) throws Exception {
        String line;
        while (!(line = in.readLine()).contains(";"))
            ;
        return line.split(";");
    }

    @Test
    void startsAndServesARemoteClient() throws Exception {
        String printed = TestHelp.printedBy(() -> HerculesControllerMain.main(new String[0]));
        assertTrue(printed.contains(">>> TEST:  hercules 5.1.3"));
        assertTrue(printed.contains(">>> [0] Initial State:  === Robot Statistics ==\n  X, Y, Th       0 \t0 \t0"));
        boolean shown = false;
        for (Frame frame : Frame.getFrames())
            shown |= frame.isVisible() && frame.getTitle().equals("Hercules Robot Control");
        assertTrue(shown);

        try (Socket socket = TestHelp.connect(HerculesServer.LISTEN_PORT)) {
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            out.println("hello client");
            String line;
            // Until "Begin Connection." arrives, only status lines may come.
            while (!(line = in.readLine()).equals("Begin Connection."))
                assertTrue(line.contains(";"), line);
            status(in);
            String[] fields = status(in);
            assertEquals(27, fields.length);
            assertEquals("true", fields[16], "robot connected");
            assertEquals("true", fields[20], "laser connected");
            assertEquals(18, fields[24].split(":").length);
            // From the origin, the first laser sector faces the wall at x = 3000; field 24 holds
            // the 18 readings joined by colons.
            assertEquals(3000, Double.parseDouble(fields[24].split(":")[0]), 1e-6, "the wall ahead");

            out.println("Forward");
            // Reads at most 40 status lines while baseX, in cm, is still below 49.5.
            for (int i = 0; i < 40 && Double.parseDouble(fields[0]) < 49.5; i++)
                fields = status(in);
            assertEquals(50, Double.parseDouble(fields[0]), 0.5, "baseX, cm");
            fields = status(in);
            // After 500 mm forward, the wall ahead is 2500 mm away.
            assertEquals(2500, Double.parseDouble(fields[24].split(":")[0]), 5, "the laser follows the room");

            out.println("Left");
            assertTrue(TestHelp.waitFor(5000, () -> Math.abs(Base.getTh() - 15) < 1 && !SimpleAria.isRunning()));
            out.println("Quit");
            while (!(line = in.readLine()).equals("bye."))
                ;
        }
    }
}
