// Stand-in for the vivo ad SDK's splash listener (UnifiedVivoSplashAdListener), which no registry serves;
// the callers name it app.splash.BannerListener.
package app.splash;

import android.view.View;

import videoad.AdResult;

public interface BannerListener {
    void onAdLoaded(View view);

    void onAdFailed(AdResult adResult);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();
}
