package app.util3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The number formatter: a duration splits into days, hours, minutes and seconds. */
@RunWith(RobolectricTestRunner.class)
public class NumberFormatterTest {

    @Test
    public void aDurationSplitsIntoItsUnits() {
        // the unit names are empty in the given code, so only the counts show
        assertEquals("1 1 2 5", NumberFormatter.formatMillis(90125000L));
    }
}
