package callbacks;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Result of loading a reward video (ad type 4).
 */
public interface RewardAdCallback extends AdLoadCallback {
    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}
