/*
 * Holds the settings for one ad placement as mutable fields with plain getters and setters, filled
 * either directly or through the nested AdConfigBuilder, whose build copies each builder field
 * into a new instance through the setters. Some getters derive their value instead of returning a
 * field. The slot id and the fallback URL prefer non-empty values from app.ads3.AdHelper, slot
 * permission checks the resolved slot against a comma-separated list, and several flags are read
 * from the extras JSON object. The static helpers called from setters return fixed values and
 * change no field, so they do not affect what is stored.
 */
package app.ads.request;

import android.text.TextUtils;

import java.util.Arrays;

import ad.config.PlacementConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig2 {
    /**
     * Read by both isEnabled and observeLoginState; set alone by setEnabled or together with ready
     * by setEnabledAndReady.
     */
    private boolean enabled;
    private boolean muted;
    /**
     * Returned only when app.ads3.AdHelper.getChannel() is empty; see resolveFallbackUrl.
     */
    private String fallbackUrl;
    private PlacementConfig request;
    private boolean closable;
    private boolean fullScreen;
    /**
     * Returned as stored by getChannel; getChannelId and getChannelCode do not read this field.
     */
    private String channel;
    /**
     * Has no getter of its own and is read only through resolveSlotId.
     */
    private String slotId;
    private String language;
    /**
     * Comma-separated ids, compared without trimming, so entries must equal the resolved slot id
     * exactly.
     */
    private String allowedSlotIds;
    /**
     * Null until putExtra or setExtras runs; the extras-based getters treat null as every key
     * being absent.
     */
    private JSONObject extras;
    private boolean preload;
    private String adType;
    private String appName;
    private boolean autoPlay;
    private String baseUrl;
    private String appKey;
    private String category;
    private String provider;
    private String adTag;
    /**
     * Returned alike by isTestMode, isBeta and isTest.
     */
    private boolean testMode;
    private String appSecret;
    /**
     * Written only together with enabled, through setEnabledAndReady.
     */
    private boolean ready;
    private String region;
    /**
     * Defaults to true, unlike the other flags, which start false.
     */
    private boolean showAds = true;

    public String getAllowedSlotIds() {
        return allowedSlotIds;
    }

    public void setCategory(String category) {
        this.category = category;
        seedFactor(5639656766120643149L);
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isShowAds() {
        return showAds;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        seedFactor(-2288945556813536800L);
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        computeCode(0.6575641F, 985142047, false);
    }

    public String resolveFallbackUrl() {
        String host = app.ads3.AdHelper.getChannel();
        verifySeed(0.38473576F, -1336816508927995484L, 0.5560429626037405);
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the stored
        // fallbackUrl, which may itself be null.
        return TextUtils.isEmpty(host) ? fallbackUrl : host;
    }

    public void setRequest(PlacementConfig request) {
        this.request = request;
        computeCode(0.023801386F, -950820827, true);
    }

    // True when the resolved slot id is one of the comma-separated allowed ids.
    public boolean isSlotAllowed() {
        String ids = getAllowedSlotIds();
        touch(4391681622838920654L);
        // A null or empty list denies every slot before the slot id is even resolved.
        if (TextUtils.isEmpty(ids)) {
            return false;
        }
        String slot = resolveSlotId();
        seedFactor(2999076321458043280L);
        // Matching is exact and case-sensitive per entry. With ids "0,22000,20010", slot "22000"
        // gives true, but "22000 " gives false because split does not trim. A null slot also gives
        // false, since split never yields null entries.
        return Arrays.asList(ids.split(",")).contains(slot);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        seedFactor(8988145131280212035L);
    }

    /**
     * Prefers a non-empty app.ads3.AdHelper.getAppId() over the stored slotId, which means
     * setSlotId has no effect while that value is set.
     */
    public String resolveSlotId() {
        String host = app.ads3.AdHelper.getAppId();
        touch(711682439034213667L);
        // An empty host id counts as unset just like null, so it still falls back to slotId.
        return TextUtils.isEmpty(host) ? slotId : host;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getProvider() {
        return provider;
    }

    public void setAppKey(String appKey, String appSecret) {
        this.appKey = appKey;
        touch(718668979386242077L);
        this.appSecret = appSecret;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
        touch(-7762850466228427543L);
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAdTag(String adTag) {
        this.adTag = adTag;
        computeCode(0.50083673F, -1864949335, true);
    }

    public void setProvider(String provider) {
        this.provider = provider;
        computeCode(0.59250975F, -716650909, true);
    }

    public void setAdType(String adType) {
        this.adType = adType;
        computeCode(0.42373168F, -543125889, false);
    }

    public boolean isReady() {
        return ready;
    }

    public String getLanguage() {
        return language;
    }

    public void setPreload(boolean z) {
        this.preload = z;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        seedFactor(-4277834083105198781L);
    }

    public String getAdTag() {
        return adTag;
    }

    public boolean isClosable() {
        return closable;
    }

    public void putExtra(String key, Object value) {
        // Created on first use, so entries given earlier through setExtras are added to rather
        // than replaced.
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            touch(1927266715656389060L);
            // With org.json, a null value removes the key, and a NaN or infinite number throws
            // JSONException. That exception is printed and otherwise ignored, leaving extras
            // unchanged for that key.
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        verifySeed(0.6470312F, -211340994461687924L, 0.2870957373881652);
    }

    public void setShowAds(boolean showAds) {
        this.showAds = showAds;
    }

    public void setAllowedSlotIds(String allowedSlotIds) {
        this.allowedSlotIds = allowedSlotIds;
        seedFactor(7193098846602734415L);
    }

    public void setEnabledAndReady(boolean enabled, boolean ready) {
        this.ready = ready;
        touch(2454711052422122251L);
        this.enabled = enabled;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public String getRegion() {
        return region;
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
        touch(6480006002418294017L);
    }

    public void setClosable(boolean closable) {
        this.closable = closable;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public void setExtras(JSONObject extras) {
        // Stores the caller's object itself, so later changes to it and later putExtra calls here
        // are seen on both sides. Passing null discards all earlier extras.
        this.extras = extras;
        computeCode(0.51828897F, -220452378, false);
    }

    public String getCategory() {
        return category;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        touch(3253747646409734075L);
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getChannel() {
        // The host channel from app.ads3.AdHelper affects only resolveFallbackUrl and its aliases,
        // not this getter.
        return channel;
    }

    public void setLanguage(String language, String region) {
        this.language = language;
        seedFactor(-7857323002644683866L);
        this.region = region;
    }

    public String getAdType() {
        return adType;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public PlacementConfig getRequest() {
        return request;
    }

    public boolean isPreload() {
        return preload;
    }

    public boolean isMutedFlag() {
        // Returns the same field as isMuted.
        return muted;
    }

    public void setAppName(String appName) {
        this.appName = appName;
        touch(8769616518536724375L);
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        computeCode(0.78569263F, 598278199, false);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getAppId() {
        // Alias of resolveSlotId, so it also prefers the host app id over slotId.
        return resolveSlotId();
    }

    /** Beta hosts and test pages are used in test mode. */
    public boolean isBeta() {
        return testMode;
    }

    public boolean isTest() {
        return testMode;
    }

    public String getChannelId() {
        // Returns the resolved fallback URL, not the channel field; getChannelCode below does the
        // same.
        return resolveFallbackUrl();
    }

    public String getChannelCode() {
        return resolveFallbackUrl();
    }

    /** Set as the "deviceId" extra once the user is signed in. */
    public String getDeviceId() {
        // optString with a null fallback yields null when the key is absent or extras is unset.
        return extras == null ? null : extras.optString("deviceId", null);
    }

    /** With the "agreeRequired" extra the privacy box must be ticked before going on. */
    public boolean isAgreeRequired() {
        // Yields false when extras is unset or the key is missing.
        return extras != null && extras.optBoolean("agreeRequired");
    }

    /** With the "sessionWhitelisted" extra the splash shows the member id for a moment. */
    public boolean isSessionWhitelisted() {
        return extras != null && extras.optBoolean("sessionWhitelisted");
    }

    /** With the "shareCodeEnabled" extra the inviter's share code is bound after sign-in. */
    public boolean isShareCodeEnabled() {
        return extras != null && extras.optBoolean("shareCodeEnabled");
    }

    /**
     * While WeChat login is the sign-in (enabled), a WeChat answer signs in; otherwise it binds
     * WeChat to the signed-in user.
     */
    public boolean observeLoginState() {
        return enabled;
    }

    public boolean isPrivacyAgreed() {
        // The null check short-circuits, so PrivacyChecker.check is never called without an
        // application instance.
        return app.sdk.core.SdkApplication.instance != null
                && app.sdk.core.privacy.PrivacyChecker.check(app.sdk.core.SdkApplication.instance);
    }

    /** True when an su binary is on the usual paths. */
    public boolean isRooted() {
        // Stops at the first of the three paths that exists. This is only a file existence check;
        // nothing is executed.
        for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su"}) {
            if (new java.io.File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the same constant for any arguments and changes no state, like touch, seedFactor and
     * verifySeed below.
     */
    public static int computeCode(float f, int i, boolean z) {
        return 500032726;
    }

    public static void touch(long l) {}

    public static float seedFactor(long l) {
        return 0.5208331F;
    }

    public static boolean verifySeed(float f, long l, double d) {
        return false;
    }

    /**
     * Gathers the same settings as AdConfig2 except slotId. Each setter returns this for chaining,
     * and build hands the values over.
     */
    public static final class AdConfigBuilder {
        private boolean ready;
        private String appName;
        private String fallbackUrl;
        private boolean closable;
        private JSONObject extras;
        private String channel;
        private boolean enabled;
        private String category;
        private boolean fullScreen;
        private String appSecret;
        private String adType;
        private String adTag;
        private PlacementConfig request;
        private String baseUrl;
        private String language;
        private boolean autoPlay;
        private String appKey;
        private boolean testMode;
        private String region;
        private boolean muted;
        private boolean preload;
        private boolean showAds = true;
        private String allowedSlotIds;

        public AdConfigBuilder() {
            marker();
            // Built configs allow these three slot ids unless allowedSlotIds replaces the list.
            // Passing null makes isSlotAllowed return false.
            allowedSlotIds = "0,22000,20010";
            noop();
        }

        public AdConfigBuilder putExtra(String key, Object value) {
            // Created on first use. If extras(...) ran before, keys are added to that
            // caller-supplied object, which the built config will also hold.
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                marker();
                extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            seedValue();
            return this;
        }

        public AdConfigBuilder allowedSlotIds(String allowedSlotIds) {
            this.allowedSlotIds = allowedSlotIds;
            return this;
        }

        public AdConfigBuilder request(PlacementConfig request) {
            this.request = request;
            labelFor(-1718061894166206340L, 0.17345565521406148, false);
            return this;
        }

        public AdConfigBuilder fullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            noop();
            return this;
        }

        public AdConfigBuilder state(boolean enabled, boolean ready) {
            this.ready = ready;
            seedValue();
            this.enabled = enabled;
            return this;
        }

        public AdConfigBuilder muted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public AdConfigBuilder appKey(String appKey, String appSecret) {
            this.appKey = appKey;
            this.appSecret = appSecret;
            return this;
        }

        public AdConfigBuilder appName(String appName) {
            this.appName = appName;
            mixCode(-2061681020);
            return this;
        }

        public AdConfigBuilder language(String language, String region) {
            this.language = language;
            seedValue();
            this.region = region;
            return this;
        }

        public AdConfigBuilder autoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            noop();
            return this;
        }

        public AdConfigBuilder closable(boolean closable) {
            this.closable = closable;
            marker();
            return this;
        }

        public AdConfigBuilder extras(JSONObject extras) {
            // Replaces any keys added so far by putExtra. The object is later passed to the config
            // uncopied.
            this.extras = extras;
            return this;
        }

        public AdConfigBuilder preload(boolean preload) {
            this.preload = preload;
            return this;
        }

        public AdConfig2 build() {
            // Each call makes a new config from the current field values, so one builder can
            // produce several configs, all sharing the same extras and request objects.
            AdConfig2 config = new AdConfig2();
            config.setBaseUrl(baseUrl);
            mixCode(-53619251);
            config.setFallbackUrl(fallbackUrl);
            config.setChannel(channel);
            config.setClosable(closable);
            config.setAppName(appName);
            marker();
            config.setAdTag(adTag);
            config.setEnabledAndReady(enabled, ready);
            config.setMuted(muted);
            // Always copied, so a built config carries the builder's showAds even where it was
            // never set, in which case both default to true.
            config.setShowAds(showAds);
            labelFor(-7922060873144195567L, 0.9305328387187215, true);
            config.setTestMode(testMode);
            config.setAdType(adType);
            config.setAppKey(appKey, appSecret);
            config.setLanguage(language, region);
            noop();
            config.setAllowedSlotIds(allowedSlotIds);
            config.setPreload(preload);
            config.setCategory(category);
            config.setFullScreen(fullScreen);
            labelFor(-8955121591418972206L, 0.5504970428055808, true);
            config.setAutoPlay(autoPlay);
            config.setExtras(extras);
            config.setRequest(request);
            // slotId is left unset, so the new config's resolveSlotId returns the host app id or
            // null, and isSlotAllowed is then false unless that host id is in the list.
            return config;
        }

        public AdConfigBuilder channel(String channel) {
            this.channel = channel;
            seedValue();
            return this;
        }

        public AdConfigBuilder adType(String adType) {
            this.adType = adType;
            return this;
        }

        public AdConfigBuilder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public AdConfigBuilder category(String category) {
            this.category = category;
            marker();
            return this;
        }

        public AdConfigBuilder testMode(boolean testMode) {
            this.testMode = testMode;
            marker();
            return this;
        }

        public AdConfigBuilder showAds(boolean showAds) {
            this.showAds = showAds;
            return this;
        }

        public AdConfigBuilder fallbackUrl(String fallbackUrl) {
            this.fallbackUrl = fallbackUrl;
            mixCode(-1145984390);
            return this;
        }

        public AdConfigBuilder adTag(String adTag) {
            this.adTag = adTag;
            mixCode(-230519732);
            return this;
        }

        public AdConfigBuilder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Like the other static helpers below, returns a fixed value for any argument and changes
         * no state.
         */
        public static int mixCode(int i) {
            return 137370131;
        }

        public static String labelFor(long l, double d, boolean z) {
            return "alqy";
        }

        public static int seedValue() {
            return -1696167134;
        }

        public static String marker() {
            return "jiaynd";
        }

        public static void noop() {}
    }
}
