// Stand-in for the Baidu Mobads SDK's NativeResponse, which no registry serves: the material of a native
// ad, as the network hands it over.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface NativeResponse {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    List<String> getMultiPicUrls();

    int getMainPicWidth();

    int getMainPicHeight();

    String getBrandName();

    String getPublisher();

    long getAppSize();

    String getAppVersion();

    String getAppPermissionLink();

    String getAppPrivacyLink();

    String getActButtonString();

    /** 1: browse, 2: download, 3: deep link. */
    int getAdActionType();

    /** 0-100: downloading; 101: install; 102: resume; 103: open; 104: download again. */
    int getDownloadStatus();

    MaterialType getMaterialType();

    void registerViewForInteraction(View container, List<View> impressionViews, List<View> clickViews, AdInteractionListener listener);

    enum MaterialType {
        NORMAL,
        VIDEO
    }

    interface AdInteractionListener {
        void onAdClick();

        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdUnionClick();
    }
}
