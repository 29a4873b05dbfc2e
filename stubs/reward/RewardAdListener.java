// Stand-in for the vivo ad SDK's reward video listener (UnifiedVivoRewardVideoAdListener), which no
// registry serves; the callers name it reward.RewardAdListener.
package reward;

import videoad.AdResult;

public interface RewardAdListener {
    void onAdReady();

    void onError(AdResult adResult);

    void onAdShow();

    void onAdClick();

    void onRewardVerify();

    void onAdClose();
}
