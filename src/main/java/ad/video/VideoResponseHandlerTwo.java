/*
 * Wraps a video callback as an ad response listener, handing each response's result and message
 * plus that callback to the loader's static finish notifier and sending skip events to metrics.
 */
package ad.video;

import edus6.olnrkk9.big3.adloader.QfqAdLoaderImpl;

import app.ads5.AdResponseListener;
import app.ads5.MetricsUtils;

import vch.qqf.common.loader.QfqAdLoader;

public final class VideoResponseHandlerTwo implements AdResponseListener {
    public final QfqAdLoader.QfqVideoCallback callback;

    public VideoResponseHandlerTwo(QfqAdLoader.QfqVideoCallback qfqVideoCallback) {
        this.callback = qfqVideoCallback;
    }

    @Override
    public final void onResponse(boolean isSuccess, String message) {
        QfqAdLoaderImpl.notifyFinish(this.callback, isSuccess, message);
    }

    @Override
    public void onVideoSkip() {
        // Skips are reported with this handler as the argument, not the callback.
        MetricsUtils.reportTo(this);
    }
}
