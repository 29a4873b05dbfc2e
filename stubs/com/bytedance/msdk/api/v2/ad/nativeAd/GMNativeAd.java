// Stand-in for the GroMore SDK's GMNativeAd, which no registry serves: a self-rendered large-image ad with
// plain text and no images. Registering its views shows it; a tap on a registered view is a click. The
// listener hears both on the main looper.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;

import java.util.ArrayList;
import java.util.List;

public class GMNativeAd {
    private final GMAdEcpmInfo bestEcpm;
    private GMAdEcpmInfo showEcpm;
    private GMNativeAdListener listener;

    public GMNativeAd(String adUnitId) {
        this.bestEcpm = new GMAdEcpmInfo(adUnitId);
    }

    public String getTitle() {
        return "Stand-in ad";
    }

    public String getDescription() {
        return "An ad from the local stand-in network";
    }

    /** No text of its own: callers label the button by the interaction type. */
    public String getActionText() {
        return null;
    }

    public String getSource() {
        return "standin";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return new ArrayList<>();
    }

    /** 3: one large image. */
    public int getAdImageMode() {
        return 3;
    }

    /** 3: opens a landing page. */
    public int getInteractionType() {
        return 3;
    }

    public boolean isExpressAd() {
        return false;
    }

    public boolean hasDislike() {
        return true;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return new GMAdDislike();
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public void registerView(ViewGroup container, List<View> creativeViews, List<View> clickViews, GMViewBinder viewBinder) {
        View.OnClickListener click = view -> {
            if (listener != null) {
                listener.onAdClick();
            }
        };
        for (List<View> views : List.of(creativeViews, clickViews)) {
            for (View view : views) {
                if (view != null) {
                    view.setOnClickListener(click);
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            showEcpm = bestEcpm;
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }

    public GMAdEcpmInfo getBestEcpm() {
        return bestEcpm;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
        listener = null;
    }
}
