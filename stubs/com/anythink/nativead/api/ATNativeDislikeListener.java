// Stand-in for the AnyThink (TopOn) SDK's ATNativeDislikeListener, which no registry serves.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeDislikeListener {
    void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo);
}
