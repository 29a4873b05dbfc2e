/*
 * Loads a rewarded video ad, or takes one that is already cached, and shows it on the host
 * activity. Load results, playback events and download events are reported through reportEvent and
 * passed on to the caller's LoaderHandle.Listener. loadRewardVideo picks between the cached ad and
 * a fresh load. showRewardVideo then attaches both ad listeners before it starts playback on the
 * UI thread. The helpers at the end read the downloaded archive and cache its package info,
 * package name and label on the adapter for later download events.
 */
package app.ads2;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.config.AdConfigBean;
import ad.config.AdSlotInfo;
import ad.config.AdRequest;
import ad.config.AdTemplate;
import ad.config.EventReporter;
import callbacks.RewardAdCallback;
import app.ads2.TextDecoder;
import loader.LoaderHandle;

import app.util2.DeviceUtils;
import app.ads.AdManager;
import app.util2.RewardTipsDialog;

public class RewardVideoAdapter extends AdController implements LoaderHandle {
    /**
     * Filled in lazily by getAppLabelOf and kept for the adapter's lifetime, so later lookups skip
     * parsing the archive.
     */
    private String appLabel = null;
    private String packageName = null;
    /**
     * Shared by getAppLabelOf and getPackageNameOf, so the archive is parsed at most once while a
     * parse keeps succeeding.
     */
    private PackageInfo packageInfo = null;
    private TTRewardVideoAd rewardVideoAd;
    private RewardTipsDialog adHelper;

    public RewardVideoAdapter(AdRequest adSlot, AdSlotInfo adInfo, String sceneName, Activity activity) {
        super(adSlot, adInfo, sceneName, activity, true);
    }

