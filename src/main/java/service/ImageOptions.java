package service;

import java.util.HashSet;
import java.util.Set;

import ad.config.PlacementConfig;

/**
 * What the SDK is set up with: the app id (slotId), name, channel (fallbackUrl), version, package,
 * signing digest (baseUrl), debug and test flags, the ad placement request and the event keys to
 * leave out.
 */
public class ImageOptions {

    public final String slotId;
    public final String appName;
    public final String fallbackUrl;
    public final String version;
    public final String packageName;
    public final String baseUrl;
    public final boolean muted;
    public final boolean testMode;
    public final PlacementConfig request;
    public final Set<String> excludeKeys;

    private ImageOptions(Builder b) {
        slotId = b.slotId;
        appName = b.appName;
        fallbackUrl = b.fallbackUrl;
        version = b.version;
        packageName = b.packageName;
        baseUrl = b.baseUrl;
        muted = b.muted;
        testMode = b.testMode;
        request = b.request;
        excludeKeys = b.excludeKeys;
    }

    public PlacementConfig getPlacement() {
        return request;
    }

    /** Debug mode (muted is the config's debug flag). */
    public boolean isDebug() {
        return muted;
    }

    /** The same debug flag, under the name the SDK's web page reads it by. */
    public boolean isDebugMode() {
        return muted;
    }

    public String getAppIdValue() {
        return slotId;
    }

    public String getAppName() {
        return appName;
    }

    public String getChannelValue() {
        return fallbackUrl;
    }

    /** The app's signing digest, the key the SDK checks the app by. */
    public String getAppKeyValue() {
        return baseUrl;
    }

    public Set<String> getAllowedChannels() {
        return excludeKeys;
    }

    /** Test mode: the SDK talks to its test environment. */
    public boolean isEnabled() {
        return testMode;
    }

    public static class Builder {
        private String slotId;
        private String appName;
        private String fallbackUrl;
        private String version;
        private String packageName;
        private String baseUrl;
        private boolean muted;
        private boolean testMode;
        private PlacementConfig request;
        private Set<String> excludeKeys = new HashSet<>();

        public Builder slotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder fallbackUrl(String fallbackUrl) {
            this.fallbackUrl = fallbackUrl;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder muted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder testMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder request(PlacementConfig request) {
            this.request = request;
            return this;
        }

        public Builder excludeKeys(Set<String> excludeKeys) {
            this.excludeKeys = excludeKeys;
            return this;
        }

        public ImageOptions build() {
            return new ImageOptions(this);
        }
    }
}
