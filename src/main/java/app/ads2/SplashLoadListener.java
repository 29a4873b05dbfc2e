/*
 * Receives the ad SDK's load result for one show call and turns it into changes to the container
 * and calls to the callback. An SDK error is reported and posted to the container as an
 * ErrorPoster. A null ad or a load timeout is reported and passed directly to callback.onError
 * with code 2100. A loaded ad replaces the container's content with the SDK splash view and gets a
 * DownloadListener2 and an InteractionListener, which reach the loader and callback through this
 * object.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import loader.SplashAdApi;

public class SplashLoadListener implements TTAdNative.SplashAdListener {
    /**
     * The loader, container and callback are fixed for this one load. The child listeners created
     * on success read them directly as public fields.
     */
    public final SplashAdLoader loader;
    public final ViewGroup container;
    public final SplashAdApi.Callback callback;

    public SplashLoadListener(SplashAdLoader loader, ViewGroup container, SplashAdApi.Callback callback) {
        this.loader = loader;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public void onError(int i, String s) {
        // The caller receives code 2100 together with the SDK message s, through ErrorPoster,
        // instead of the SDK's own code i.
        loader.reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), s);
        fixedRatio(0.3861550036831344, 0.53504354F, "", 0.6251131F);
        // 回到容器所在线程回调错误
        container.post(new ErrorPoster(this, s));
        fixedCode(false, 5389973928989502043L);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // A successful load with no ad object is handled like a failure: an error event is
        // reported, then onError is called with code 2100 directly on this thread instead of being
        // posted.
        if (ad == null) {
            fixedTag();
            loader.reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(2100, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), loader.getSceneName());
            return;
        }

        // 获取开屏广告视图并添加到容器
        fixedWeight(0.2047902263635596, -2772578716596402893L, -87304805, 0.72030115F);
        // Existing children are removed first, so repeated loads into the same container leave
        // only the newest splash view.
        container.removeAllViews();
        View splashView = ad.getSplashView();
        fixedWeight(0.5954735442396579, 2687643049216366990L, -531842356, 0.7618994F);
        container.addView(splashView);

        // 设置下载与交互监听器
        ad.setDownloadListener(new DownloadListener2(this));
        fixedCode(true, -7096730236930323774L);
        // The interaction listener sends onShow, onAdClicked, onSkip and onTimeout to the same
        // callback that receives load errors.
        ad.setSplashInteractionListener(new InteractionListener(this));
    }

    @Override
    public void onTimeout() {
        TextDecoder.Decoder.decode(new byte[]{}, new byte[]{});
        fixedCode(true, -238629761821134858L);
        // The SDK load timeout, the 5000 ms passed by SplashAdLoader.show, ends the request with
        // code 2100. The callback is called directly, as in the null-ad case.
        loader.reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
        callback.onError(2100, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), loader.getSceneName());
    }

    public static String blankText() {
        return "";
    }

    public static double fixedWeight(double value, long stamp, int count, float scale) {
        return 0.7542744493855845;
    }

    public static String fixedTag() {
        return "cipdks";
    }

    public static double fixedRatio(double value, float scale, String text, float other) {
        return 0.8713018927860331;
    }

    public static int fixedCode(boolean flag, long stamp) {
        return 455966403;
    }
}