    public void loadRewardVideo(@NonNull final LoaderHandle.Listener listener) {
        // With no underlying ad manager nothing can load, so the listener gets error code 2400 at
        // once and no report builder or timeout is created.
        if (AdManager.getInstance().getAdManager() == null) {
            listener.onError(2400, TextDecoder.decode(new byte[]{}, new byte[]{}), getAdInfo().getChannel(), getSceneName());
            return;
        }
        reportBuilder = EventReporter.create(adSlot, 4, getAdInfo());
        // A cached ad is shown straight away without starting the timeout, which is only started
        // for a network load.
        rewardVideoAd = app.util2.AdManager.getInstance().takeRewardAd(getAdInfo());
        if (rewardVideoAd != null) {
            showRewardVideo(listener);
        } else {
            // The timeout starts before the request. Each outcome that cancels it (onError,
            // onAdShow, onAdClose, onVideoError) checks timeoutTimer for null first.
            startTimeout();
            app.util2.AdManager.getInstance().loadAd(adSlot, getAdInfo(), 4, new RewardAdCallback() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    rewardVideoAd = ad;
                    showRewardVideo(listener);
                }

                @Override
                public void onError(int code, String message) {
                    // The request failed, so the pending timeout is stopped before the failure is
                    // reported and passed to the listener with the SDK's own message.
                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                    }
                    reportEvent(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}), message);
                    listener.onError(2400, message, getAdInfo().getChannel(), getSceneName());
                }
            });
        }
    }

    @Override
    public void load(@NonNull Listener listener, boolean showTips) {
        // showTips is ignored. Whether tips appear is decided only by the ad template in
        // showRewardVideo.
        loadRewardVideo(listener);
    }

    private void showRewardVideo(@NonNull final LoaderHandle.Listener listener) {
        AdManager adManager = AdManager.getInstance();
        AdConfigBean.AdConfigModel adConfigModel = adManager.getAdConfigModel();
        if (adConfigModel != null) {
            AdTemplate adTemplate = adConfigModel.getTemplate();
            if (adTemplate != null) {
                // The template decides whether the reward tips are shown
                boolean showLoadProgress = TextDecoder.decode(new byte[]{}, new byte[]{}).equals(adTemplate.getShowRewardVideoTips());
                // The dialog is shown only when the template value matches the decoded constant.
                // If the config model or template is null, adHelper keeps its previous value.
                if (showLoadProgress) {
                    adHelper = new RewardTipsDialog();
                    adHelper.show(getActivity());
                }
            }
        }

        // Both listeners are set before showRewardVideoAd is posted, so no show or download
        // callback can arrive before a handler exists.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportEvent(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdShow(null);
                // Showing counts as success, so the timeout is cancelled here and the show is
                // reported with channel and type 4.
                if (timeoutTimer != null) {
                    timeoutTimer.cancel();
                }
                reportCode(getAdInfo().getChannel(), 4);
                if (adHelper != null) {
                    adHelper.onShown();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (timeoutTimer != null) {
                    timeoutTimer.cancel();
                }
                reportEvent(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onClose(null);
                // After a close, another ad of the same slot and type 4 is requested with a null
                // callback, so its result never reaches this listener.
                app.util2.AdManager.getInstance().loadAd(adSlot, getAdInfo(), 4, null);
                if (adHelper != null) {
                    adHelper.dismiss();
                }
            }

            @Override
            public void onVideoComplete() {
                reportEvent(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                if (timeoutTimer != null) {
                    timeoutTimer.cancel();
                }
                // A playback error ends the flow with code 2400 and closes the tips dialog, the
                // same as a load failure.
                reportEvent(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onError(2400, TextDecoder.decode(new byte[]{}, new byte[]{}), getAdInfo().getChannel(), getSceneName());
                if (adHelper != null) {
                    adHelper.dismiss();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                reportEvent(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}), rewardName);
                // The event is reported whatever the outcome, but the listener is told only when
                // rewardVerify is true. rewardAmount, code and msg are not used.
                if (rewardVerify) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportEvent(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onSkippedVideo();
                if (adHelper != null) {
                    adHelper.onSkipped();
                }
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

            }
        });
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                // A failed download reports the file and app name and calls onFail rather than
                // onError, so it reaches a different listener callback.
                reportEvent(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}), String.format(TextDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                listener.onFail(2400, TextDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // Java evaluates arguments left to right, so getPackageNameOf runs before
                // getAppLabelOf and is usually the one that parses the archive into packageInfo.
                reportEvent(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}), String.format(TextDecoder.decode(new byte[]{}, new byte[]{}), fileName, getPackageNameOf(fileName), getAppLabelOf(fileName, appName)));
                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportEvent(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}), String.format(TextDecoder.decode(new byte[]{}, new byte[]{}), fileName, getPackageNameOf(fileName), getAppLabelOf(fileName, appName)));
                listener.onInstalled();
            }
        });
        // showRewardVideoAd is posted to the UI thread because load callbacks may arrive on
        // another thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }

    // Resolves the app label from the downloaded archive once, falling back to the given name
    private String getAppLabelOf(String fileName, String appTitle) {
        try {
            // Once appLabel is non-empty, every later call returns it, even for a different
            // fileName.
            if (DeviceUtils.isNullOrEmpty(appLabel)) {
                if (packageInfo == null)
                    packageInfo = DeviceUtils.getArchivePackageInfo(AdManager.getInstance().getContext(), fileName);
                if (packageInfo != null) {
                    // The label comes from the archive's applicationInfo through the package
                    // manager. String.valueOf turns a null label into the text "null" rather than
                    // null.
                    appLabel = String.valueOf(AdManager.getInstance().getContext().getPackageManager().getApplicationLabel(packageInfo.applicationInfo));
                }
                // If there is no archive info or the label is blank, the caller's appTitle is
                // used. For example, an unreadable file with appTitle "Game" gives "Game".
                if (DeviceUtils.isNullOrEmpty(appLabel))
                    appLabel = appTitle;
                return appLabel;
            }

        } catch (Exception s) {
            // Any exception while parsing or reading the label also falls back to appTitle, so the
            // method never throws.
            appLabel = appTitle;
        }
        return appLabel;

    }

    // Resolves the package name from the downloaded archive once
    private String getPackageNameOf(String appTitle) {
        try {
            // appTitle here receives the downloaded file name. The result is cached in packageName
            // the same way appLabel is cached.
            if (DeviceUtils.isNullOrEmpty(packageName)) {
                if (packageInfo == null)
                    packageInfo = DeviceUtils.getArchivePackageInfo(AdManager.getInstance().getContext(), appTitle);
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
                // A blank or missing package name is replaced by the decoded constant, so after a
                // normal return the field is not left blank.
                if (DeviceUtils.isNullOrEmpty(packageName))
                    packageName = TextDecoder.decode(new byte[]{}, new byte[]{});
                return packageName;
            }

        } catch (Exception s) {

        }
        // If an exception occurs, it is swallowed and packageName is returned as it stands, which
        // may still be null on the first call.
        return packageName;
    }
}
