// Stand-in for the AnyThink (TopOn) SDK's ATNativeAdView, which no registry serves: the container a native
// ad renders into, here a plain FrameLayout.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    /** Spelt so in the SDK. */
    public void destory() {
        removeAllViews();
    }
}
