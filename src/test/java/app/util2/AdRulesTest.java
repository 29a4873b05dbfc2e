package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import ad.config.AdConfigBean;

/** The ad rules: the weighted channel pick, the per-type show counts and the daily expiry of the ad values. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void channelsArePickedInProportionToTheirWeightPlusOne() {
        Map<String, String> weights = new HashMap<>();
        weights.put("csj", "0");
        weights.put("gdt", "3");
        int csj = 0;
        int draws = 4000;
        for (int i = 0; i < draws; i++) {
            String channel = AdSlotUtils.pickWeightedKey(weights);
            assertTrue("csj".equals(channel) || "gdt".equals(channel));
            if ("csj".equals(channel)) {
                csj++;
            }
        }
        // csj is entered once and gdt four times: about a fifth of the draws are csj.
        assertTrue("csj picked " + csj + " times", csj > draws * 0.15 && csj < draws * 0.25);
        assertNull(AdSlotUtils.pickWeightedKey(new HashMap<>()));
    }

    @Test
    public void showsAreCountedForRewardAndFullScreenVideosOnly() {
        int reward = AdSlotUtils.getShowCount(4);
        int fullScreen = AdSlotUtils.getShowCount(5);

        AdSlotUtils.incrementShowCount(4);
        AdSlotUtils.incrementShowCount(4);
        AdSlotUtils.incrementShowCount(5);
        AdSlotUtils.incrementShowCount(2);

        assertEquals(reward + 2, AdSlotUtils.getShowCount(4));
        assertEquals(fullScreen + 1, AdSlotUtils.getShowCount(5));
        assertEquals(-1, AdSlotUtils.getShowCount(2));
    }

    @Test
    public void theDayValuesAreResetOnlyOnceTheStoredExpiryHasPassed() {
        AdConfigBean.AdConfigModel model = new AdConfigBean().new AdConfigModel();
        // The store's keys are hidden (they decode to ""), so the expiry and the day values share one entry.
        long future = System.currentTimeMillis() + 3600_000L;
        MMKV.defaultMMKV().encode("", future);
        AdConfigStore.modifyAdConfig(model);
        assertEquals(future, MMKV.defaultMMKV().decodeLong(""));

        MMKV.defaultMMKV().encode("", System.currentTimeMillis() - 1000L);
        AdConfigStore.modifyAdConfig(model);
        assertEquals(0L, MMKV.defaultMMKV().decodeLong(""));

        // A failed config request (no model) changes nothing, expired or not.
        long past = System.currentTimeMillis() - 1000L;
        MMKV.defaultMMKV().encode("", past);
        AdConfigStore.modifyAdConfig(null);
        assertEquals(past, MMKV.defaultMMKV().decodeLong(""));
    }
}
