// Stand-in for the vivo ad SDK's splash parameters (SplashAdParams), which no registry serves; the callers
// name it app.params.SplashParams.
package app.params;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashParams {
    private final String positionId;
    private final int timeout;

    private SplashParams(Builder builder) {
        this.positionId = builder.positionId;
        this.timeout = builder.timeout;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getTimeout() {
        return timeout;
    }

    public static class Builder {
        private final String positionId;
        private int timeout;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * Unlike the SDK's builder, this stub drops the app name, version, back-url info and
         * count; build() keeps only position id and timeout.
         */
        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public Builder setCount(int count) {
            return this;
        }

        public SplashParams build() {
            return new SplashParams(this);
        }
    }
}
