// Stand-in for the vivo ad SDK's splash ad (UnifiedVivoSplashAd), which no registry serves; the callers
// name it app.splash.BannerView. No network: load() hands over a plain splash view at once (an empty
// position id is an error, as in the SDK) and reports it shown; the splash then ends as the real one
// does when its countdown runs out (onAdTimeOver), after the params' timeout.
package app.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import app.params.SplashParams;
import videoad.AdResult;

public class BannerView {
    private static final int PRICE = 100;
    private final Activity activity;
    private final BannerListener listener;
    private final SplashParams params;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public BannerView(Activity activity, BannerListener listener, SplashParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void load() {
        main.post(() -> {
            if (destroyed) {
                return;
            }
            if (params == null || TextUtils.isEmpty(params.getPositionId())) {
                listener.onAdFailed(new AdResult(402114, "position id is empty"));
                return;
            }
            TextView view = new TextView(activity);
            view.setText("AD");
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.DKGRAY);
            view.setTextColor(Color.WHITE);
            view.setOnClickListener(v -> listener.onAdClick());
            listener.onAdLoaded(view);
            listener.onAdShow();
            main.postDelayed(() -> {
                if (!destroyed) {
                    listener.onAdTimeOver();
                }
            }, Math.max(params.getTimeout(), 0));
        });
    }

    public int getPrice() {
        return PRICE;
    }

    public void destroy() {
        destroyed = true;
        main.removeCallbacksAndMessages(null);
    }
}
