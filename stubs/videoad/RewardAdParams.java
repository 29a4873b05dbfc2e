// Stand-in for the vivo ad SDK's reward video parameters (AdParams), which no registry serves; the
// callers name it videoad.RewardAdParams: the ad unit id and where the back button leads.
package videoad;

import com.vivo.mobilead.model.BackUrlInfo;

public class RewardAdParams {
    private final String positionId;
    private final BackUrlInfo backUrlInfo;

    private RewardAdParams(Builder builder) {
        this.positionId = builder.positionId;
        this.backUrlInfo = builder.backUrlInfo;
    }

    public String getPositionId() {
        return positionId;
    }

    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    public static class Builder {
        private final String positionId;
        private BackUrlInfo backUrlInfo;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public RewardAdParams build() {
            return new RewardAdParams(this);
        }
    }
}
