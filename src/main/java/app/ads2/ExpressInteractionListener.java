/*
 * Receives click and render results for a template-rendered ad, reports each one to the loader and
 * passes it on to the caller's listener. On a successful render, the rendered view goes into the
 * container straight away. When the container's tag holds a PopupDelayConfig, it goes in after a
 * delay instead, through RenderDelayTask and ShowRunnable, which repeat the same show steps on the
 * UI thread.
 */
package app.ads2;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.browser.core.sdk.ui.popup.PopupDelayConfig;
import codec.StringDecoder;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ExpressLoadListener parent;

    public ExpressInteractionListener(ExpressLoadListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAdClicked(View view, int type) {
        parent.loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // The click is reported before the caller is notified.
        parent.listener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        parent.loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Neither msg nor code from the SDK reaches the caller: the report and the error text are
        // fixed decoded values, and the error code is always 2000.
        parent.listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // 容器带有延迟配置时，延迟展示广告
        PopupDelayConfig popup = (PopupDelayConfig) parent.group.getTag();
        // The group's tag must be null or a PopupDelayConfig, because the cast above fails on any
        // other type.
        if (popup != null) {
            // The delay is in seconds: a delay of 3 posts the task 3 * 1000 = 3000 ms later on the
            // loader's handler.
            NativeAdLoader.getAdHelper(parent.loader).postDelayed(new RenderDelayTask(this, view), popup.delay * 1000L);
        } else {
            // Clearing the group first leaves the rendered view as its only child.
            parent.group.removeAllViews();
            parent.group.addView(view);
            parent.loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            parent.listener.onAdShow();
            // Same show sequence as the delayed path: report the event, call onAdShow, then
            // reportCode with the ad's channel and 0.
            parent.loader.reportCode(parent.loader.getAdInfo().getChannel(), 0);
        }
    }
}
