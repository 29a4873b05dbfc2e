// Stand-in for the GroMore SDK's GMSplashAdLoadCallback, which no registry serves.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdLoadCallback {
    void onSplashAdLoadFail(AdError adError);

    void onAdLoadTimeout();

    void onSplashAdLoadSuccess();
}
