// Stand-in for the Pangle SDK's TTNativeExpressAd, which no registry serves: a template ad whose view is a
// plain FrameLayout. Rendering succeeds at once; a feed or banner ad then counts as shown, an interaction ad
// when it is shown, and it closes right after. The listener hears all on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class TTNativeExpressAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final boolean interaction;
    private final View expressView;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, boolean interaction) {
        this.interaction = interaction;
        this.expressView = new FrameLayout(context);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /** 3: opens a landing page. */
    public int getInteractionType() {
        return 3;
    }

    public void render() {
        main.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onRenderSuccess(expressView, 0, 0);
            if (!interaction) {
                listener.onAdShow(expressView, getInteractionType());
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        main.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onAdShow(expressView, getInteractionType());
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
