/*
 * Passes user and lifecycle events of a shown splash ad to the caller. Each event is first
 * reported through the owning listener's loader and then passed to the SplashAdApi callback as a
 * click, show, skip or timeout. The show path reads and sets the loader's shown flag, so repeated
 * show reports from the ad SDK lead to onShow only while that flag is still false.
 */
package app.ads2;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class InteractionListener implements TTSplashAd.AdInteractionListener {
    public final SplashLoadListener owner;

    public InteractionListener(SplashLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(View view, int i) {
        // The ad SDK's int argument becomes the event detail as its decimal string, so 3 becomes
        // "3".
        owner.loader.reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), i + "");
        fixedRatio(0.29442043446634936, 0.47950238F);
        owner.callback.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int i) {
        owner.loader.reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), i + "");
        fixedRatio(0.25959877007054444, 0.11082381F);
        // 只在首次展示时回调
        if (!SplashAdLoader.isShown(owner.loader)) {
            owner.callback.onShow(null, null);
            // The flag is kept on the loader, not on this listener. Nothing in show() clears it,
            // so a later load on the same loader does not trigger onShow again.
            SplashAdLoader.setShown(owner.loader, true);
        }
        // Unlike onShow, this channel code report runs on every show event, not just the first.
        owner.loader.reportCode(owner.loader.getAdInfo().getChannel(), 1);
        fixedRatio(0.21701679851297728, 0.8445525F);
    }

    @Override
    public void onAdSkip() {
        owner.loader.reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "");
        blankText(3909551354591846630L, -1421014945, 1562575279300713133L);
        owner.callback.onSkip();
    }

    @Override
    public void onAdTimeOver() {
        owner.loader.reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "");
        fixedRatio(0.1991964007195388, 0.99539673F);
        owner.callback.onTimeout();
    }

    public static String blankText(long stamp, int count, long other) {
        return "";
    }

    public static double fixedRatio(double value, float scale) {
        return 0.7044468569499208;
    }
}
