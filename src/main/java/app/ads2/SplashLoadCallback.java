/*
 * Passes the SDK's load result on to SplashAd. Success shows the loaded ad through showSplashAd,
 * and a timeout reports failure on the calling thread. A load error is posted to the main thread
 * through SplashLoadFailRunnable.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import loader.SplashAdApi;

import app.util2.AppExecutors;

import app.ads2.TextDecoder.Decoder;

public class SplashLoadCallback implements GMSplashAdLoadCallback {
    public final SplashAd owner;
    public final SplashAdApi.Callback callback;

    public SplashLoadCallback(SplashAd owner, SplashAdApi.Callback callback){
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAdLoadTimeout(){
        owner.notifyFailure(11100, Decoder.decode(new byte[]{}, new byte[]{}), this.callback);
    }

    @Override
    public void onSplashAdLoadFail(@NonNull AdError adError) {
        AppExecutors.runOnMain(new SplashLoadFailRunnable(this, adError));
    }

    @Override
    public void onSplashAdLoadSuccess() {
        // Fetches the owner's current splashAd field instead of holding its own reference.
        owner.showSplashAd(SplashAd.getSplashAd(owner), this.callback);
    }
}
