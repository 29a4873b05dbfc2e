// Stand-in for the Pangle SDK's TTFeedAd, which no registry serves: a self-rendered feed ad with one large
// image slot, plain text and no images.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class TTFeedAd extends TTNativeAd {
    private final Context context;

    TTFeedAd(Context context) {
        this.context = context;
    }

    public String getTitle() {
        return "Stand-in ad";
    }

    public String getDescription() {
        return "An ad from the local stand-in network";
    }

    /** The network's logo: none here. */
    public Bitmap getAdLogo() {
        return null;
    }

    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    /** 3: one large image. */
    public int getImageMode() {
        return 3;
    }

    /** The video view of a video ad, a plain FrameLayout. */
    public View getAdView() {
        return new FrameLayout(context);
    }

    public void setVideoAdListener(VideoAdListener listener) {
    }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }
}
