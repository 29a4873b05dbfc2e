/*
 * Shows a reward dialog for an ad description and, after a delay, loads the ad named in that
 * description, reporting close and failure to one callback supplied by the caller. loadAd checks
 * the type and stores the callback and a new Handler. launchAd parses the JSON, starts the
 * matching dialog activity and posts loadByType. loadByType checks the global ad switch and hands
 * off to the video or interstitial loader, and the video path can retry once through requestAd
 * with a backup channel and key. Every step shares the callback and handler fields, so a second
 * loadAd replaces both.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ad.config.AdRequest;
import app.core.ad.sdk.config.mine.AdResponse;
import app.core.ad.sdk.config.mine.SplashInfo;
import ads.reward.dialog.CoinDialogActivity;
import ads.reward.dialog.GiftDialogActivity;
import app.ads.AdManager;
import app.ads2.TextDecoder.Decoder;
import app.util2.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

import api.AdLauncherApi;
import loader.AdLoaderHandle;
import loader.AdPolicy;
import loader.LoaderHandle;

public class AdLauncher implements AdLauncherApi {
    /**
     * Set only by an accepted loadAd and cleared by release; every report checks it for null, so
     * after release outcomes are dropped silently.
     */
    private AdLauncherApi.Callback callback;
    /**
     * Created in loadAd and used to post the delayed ad load; loadByType sets it back to null once
     * that load starts.
     */
    private Handler handler;

    @Override
    public void loadAd(final Activity activity, int type, final String strInfo, AdLauncherApi.Callback callback) {
        // Type 1 is accepted whatever strInfo holds, because an empty or bad string still fails in
        // launchAd's JSON parse and reaches onFailed; type 2 needs a non-empty string here. Any
        // other type fails at once. On rejection the callback argument is used directly, because
        // the field is not assigned.
        if ((type == 1 || (type == 2 && !DeviceUtils.isNullOrEmpty(strInfo)))) {
            this.callback = callback;
            // new Handler() binds to the current thread's Looper, so loadAd must run on a thread
            // that has one, such as the main thread.
            handler = new Handler();
            launchAd(activity, type, strInfo);
        } else {
            if (callback != null) {
                callback.onFailed(Decoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void release() {
        if (callback != null) {
            callback = null;
        }
    }

    /**
     * Both branches follow the same steps: parse info, put the parsed object in the intent extras,
     * open a dialog activity, then post the real ad load. They differ only in the parsed class and
     * the dialog shown.
     */
    public void launchAd(final Activity activity, final int type, final String info) {
        if (type == 1) {
            try {
                JSONObject jsonObject = new JSONObject(info);
                final AdResponse adResponse = new AdResponse();
                adResponse.jsonToObject(jsonObject);
                Intent intent = new Intent();
                // The parsed object reaches the dialog as an intent extra, so it must be a type an
                // Intent can carry.
                intent.putExtra(Decoder.decode(new byte[]{}, new byte[]{}), adResponse);
                intent.setClass(activity, CoinDialogActivity.class);
                activity.startActivity(intent);
                // The delay is in seconds and zero or negative falls back to 3, e.g. time 0 posts
                // the load 3000 ms after the dialog starts, while time 5 posts it at 5000 ms.
                int time = adResponse.adConfig.time;
                if (time <= 0)
                    time = 3;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // strInfo is null here, so the loaders send empty action and task ids.
                        loadByType(activity, adResponse.adConfig.adType, adResponse.adConfig.adCode, null);
                    }
                }, time * 1000);
            } catch (Exception e) {
                // invalid ad info fails the launch
                if (callback != null) {
                    // Any exception lands here, including one from a missing adConfig; if parsing
                    // fails before startActivity, neither the dialog nor the delayed load happens.
                    callback.onFailed(Decoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else if (type == 2) {
            try {
                JSONObject jsonObject = new JSONObject(info);
                final SplashInfo splashInfo = new SplashInfo();
                splashInfo.jsonToObject(jsonObject);
                Intent intent = new Intent();
                intent.putExtra(Decoder.decode(new byte[]{}, new byte[]{}), splashInfo);
                intent.setClass(activity, GiftDialogActivity.class);
                activity.startActivity(intent);

                // Same delay rule as the type 1 branch: a non-positive number of seconds becomes
                // 3.
                int time = splashInfo.adConfig.time;
                if (time <= 0)
                    time = 3;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadByType(activity, splashInfo.adConfig.adType, splashInfo.adConfig.adCode, null);
                    }
                }, time * 1000);
            } catch (Exception e) {
                // invalid ad info fails the launch
                if (callback != null) {
                    callback.onFailed(Decoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Runs on the handler's thread after the dialog delay. Type 4 goes to the video loader and 5
     * to the interstitial loader; any other type loads nothing and sends no report. With the
     * global ad switch off, the caller gets onDialogClose rather than a failure, so the flow ends
     * as if the ad had been shown and closed.
     */
    private void loadByType(Activity activity, int type, String adCode, String strInfo) {
        if (handler != null) {
            handler.removeCallbacks(null);
            // Clearing the field marks the delayed step as used; the next loadAd creates a new
            // Handler.
            handler = null;
        }
        if (DeviceUtils.isAdTurnOn()) {
            // 4: video ad, 5: interstitial ad
            if (type == 4) {
                loadVideoAd(activity, adCode, strInfo);
            } else if (type == 5) {
                loadInterstitialAd(activity, adCode, strInfo);
            }
        } else {
            if (callback != null)
                callback.onDialogClose();
        }
    }

    /**
     * Builds a request for adCode at 1080x1920, using the AdManager device id as user id and the
     * actionId and taskId read from info. A null, empty or malformed info leaves both as empty
     * strings. Only close and error are forwarded: close becomes onDialogClose, while an error or
     * a null handle becomes onFailed.
     */
    private void loadInterstitialAd(final Activity activity, String adCode, String info) {
        String userId = "";
        String taskId = "";
        if (!DeviceUtils.isNullOrEmpty(info)) {
            try {
                JSONObject jsonObject = new JSONObject(info);
                userId = jsonObject.optString(Decoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(Decoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                // Parse errors are only logged; the request still goes out, with empty ids.
                e.printStackTrace();
            }
        }
        AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdManager.getInstance().getDeviceId()).actionId(userId).taskId(taskId).build();
        AdLoaderHandle loaderHandle = AdPolicy.getInstance().createAdLoaderHandle(request, activity);
        if (loaderHandle != null) {
            loaderHandle.setCallback(new AdLoaderHandle.Callback() {
                @Override
                public void onAdShow(String str) {

                }

                @Override
                public void onAdClose(String str) {
                    if (callback != null) {
                        callback.onDialogClose();
                    }
                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onFailed(Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdVideoBarClick() {

                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(Decoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Builds the request the same way as loadInterstitialAd, but through a LoaderHandle whose
     * reward-failure event carries a channel and backup code. That event is not passed to the
     * caller; it starts one more attempt in requestAd with the same request.
     */
    private void loadVideoAd(final Activity activity, String adCode, String info) {
        String userId = "";
        String taskId = "";
        if (!DeviceUtils.isNullOrEmpty(info)) {
            try {
                JSONObject jsonObject = new JSONObject(info);
                userId = jsonObject.optString(Decoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(Decoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Declared final so the listener can pass this same request to requestAd.
        final AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdManager.getInstance().getDeviceId()).actionId(userId).taskId(taskId).build();
        LoaderHandle loaderHandle = AdPolicy.getInstance().createLoaderHandle(request, activity);
        if (loaderHandle != null) {
            loaderHandle.setListener(new LoaderHandle.Listener() {
                @Override
                public void onAdShow(String info) {
                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onRewardVerify() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onAdClose(String str) {
                    if (callback != null) {
                        callback.onDialogClose();
                    }
                }

                @Override
                public void onVideoError(int code, String msg) {

                }

                @Override
                public void onRewardFailed(int code, String msg, String channel, String backupCode) {
                    // Hands over to the backup load rather than reporting, so the caller hears
                    // nothing until that attempt closes or fails.
                    requestAd(activity, request, channel, backupCode);
                }


            });
        } else {
            if (callback != null) {
                callback.onFailed(Decoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Second and last attempt: the handle is created for the given channel and key, and its error
     * event reports onFailed rather than retrying, so the chain stops after one fallback.
     */
    private void requestAd(Activity activity, AdRequest request, String channel, String adKey) {
        LoaderHandle loaderHandle = AdPolicy.getInstance().createLoaderHandle(request, channel, adKey, activity);
        if (loaderHandle != null) {
            loaderHandle.setListener(new LoaderHandle.Listener() {
                @Override
                public void onAdShow(String s) {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onRewardVerify() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onAdClose(String str) {
                    if (callback != null) {
                        callback.onDialogClose();
                    }
                }

                @Override
                public void onVideoError(int code, String msg) {

                }

                @Override
                public void onError(int code, String msg, String channel, String backupCode) {
                    if (callback != null) {
                        callback.onFailed(Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onFailed(Decoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

}
