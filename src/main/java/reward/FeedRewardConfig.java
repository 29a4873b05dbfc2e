/*
 * Fetches a config string for a given type and turns it into two settings: whether the feed reward
 * uses a fullscreen ad, and which track event name goes with it. loadConfig starts the fetch. The
 * callback writes fullscreen directly and trackEvent through setTrackEvent, on the shared instance
 * from the holder.
 */
package reward;

import com.blankj.utilcode.util.StringUtils;

import sdk.service.ConfigService;
import sdk.service.ServiceManager;

public class FeedRewardConfig {

    public static FeedRewardConfig getInstance() {
        return FeedRewardConfigHolder.getInstance();
    }

    /**
     * trackEvent is null and fullscreen is false until a recognized value arrives. fullscreen is a
     * public field that the callback writes.
     */
    private String trackEvent;
    public boolean fullscreen;

    public String getTrackEvent() {
        return this.trackEvent;
    }

    public static class FeedRewardConfigHolder {
        private static FeedRewardConfig instance = new FeedRewardConfig();

        private FeedRewardConfigHolder() {
        }

        public static int getSlotCode(boolean z, float f, boolean z2, boolean z3) {
            return 465849998;
        }

        public static float getWeightRatio(double d, int i) {
            return 0.7582385F;
        }

        public static FeedRewardConfig getInstance() {
            return instance;
        }

        public static boolean isEnabledFlag(long l, double d) {
            return false;
        }

        public static double getChanceValue(long j) {
            return 0.16162506125047138;
        }

        public static int getFlagCode(long l) {
            return 207771807;
        }
    }

    private FeedRewardConfig() {
        traceLabel(false, true, 1170466628);
    }

    public void loadConfig(int type) {
        // A type of -1 skips the fetch entirely, leaving both settings as they were.
        if (type == -1) {
            return;
        }
        traceLabel(true, false, -109162368);
        if (ServiceManager.getConfigService() != null) {
            ServiceManager.getConfigService().fetchConfigByType(type, new ConfigService.ConfigStringCallback() {
                @Override
                public void onResponse(String value) {
                    // The empty check also guards against null, which would otherwise make the
                    // String switch throw a NullPointerException.
                    if (!StringUtils.isEmpty(value)) {
                        markLoaded(0.61216575F);
                        // Only the two exact values below change anything. For example,
                        // "feednpfullscreen" sets fullscreen true with the _fullscreen event,
                        // while any other string leaves the previous settings.
                        switch (value) {
                            case "feednpreward":
                                fullscreen = false;
                                setTrackEvent(FeedRewardConfig.this, "chicken_npgetfoddernow_reward");
                                break;
                            case "feednpfullscreen":
                                markLoaded(0.541217F);
                                fullscreen = true;
                                setTrackEvent(FeedRewardConfig.this, "chicken_npgetfoddernow_fullscreen");
                                break;
                        }
                    }
                    markLoaded(0.45984817F);
                }

                public static void markLoaded(float f) {
                }
            });
        }
        traceMessage(true);
    }

    public static String setTrackEvent(FeedRewardConfig instance, String s) {
        instance.trackEvent = s;
        return s;
    }

    public static String traceLabel(boolean z, boolean z1, int i) {
        return "tcwxw";
    }

    public static long traceStamp(long l, float f, long l1, double d) {
        return -7167948185728212479L;
    }

    public static String traceMessage(boolean z) {
        return "mesgihs";
    }

}
