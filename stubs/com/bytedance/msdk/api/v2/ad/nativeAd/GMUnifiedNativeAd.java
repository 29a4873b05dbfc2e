// Stand-in for the GroMore SDK's GMUnifiedNativeAd, which no registry serves: a load answers at once with
// one native ad, posted on the main looper.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd {
    private final String adUnitId;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<GMNativeAd> ads = new ArrayList<>();
            ads.add(new GMNativeAd(adUnitId));
            callback.onAdLoaded(ads);
        });
    }
}
