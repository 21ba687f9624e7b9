/*
 * Checks the ARIA wrapper classes without a robot: time arithmetic, log levels and targets, typed
 * configuration values and their bounds, and enum lookup by value. Each test builds its own
 * objects.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/**
 * The ARIA binding classes of the project, through their proxies.
 */
class BindingTest {

    @Test
    void timesAndTheirDifferences() {
        ArTime now = new ArTime();
        ArTime later = new ArTime();
        // later sits 1500 ms past now, and mSecTo counts from the moment it is called, so it lands
        // in (1400, 1500]; secTo gives the whole second 1.
        later.addMSec(1500);
        assertTrue(later.mSecTo() > 1400 && later.mSecTo() <= 1500);
        assertEquals(1, later.secTo());
        assertTrue(later.isAfter(now));
        assertTrue(now.isBefore(later));
        assertEquals(1500, later.mSecSince(now), 50);
        // Seen from the earlier time, the 1.5 s gap is negative and comes out as the whole second
        // -1.
        assertEquals(-1, now.secSince(later));

        ArTime copy = new ArTime();
        copy.setSec(later.getSec());
        copy.setMSec(later.getMSec());
        assertTrue(copy.isAt(later));
        copy.setToNow();
        assertTrue(copy.isBefore(later));
        copy.delete();
    }

    @Test
    void logWritesMessagesAtOrBelowItsLevel() throws Exception {
        // printedBy captures standard output while the lambda runs; the NoLog init then silences
        // even a Terse message, so only the one Normal line is captured.
        String printed = TestHelp.printedBy(() -> {
            assertTrue(ArLog.init(ArLog.LogType.StdOut, ArLog.LogLevel.Normal));
            ArLog.log(ArLog.LogLevel.Normal, "normal shown");
            ArLog.log(ArLog.LogLevel.Verbose, "verbose dropped");
            assertTrue(ArLog.init(ArLog.LogType.NoLog, ArLog.LogLevel.Verbose));
            ArLog.log(ArLog.LogLevel.Terse, "nothing logged");
        });
        assertEquals("normal shown", printed.trim());

        File file = File.createTempFile("arlog", ".log");
        // At level Terse only Terse messages reach the file, each prefixed with its level in
        // parentheses.
        assertTrue(ArLog.init(ArLog.LogType.File, ArLog.LogLevel.Terse, file.getPath(), false, true));
        ArLog.log(ArLog.LogLevel.Terse, "to the file");
        ArLog.log(ArLog.LogLevel.Normal, "not to the file");
        ArLog.close();
        assertEquals("(Terse) to the file", new String(Files.readAllBytes(file.toPath())).trim());
        // init returns false when the log file cannot be created inside a directory that does not
        // exist.
        assertFalse(ArLog.init(ArLog.LogType.File, ArLog.LogLevel.Terse, file.getPath() + "/missing/dir.log"));
        file.delete();
    }

    @Test
    void configArgHoldsATypedValueWithinItsBounds() {
        ArConfigArg speed = new ArConfigArg("speed", 0, "how fast", 10, 5);
        assertEquals(ArConfigArg.Type.INT, speed.getType());
        assertEquals("speed", speed.getName());
        assertEquals("how fast", speed.getDescription());
        assertEquals(5, speed.getInt());
        assertEquals(0, speed.getMinInt());
        assertEquals(10, speed.getMaxInt());
        // 11 lies above the maximum of 10, so the plain setter refuses it and keeps 5; a double
        // setter on an INT argument is refused too.
        assertFalse(speed.setInt(11));
        assertEquals(5, speed.getInt());
        assertFalse(speed.setDouble(1.0), "another type");
        // The four-argument setInt accepts 11 past the bounds, and afterwards the priority reads
        // DETAILED.
        assertTrue(speed.setInt(11, "faster", 2, true));
        assertEquals(11, speed.getInt());
        assertEquals(ArPriority.Priority.DETAILED, speed.getConfigPriority());
        speed.setIgnoreBounds();
        assertFalse(speed.setInt(12));
        speed.setConfigPriority(ArPriority.Priority.IMPORTANT);

        // The copy takes both value and priority but is separate: setting it to 7 leaves speed at
        // 11.
        ArConfigArg copy = new ArConfigArg(speed);
        assertEquals(11, copy.getInt());
        assertEquals(ArPriority.Priority.IMPORTANT, copy.getConfigPriority());
        assertTrue(copy.setInt(7));
        assertEquals(11, speed.getInt());

        ArConfigArg name = new ArConfigArg("name", "hercules", "robot name", 0L);
        assertEquals(ArConfigArg.Type.STRING, name.getType());
        assertEquals("hercules", name.getString());
        assertTrue(name.setString("powerbot"));
        assertEquals("powerbot", name.getString());
        ArConfigArg ratio = new ArConfigArg("ratio", 0.0, "", 1.0, 0.5);
        assertFalse(ratio.setDouble(1.5));
        assertEquals(0.5, ratio.getDouble());
        assertEquals(ArConfigArg.Type.INVALID, new ArConfigArg().getType());
        assertEquals(ArConfigArg.Type.DESCRIPTION_HOLDER, new ArConfigArg("section").getType());
        assertEquals(ArConfigArg.Type.DESCRIPTION_HOLDER.swigValue() + 1, ArConfigArg.TYPE_COUNT);
        speed.delete();
    }

    @Test
    void listPositionFoundFromItsValue() {
        assertEquals(ArListPos.Pos.LAST, ArListPos.Pos.swigToEnum(ArListPos.Pos.LAST.swigValue()));
    }
}
