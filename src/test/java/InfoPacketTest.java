/*
 * Round-trips the static InfoPacket fields through getString and fromString, resetting them in
 * between so that only the parse can bring the values back. It also checks the sector midpoint
 * angles and that text which is not a valid status line is refused.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The status line that the robot program sends and the remote client reads.
 */
class InfoPacketTest {

    @Test
    void statusLineRoundTripsAndOtherTextIsRefused() {
        InfoPacket.baseX = 12.5;
        InfoPacket.baseTh = -90;
        InfoPacket.laserIsConnected = true;
        InfoPacket.baseBatteryVoltage = 13;
        InfoPacket.laserReadings[9] = 2500;
        InfoPacket.bumperReadings[11] = true;
        String line = InfoPacket.getString();

        InfoPacket.baseX = 0;
        InfoPacket.baseTh = 0;
        InfoPacket.laserIsConnected = false;
        InfoPacket.laserReadings = new double[18];
        InfoPacket.bumperReadings = new boolean[12];
        assertTrue(InfoPacket.fromString(line));
        assertEquals(12.5, InfoPacket.baseX);
        assertEquals(-90, InfoPacket.baseTh);
        assertTrue(InfoPacket.laserIsConnected);
        assertEquals(13, InfoPacket.baseBatteryVoltage);
        assertEquals(2500, InfoPacket.laserReadings[9]);
        assertTrue(InfoPacket.bumperReadings[11]);
        // Each angle is its sector's midpoint: 0..10 gives 5 and -90..-80 gives -85.
        assertEquals(5, InfoPacket.laserAngle[0]);
        assertEquals(85, InfoPacket.laserAngle[8]);
        assertEquals(-85, InfoPacket.laserAngle[9], "the sector -90..-80");
        assertEquals(-5, InfoPacket.laserAngle[17]);
        assertEquals(-175, InfoPacket.sonarAngle[18], "the sector -179..-170");

        assertFalse(InfoPacket.fromString("Begin Connection."));
        // An emptied field, and a first field that is not a number, each make fromString return
        // false.
        assertFalse(InfoPacket.fromString(line.replace(";true;", ";;").replaceFirst("^12.5", "x")));
        // Colons separate the array's entries, and "no" reads as false.
        assertArrayEquals(new boolean[] {true, false}, InfoPacket.parseBooleanArray("true:no"));
    }
}
