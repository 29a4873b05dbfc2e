package com.evrizo.lucky_group.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import advert.AdvertInfo;
import edus6.olnrkk9.big3.pager.FeedAdView;

/**
 * A feed ad laid over the red-packet group page at the height the page asked for.
 */
public class FeedAdvertView extends FrameLayout {

    public FeedAdvertView(Context context, AdvertInfo info) {
        super(context);
        FeedAdView adView = new FeedAdView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        params.topMargin = Math.max(0, info.y);
        addView(adView, params);
        adView.setAdCode(info.code);
        adView.loadAd();
    }
}
