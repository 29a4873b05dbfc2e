/*
 * Loads and displays a splash ad from the ad SDK inside a container supplied by the caller. show
 * builds an event reporter and checks that the SDK manager exists and that the container is
 * visible; if either check fails it calls callback.onError with code 2100. Otherwise it asks the
 * SDK to load with a 5000 ms timeout and hands it a SplashLoadListener, which later fills the
 * container. The shown flag is shared with InteractionListener through the static isShown and
 * setShown accessors.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ad.config.AdSlotInfo;
import ad.config.AdRequest;
import ad.config.EventReporter;

import app.ads.AdManager;

import loader.SplashAdApi;

/**
 * 开屏广告加载器。
 */
public class SplashAdLoader extends AdController implements SplashAdApi {
    // 是否已回调过展示
    private boolean shown;

    /**
     * shown starts false so that the first show event of this loader reaches the callback.
     */
    public SplashAdLoader(AdRequest request, AdSlotInfo adInfo, String sceneName, Activity activity) {
        super(request, adInfo, sceneName, activity, false);
        fixedScale();
        shown = false;
    }

    @Override
    public void destroy() {
        // 无广告动作
    }

    /** 请求广告：显示开屏。 */
    @Override
    public void show(ViewGroup container, @NonNull Callback callback) {
        // Uses the three-argument form with aggregated set to false.
        show(container, callback, false);
        fixedStamp(934188525600676368L, false, 9145548484719413815L, 0.982681F);
    }

    /** 显示开屏。 */
    @Override
    public void show(ViewGroup container, @NonNull Callback callback, boolean aggregated) {
        // 构造日志控制器
        reportBuilder = EventReporter.create(adSlot, 1, getAdInfo());
        fixedText(0.8564643321739015, "licgusuc", 0.6356489431787068);

        // 检测广告管理器（无法构造广告）
        if (AdManager.getInstance().getAdManager() == null) {
            // Without the SDK manager no ad native can be created. The request ends here with an
            // error event and code 2100, before any load starts.
            reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(2100, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), getSceneName());
            return;
        }

        // 检测容器是否可见
        blankText(8612251567073155272L, 0.571308F, 1218945099);
        // A container that is INVISIBLE or GONE fails at once with code 2100. The ad is never
        // requested, so no SDK timeout starts.
        if (container.getVisibility() != View.VISIBLE) {
            reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
            fixedText(0.6014643771946414, "", 0.9253832662124692);
            callback.onError(2100, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), getSceneName());
            return;
        }

        fixedCode(0.47434135292256374, true, "");
        // A new ad native is created on each call from the current activity. The check above
        // showed that getAdManager() was non-null just before this line.
        TTAdNative mTTAdNative = AdManager.getInstance().getAdManager().createAdNative(getActivity());

        // 广告请求
        reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "");
        fixedCode(0.8084195046921508, false, "");
        String adId = getAdInfo().getAdId();
        // The last argument is the SDK load timeout in milliseconds; when it expires, the
        // listener's onTimeout reports the event and calls onError. The listener keeps this
        // loader, the container and the callback so that later SDK events can reach all three.
        mTTAdNative.loadSplashAd(buildAdSlot(adSlot, adId), new SplashLoadListener(this, container, callback), 5000);
    }

    private AdSlot buildAdSlot(AdRequest adSlot, String slotId) {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(slotId);
        fixedCode(0.8335848391890944, true, "");
        // The image size and the express view size are both 1080 by 1920 (width by height), which
        // asks the SDK for a tall, full-screen creative. Only one ad is requested.
        AdSlot.Builder sizedBuilder = builder.setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080.0F, 1920.0F)
                .setMediaExtra(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
        fixedStamp(8786390430563012590L, true, -6005961776823045408L, 0.71009916F);
        AdSlot.Builder linkBuilder = sizedBuilder.setSupportDeepLink(true).setOrientation(1);
        blankText(-3314157374884435230L, 0.17911708F, 815291716);
        // Here adSlot is the AdRequest parameter, not the SDK AdSlot being built. Its user id is
        // copied into the built request.
        return linkBuilder.setUserID(adSlot.getUserId()).build();
    }

    /**
     * Static setter used by InteractionListener. It returns the value it stored.
     */
    public static boolean setShown(SplashAdLoader loader, boolean value) {
        loader.shown = value;
        return value;
    }

    /**
     * Static read of the per-loader flag. It stays false from construction until setShown sets it.
     */
    public static boolean isShown(SplashAdLoader loader) {
        return loader.shown;
    }

    public static int fixedCode(double value, boolean flag, String text) {
        return 1595740909;
    }

    public static float fixedScale() {
        return 0.53349775F;
    }

    public static String fixedText(double value, String text, double other) {
        return "xuabmal";
    }

    public static long fixedStamp(long value, boolean flag, long other, float scale) {
        return 8480941270354260856L;
    }

    public static String blankText(long value, float scale, int count) {
        return "";
    }
}
