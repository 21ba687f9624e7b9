/*
 * Starts StatusLabel's demo window through its main method and finds the label in the frame titled
 * "Testing statusLabel". It then reads getActive twice, one second apart, and expects the two
 * readings to differ.
 */
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Frame;

import org.junit.jupiter.api.Test;

/**
 * StatusLabel's own window, whose light flips every second.
 */
class StatusLabelTest {

    @Test
    void lightFlipsEverySecond() {
        StatusLabel.main(new String[0]);
        StatusLabel label = null;
        for (Frame frame : Frame.getFrames())
            if (frame.getTitle().equals("Testing statusLabel"))
                label = TestHelp.find(frame, StatusLabel.class, null);
        assertNotNull(label);
        // Gives the window 1.5 s to open and start flipping before the first reading.
        ArUtil.sleep(1500);
        boolean first = label.getActive();
        ArUtil.sleep(1000);
        assertNotEquals(first, label.getActive());
    }
}
