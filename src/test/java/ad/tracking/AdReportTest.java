/*
 * Checks that stages recorded for one registered ad session are batched into a single report. The
 * report reaches the local GameServer only once ten seconds of main-looper time have passed, and
 * the session is closed afterwards.
 */
package ad.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import server.GameServer;
import cn.evrizo.raise_chickens.ChickenApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = ChickenApplication.class)
public class AdReportTest {

    @Test
    public void stagesOfOneSessionReachTheServerAsOneReportAfterTenSeconds() throws Exception {
        GameServer.start();
        // Counted first so the assertions hold even if earlier tests left reports in the shared
        // server state.
        int before = GameServer.state.adReports.size();
        AdReportRegistry registry = AdReportRegistry.getInstance();
        AdReport report = new AdReport();
        report.setAdType(4);
        registry.register("session-1", report);
        report.begin();
        registry.putStage("session-1", AdEventNames.startEvent, 100L);
        // A key with the "load:" prefix lands under the loadEvent object as "stage1", which is
        // where the assertions below read it.
        registry.putStage("session-1", "load:stage1", "gdt");
        registry.putStage("session-1", "show:result", "csj|12.5");
        // No session with this id is registered, so this stage is dropped and stage2 stays null
        // below.
        registry.putStage("unknown-session", "load:stage2", "dropped");

        // After nine seconds nothing has been sent; the tenth second triggers the send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(before, GameServer.state.adReports.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The send completes off the test thread, so the test polls real time for up to five
        // seconds instead of asserting at once.
        long deadline = System.currentTimeMillis() + 5000;
        while (GameServer.state.adReports.size() == before && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(before + 1, GameServer.state.adReports.size());
        JSONObject sent = GameServer.state.adReports.get(before);
        assertEquals("3", sent.getString("reportType"));
        assertEquals("4", sent.getString("adType"));
        JSONObject data = new JSONObject(sent.getString("data"));
        assertEquals(100L, data.getLong(AdEventNames.startEvent));
        assertEquals("gdt", data.getJSONObject(AdEventNames.loadEvent).getString("stage1"));
        assertEquals("csj|12.5", data.getJSONObject(AdEventNames.showEvent).getString("result"));
        assertTrue(data.getJSONObject(AdEventNames.loadEvent).isNull("stage2"));
        // The session is over: it is unregistered and later stages are dropped.
        assertNull(registry.get("session-1"));
        assertEquals("", report.toJsonString());
    }
}
