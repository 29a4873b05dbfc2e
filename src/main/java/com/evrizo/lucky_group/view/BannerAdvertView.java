package com.evrizo.lucky_group.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import advert.AdvertInfo;
import edus6.olnrkk9.big3.pager.FeedAdView;

/**
 * A banner ad kept at the bottom of the red-packet group page.
 */
public class BannerAdvertView extends FrameLayout {

    public BannerAdvertView(Context context, AdvertInfo info) {
        super(context);
        FeedAdView adView = new FeedAdView(context);
        addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        adView.setAdCode(info.code);
        adView.loadAd();
    }
}
