// Stand-in for the GroMore SDK's GMNativeAdListener, which no registry serves.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeAdListener {
    void onAdClick();

    void onAdShow();
}
