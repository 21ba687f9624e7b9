/*
 * Runs the remote client and the robot program as separate JVMs and checks that each ends with
 * exit code 0. The output of every child lands in one synchronized list, which the test searches
 * while the children run. The finally blocks kill any child still alive, so a failed wait never
 * leaves a JVM behind.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The remote client's two ways out, each in a child JVM.
 */
class ClientExitTest {

    @Test
    void fileExitQuits() throws Exception {
        List<String> output = Collections.synchronizedList(new ArrayList<String>());
        Process client = TestHelp.child(output, "TestHelp", "Exit");
        try {
            assertTrue(client.waitFor(20, TimeUnit.SECONDS));
            assertEquals(0, client.exitValue());
            assertTrue(TestHelp.printed(output, "Could not connect to 127.0.0.1:4312"), output.toString());
        } finally {
            client.destroyForcibly();
        }
    }

    @Test
    void shutDownEndsBothPrograms() throws Exception {
        List<String> output = Collections.synchronizedList(new ArrayList<String>());
        Process robot = TestHelp.child(output, "HerculesControllerMain");
        Process client = null;
        try {
            // The robot program prints its initial state once it is up; the extra 500 ms gives its
            // server time to listen before the client connects.
            assertTrue(TestHelp.waitFor(15000, () -> TestHelp.printed(output, "[0] Initial State")), output.toString());
            ArUtil.sleep(500);
            client = TestHelp.child(output, "TestHelp", "Shut Down");
            assertTrue(client.waitFor(20, TimeUnit.SECONDS));
            assertEquals(0, client.exitValue());
            assertTrue(robot.waitFor(10, TimeUnit.SECONDS));
            assertEquals(0, robot.exitValue());
            assertTrue(TestHelp.printed(output, "[100] Shutting Down."));
        } finally {
            robot.destroyForcibly();
            if (client != null)
                client.destroyForcibly();
        }
    }
}
