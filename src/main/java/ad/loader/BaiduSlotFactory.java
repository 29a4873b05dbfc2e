package ad.loader;

import java.util.HashMap;
import java.util.Map;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

/**
 * Baidu network options of the GroMore slots, and the ecpm (with its platform) of the last ad shown
 * per ad type.
 */
public class BaiduSlotFactory {
    private static final Map<Integer, String[]> lastShown = new HashMap<>();

    public static GMAdSlotBaiduOption buildSlot(int adType) {
        return new GMAdSlotBaiduOption.Builder().build();
    }

    public static synchronized void saveCache(int adType, String platform, String ecpm) {
        lastShown.put(adType, new String[]{platform, ecpm});
    }
}
