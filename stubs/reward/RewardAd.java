// Stand-in for the vivo ad SDK's reward video (UnifiedVivoRewardVideoAd), which no registry serves; the
// callers name it reward.RewardAd. No network: load() reports the ad ready at once (an empty position id
// is an error, as in the SDK), show() plays shown, reward verified and closed, in the SDK's order, on
// the main thread.
package reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import videoad.AdResult;
import videoad.RewardAdParams;

public class RewardAd {
    private static final int PRICE = 100;
    private final RewardAdParams params;
    private final RewardAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public RewardAd(Activity activity, RewardAdParams params, RewardAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        main.post(() -> {
            if (params == null || TextUtils.isEmpty(params.getPositionId())) {
                listener.onError(new AdResult(402114, "position id is empty"));
                return;
            }
            loaded = true;
            listener.onAdReady();
        });
    }

    public void show(Activity activity) {
        main.post(() -> {
            if (!loaded || activity == null || activity.isFinishing()) {
                listener.onError(new AdResult(402128, "ad not ready"));
                return;
            }
            loaded = false;
            listener.onAdShow();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }

    public int getPrice() {
        return PRICE;
    }
}
