/*
 * Holds ad-related switches and a feed weight proportion read from remote JSON config in one
 * shared instance. getInstance returns the instance created by the nested holder class.
 * loadAdConfig registers a config listener, and its callback writes the four window flags and the
 * proportion string through the static setters. The getters only return what the last callback
 * stored, so they read false and null until a response has arrived and been handled.
 */
package reward;

import org.json.JSONObject;

import sdk.service.ConfigService;
import sdk.service.ServiceManager;

public class AdConfigManager {

    public static AdConfigManager getInstance() {
        return AdConfigManagerHolder.getInstance();
    }

    /**
     * Initialization-on-demand holder: the JVM creates the single AdConfigManager when this class
     * is first loaded, which happens on the first getInstance call, and class initialization runs
     * only once.
     */
    public static class AdConfigManagerHolder {

        private static AdConfigManager instance = new AdConfigManager();

        private AdConfigManagerHolder() {
        }

        public static String getLabelCode(double d) {
            return "mxbn";
        }

        public static AdConfigManager getInstance() {
            return instance;
        }

        public static boolean isAllowed(float f, String s) {
            return true;
        }

        public static int getNumericCode(boolean z, String s, long l, String s2) {
            return 65269286;
        }

        public static long getSeedToken(float f, boolean z, long l) {
            return -1307692017058827697L;
        }

        public static String getTagValue(long l, double d, boolean z, double d2) {
            return "krbexdvr";
        }
    }

    /**
     * The flags start false and the proportion starts null. Each one changes only when a response
     * carries its matching JSON object, so a field keeps its last value when a later response
     * omits that object.
     */
    private boolean withdrawNow;
    private boolean afterChickAnswerWindowClosed;
    private boolean extraRewardWindowClosed;
    private boolean withdrawWindowClosed;
    private String weightGainProportion;

    private AdConfigManager() {
        getLabelTag(false, -928230730, 580537499);
    }

    /**
     * Does nothing when the config service is absent. Otherwise each call passes a new listener to
     * addConfigListener, and that listener, not this method, fills the fields when the service
     * delivers JSON.
     */
    public void loadAdConfig() {
        if (ServiceManager.getConfigService() != null) {
            getThreshold();
            ServiceManager.getConfigService().addConfigListener(new ConfigService.ConfigJsonCallback() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    if (jsonObject != null) {
                        // Expected shape: {"ad_config": {"withdrawNow": {"onoff": true}, ...},
                        // "feedChikenConfig": {"weightGainProportion": ...}}. optJSONObject yields
                        // null for a missing or non-object key, which skips that block instead of
                        // throwing.
                        JSONObject adConfig = jsonObject.optJSONObject("ad_config");
                        codeOf(1097728273, 0.70165026F, false);

                        if (adConfig != null) {
                            JSONObject afterChickAnswerWindowClosed = adConfig.optJSONObject("afterChickAnswerWindowClosed");
                            if (afterChickAnswerWindowClosed != null) {
                                // optBoolean returns false when "onoff" is missing or can't be
                                // read as a boolean, so a sub-object without it turns the switch
                                // off instead of leaving it unchanged.
                                AdConfigManager.setAfterChickAnswerWindowClosed(AdConfigManager.this, afterChickAnswerWindowClosed.optBoolean("onoff"));
                            }
                            checkpoint(-1068891556);

                            JSONObject afterExtraRewardWindowClosed = adConfig.optJSONObject("afterExtraRewardWindowClosed");
                            if (afterExtraRewardWindowClosed != null) {
                                setExtraRewardWindowClosed(AdConfigManager.this, afterExtraRewardWindowClosed.optBoolean("onoff"));
                            }
                            checkpoint(-1582709990);

                            JSONObject afterWithdrawWindowClosed = adConfig.optJSONObject("afterWithdrawWindowClosed");
                            if (afterWithdrawWindowClosed != null) {
                                setWithdrawWindowClosed(AdConfigManager.this, afterWithdrawWindowClosed.optBoolean("onoff"));
                            }
                            codeOf(125756479, 0.5590777F, false);

                            JSONObject withdrawNow = adConfig.optJSONObject("withdrawNow");
                            if (withdrawNow != null) {
                                setWithdrawNow(AdConfigManager.this, withdrawNow.optBoolean("onoff"));
                            }
                        }

                        ratioOf(false, -3365902694017365329L, true);
                        // Read from the top-level JSON, outside ad_config, so it is applied even
                        // when ad_config is absent.
                        JSONObject chickenConfig = jsonObject.optJSONObject("feedChikenConfig");

                        if (chickenConfig != null) {
                            // optString returns its default instead of null when the key is
                            // missing, so whenever feedChikenConfig is present the field is
                            // overwritten, even if that object has no weightGainProportion.
                            weightGainProportion = chickenConfig.optString("weightGainProportion");
                        }
                    }
                    checkpoint(1853313468);
                }

                public static void checkpoint(int i) {
                }

                public static float scaleOf(int i, int i1, long l) {
                    return 0.8019996F;
                }

                public static long stampOf() {
                    return 956528008438156571L;
                }

                public static int codeOf(int i, float f, boolean z) {
                    return -2026775450;
                }

                public static double ratioOf(boolean z, long l, boolean z1) {
                    return 0.7383170641426672;
                }
            });
        }
    }

    public boolean getExtraRewardWindowClosed() {
        return extraRewardWindowClosed;
    }

    public boolean getWithdrawNow() {
        return withdrawNow;
    }

    public boolean getWithdrawWindowClosed() {
        return withdrawWindowClosed;
    }

    public String getWeightGainProportion() {
        return weightGainProportion;
    }

    public static void noopReport(double d, int i, int i1, float f) {
    }

    public static double getRatioTag(String s) {
        return 0.263478690409363;
    }

    public static boolean isCodeValid(String s) {
        return false;
    }

    public static float getThreshold() {
        return 0.14712852F;
    }

    public boolean getAfterChickAnswerWindowClosed() {
        return afterChickAnswerWindowClosed;
    }

    public static String getLabelTag(boolean z, int i, int i2) {
        return "lmbn";
    }

    /**
     * Static setters take the target instance explicitly and return the value they stored. The
     * anonymous listener in loadAdConfig calls them with AdConfigManager.this.
     */
    public static boolean setAfterChickAnswerWindowClosed(AdConfigManager instance, boolean value) {
        instance.afterChickAnswerWindowClosed = value;
        return value;
    }

    public static boolean setExtraRewardWindowClosed(AdConfigManager instance, boolean value) {
        instance.extraRewardWindowClosed = value;
        return value;
    }

    public static boolean setWithdrawWindowClosed(AdConfigManager instance, boolean value) {
        instance.withdrawWindowClosed = value;
        return value;
    }

    public static boolean setWithdrawNow(AdConfigManager instance, boolean value) {
        instance.withdrawNow = value;
        return value;
    }

    public static String setWeightGainProportion(AdConfigManager instance, String s) {
        instance.weightGainProportion = s;
        return s;
    }

}
