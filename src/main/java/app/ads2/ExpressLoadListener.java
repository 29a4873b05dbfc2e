/*
 * Handles the result of a template ad request. On an error or an empty result, it reports the
 * event and gives the caller error 2000. Otherwise it stores the first ad on the loader, attaches
 * the dislike, interaction and (for interaction type 4) download listeners, and starts rendering.
 * The three fields are shared with those child listeners, which reach the loader, the caller's
 * listener and the container through their parent reference.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import loader.AdCallbacks2;
import codec.StringDecoder;

/**
 * 模板信息流广告加载回调
 */
public class ExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    public final NativeAdLoader loader;
    public final AdCallbacks2.AdListener listener;
    public final ViewGroup group;

    public ExpressLoadListener(NativeAdLoader loader, AdCallbacks2.AdListener listener, ViewGroup group) {
        this.loader = loader;
        this.listener = listener;
        this.group = group;
    }

    @Override
    public void onError(int code, String message) {
        // The SDK's message goes only into the report; the caller gets the fixed code 2000 and a
        // decoded text.
        loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null list and an empty list are treated the same way, as a failed load.
        if (ads == null || ads.size() <= 0) {
            loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Only the first ad is used, and it is kept on the loader so that later listener calls
            // and destroy() use the same instance.
            NativeAdLoader.setExpressAd(loader, ads.get(0));
            //dislike设置
            Context context = group.getContext();
            // The dislike callback needs an Activity; when the group's context is not one, no
            // dislike callback is set and the ad has no dislike handling.
            if (context instanceof Activity) {
                NativeAdLoader.getExpressAd(loader).setDislikeCallback((Activity) context, new DislikeListener(this));
            }

            // Every listener is attached before render() is called, so the render result has a
            // receiver.
            NativeAdLoader.getExpressAd(loader).setExpressInteractionListener(new ExpressInteractionListener(this));
            if (NativeAdLoader.getExpressAd(loader).getInteractionType() == 4) {
                // 下载类广告设置下载监听
                NativeAdLoader.getExpressAd(loader).setDownloadListener(new AppDownloadListener(this));
            }
            // 渲染广告，结果在 ExpressInteractionListener 中回调
            NativeAdLoader.getExpressAd(loader).render();
        }
    }
}
