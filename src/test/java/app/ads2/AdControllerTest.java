/*
 * Checks, under Robolectric, that an ad controller still reports an event whose name is null and
 * whose last text argument is empty.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.config.AdRequest;
import ad.config.AdSlotInfo;
import ad.config.EventReporter;

/** An ad's events as its controller reports them. */
@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {

    @Test
    public void anEventWithoutANameIsReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequest request = new AdRequest.Builder().adCode("feed_code").build();
        AdSlotInfo slot = new AdSlotInfo("feed_id", "csj", 0);
        AdController controller = new AdController(request, slot, activity, false);
        List<String> reported = new ArrayList<>();
        // The reporter is swapped in after construction and writes into the local list, so each
        // event the controller reports adds one entry the test can count.
        controller.reportBuilder = EventReporter.create(request, 0, slot).methodList(reported);

        controller.reportEvent("feed", null, "");
        // Exactly one entry: the null name neither drops the event nor reports it twice.
        assertEquals(1, reported.size());
    }
}
