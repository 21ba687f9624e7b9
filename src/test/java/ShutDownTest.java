/*
 * Runs SimpleAria as a separate JVM and shuts it down remotely. It waits for the first state line
 * and the version line in the child's merged output. It then connects to
 * HerculesServer.LISTEN_PORT and sends "client" and then "ShutDown". Finally it expects the child
 * to exit within 10 s with status 0, after printing its shutdown state line.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.PrintWriter;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * SimpleAria, the robot program's second start, in a child JVM, shut down over port 4312.
 */
class ShutDownTest {

    @Test
    void shutDownStopsTheRobotAndExitsWithStatusZero() throws Exception {
        List<String> output = Collections.synchronizedList(new ArrayList<String>());
        Process robot = TestHelp.child(output, "SimpleAria");
        try {
            // Up to 15 s is allowed because the child has to start a whole JVM first; if the wait
            // fails, the output gathered so far becomes the failure message.
            assertTrue(TestHelp.waitFor(15000, () -> TestHelp.printed(output, "[0] Initial State")), output.toString());
            assertTrue(TestHelp.printed(output, ">>> TEST:  hercules 5.1.3"));
            // TestHelp.connect retries for up to 5 s, so a listen port that opens a little after
            // the banner still gets the connection.
            Socket socket = TestHelp.connect(HerculesServer.LISTEN_PORT);
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            out.println("client");
            out.println("ShutDown");
            assertTrue(robot.waitFor(10, TimeUnit.SECONDS));
            assertEquals(0, robot.exitValue());
            assertTrue(TestHelp.printed(output, "[100] Shutting Down."));
            socket.close();
        } finally {
            // Runs even when an assertion fails, so a child that never exits doesn't outlive the
            // test; after a normal exit it does nothing.
            robot.destroyForcibly();
        }
    }
}
