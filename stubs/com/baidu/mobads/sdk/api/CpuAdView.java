// Stand-in for the Baidu Mobads SDK's CpuAdView, which no registry serves: the content feed, here a plain
// FrameLayout. A request answers at once: the content and an ad in it are shown, posted on the main looper.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.Map;
import java.util.UUID;

public class CpuAdView extends FrameLayout {
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestData() {
        new Handler(Looper.getMainLooper()).post(() -> {
            String sessionId = UUID.randomUUID().toString();
            listener.onContentImpression(sessionId);
            listener.onAdImpression(sessionId);
        });
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String sessionId);

        void onContentClick();

        void onContentImpression(String sessionId);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> status);
    }
}
