/*
 * Runs an eCPM comparison between a first ad code (slot type 4) and a second ad code (slot type
 * 5), then shows the winner through the matching loader. loadAd picks the path: with one code set,
 * that code is shown directly; with both set, loadBothAds clears shared state, starts the tracker
 * and gets each code's eCPM from cache or from a fresh load. Each outcome is stored in
 * secondaryResult or primaryResult and then passed to chooseWinner, which acts only once both
 * fields are non-null. The two show paths build an AdRequest, forward loader events to the
 * caller's LoadCallback, and describe the shown ad, plus the losing code after a bid, in a
 * CacheAdInfo on close.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import ad.config.AdRequest;
import ad.config.CacheAdInfo;
import ad.config.EcpmResult;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AdHelper;
import app.ads3.EventLogger;

import adtimer.AdEventSource;
import loader.AdLoaderHandle;
import loader.AdPolicy;
import adsdk.AdProvider;
import loader.AdRequestFactory;
import loader.LoaderHandle;
import app.ads2.TextDecoder.Decoder;

/**
 * One instance holds the state of one bidding round; a new loadBothAds call clears the results and
 * error log, so overlapping rounds on the same instance overwrite each other's fields.
 */
public class BidAdLoader implements AdRequestFactory {

    private final Activity activity;
    private final String firstAdCode;
    private final String secondAdCode;
    private final Handler mainHandler;

    /**
     * Null means that side has not reported yet; a failed load is stored as a non-null
     * unsuccessful result. secondaryResult belongs to firstAdCode (type 4) and primaryResult to
     * secondAdCode (type 5).
     */
    private EcpmResult secondaryResult, primaryResult;
    private final AdEventSource.CountdownTimer tracker;

    /**
     * Collects failure details from both listeners in a round; it is passed to the caller only
     * when both codes fail.
     */
    private final StringBuilder errorLog;

    public BidAdLoader(Activity activity, String firstAdCode, String secondAdCode) {
        this.errorLog = new StringBuilder();
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        // Bound to the main looper, so the timeout runnable runs on the UI thread whichever thread
        // calls loadAd.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.tracker = AdEventSource.getInstance().createTimer(activity);
    }

    @Override
    public void loadAd(LoadCallback callback) {
        loadAd(callback, false);
    }

    @Override
    public void loadAd(LoadCallback callback, boolean preLoad) {
        // With neither code set there is nothing to show, so the caller gets error code -1 and no
        // loader is created.
        if (TextUtils.isEmpty(this.firstAdCode) && TextUtils.isEmpty(this.secondAdCode)) {
            callback.onError(-1, Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A single configured code skips bidding: only secondAdCode goes to the reward-video path,
        // only firstAdCode to the interstitial path, and isCache false leaves the close info
        // without a cached code.
        if (TextUtils.isEmpty(this.firstAdCode)) {
            loadRewardVideo(false, callback, preLoad);
        } else if (TextUtils.isEmpty(this.secondAdCode)) {
            loadInterstitial(false, callback, preLoad);
        } else {
            loadBothAds(callback, preLoad);
        }
    }

    private void loadBothAds(LoadCallback callback, boolean preLoad) {
        // Both results must start as null because chooseWinner treats null as pending; values left
        // from a previous round would let it decide before this round's results arrive.
        secondaryResult = null;
        primaryResult = null;
        errorLog.setLength(0);
        startTimeout();

        AdProvider p = AdPolicy.getInstance().getProvider(activity);
        // A successful cached eCPM is used at once; otherwise a load is started and the result is
        // filled in from its listener.
        EcpmResult cachedFirst = p.fetchEcpm(4, firstAdCode);
        if (cachedFirst.isSuccess()) {
            secondaryResult = cachedFirst;
            // At this point primaryResult is still null, so chooseWinner returns at once; the
            // decision happens when the second side arrives.
            chooseWinner(callback, preLoad);
        } else {
            p.loadFirstAd(firstAdCode, new AdProvider.AdListener() {
                @Override
                public void onSuccess() {
                    // The eCPM is read back from the provider after the load succeeds; the
                    // listener itself carries no value.
                    secondaryResult = p.fetchEcpm(4, firstAdCode);
                    chooseWinner(callback, preLoad);
                }

                @Override
                public void onError(int code, String msg) {
                    errorLog.append(Decoder.decode(new byte[]{}, new byte[]{})).append(firstAdCode);
                    errorLog.append(Decoder.decode(new byte[]{}, new byte[]{}));
                    errorLog.append(Decoder.decode(new byte[]{}, new byte[]{})).append(code);
                    errorLog.append(Decoder.decode(new byte[]{}, new byte[]{})).append(msg);
                    // Storing a non-null failed result marks this side as reported, so
                    // chooseWinner can still decide using the other side.
                    secondaryResult = new EcpmResult(false, null);
                    chooseWinner(callback, preLoad);
                }
            });
        }

        // The second code is queried without waiting for the first load, so both run in parallel
        // and either one may report last.
        EcpmResult cachedSecond = p.fetchEcpm(5, secondAdCode);
        if (cachedSecond.isSuccess()) {
            primaryResult = cachedSecond;
            // When the first side was already resolved from cache, this call is the one that
            // passes the null check and decides.
            chooseWinner(callback, preLoad);
        } else {
            p.loadSecondAd(secondAdCode, new AdProvider.AdListener() {
                @Override
                public void onSuccess() {
                    primaryResult = p.fetchEcpm(5, secondAdCode);
                    chooseWinner(callback, preLoad);
                }

                @Override
                public void onError(int code, String msg) {
                    errorLog.append(Decoder.decode(new byte[]{}, new byte[]{})).append(secondAdCode);
                    errorLog.append(Decoder.decode(new byte[]{}, new byte[]{}));
                    errorLog.append(Decoder.decode(new byte[]{}, new byte[]{})).append(code);
                    errorLog.append(Decoder.decode(new byte[]{}, new byte[]{})).append(msg);
                    primaryResult = new EcpmResult(false, null);
                    chooseWinner(callback, preLoad);
                }
            });
        }
    }

    // Runs once both eCPM results are known: shows the ad with the higher eCPM
    // (a random one on a tie) and reports the bidding outcome.
    private void chooseWinner(LoadCallback callback, boolean preLoad) {
        if (secondaryResult == null || primaryResult == null) {
            return;
        }
        // Stops the tracker as soon as both sides are known, ahead of the 10-second timeout
        // runnable.
        flushTracker();
        JSONObject evt = new JSONObject();
        boolean secOk = secondaryResult.isSuccess();
        boolean priOk = primaryResult.isSuccess();
        if (!secOk && !priOk) {
            try {
                evt.put(Decoder.decode(new byte[]{}, new byte[]{}), false);
                evt.put(Decoder.decode(new byte[]{}, new byte[]{}), false);
                evt.put(Decoder.decode(new byte[]{}, new byte[]{}), 0);
                evt.put(Decoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callback.onError(-1, errorLog.toString());
        } else if (!secOk) {
            try {
                evt.put(Decoder.decode(new byte[]{}, new byte[]{}), false);
                evt.put(Decoder.decode(new byte[]{}, new byte[]{}), true);
                evt.put(Decoder.decode(new byte[]{}, new byte[]{}), 0);
                evt.put(Decoder.decode(new byte[]{}, new byte[]{}), primaryResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadRewardVideo(false, callback, preLoad);
        } else if (!priOk) {
            try {
                evt.put(Decoder.decode(new byte[]{}, new byte[]{}), true);
                evt.put(Decoder.decode(new byte[]{}, new byte[]{}), false);
                evt.put(Decoder.decode(new byte[]{}, new byte[]{}), secondaryResult.getEcpm());
                evt.put(Decoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadInterstitial(false, callback, preLoad);
        } else {
            double secEcpm = secondaryResult.getEcpm();
            double priEcpm = primaryResult.getEcpm();
            try {
                evt.put(Decoder.decode(new byte[]{}, new byte[]{}), true);
                evt.put(Decoder.decode(new byte[]{}, new byte[]{}), true);
                evt.put(Decoder.decode(new byte[]{}, new byte[]{}), secEcpm);
                evt.put(Decoder.decode(new byte[]{}, new byte[]{}), priEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Example: eCPMs 12.5 and 8.0 give cmp 1, so firstAdCode is shown through
            // loadInterstitial with isCache true; 8.0 and 12.5 give -1 and show secondAdCode.
            int cmp = Double.compare(secEcpm, priEcpm);
            if (cmp == 1) {
                loadInterstitial(true, callback, preLoad);
            } else if (cmp == -1) {
                loadRewardVideo(true, callback, preLoad);
            } else {
                // An exact tie such as 10.0 and 10.0 is settled by a coin flip from a new Random.
                boolean pick = new Random().nextBoolean();
                if (pick) {
                    loadInterstitial(true, callback, preLoad);
                } else {
                    loadRewardVideo(true, callback, preLoad);
                }
            }
        }
        // The event is logged after the show path has been started, for every branch including the
        // double failure.
        EventLogger.logEvent(Decoder.decode(new byte[]{}, new byte[]{}), evt);
    }

    /**
     * Shows firstAdCode through the loader from createRewardLoader, requesting a 1080x1920 view
     * for the current member id.
     */
    private void loadInterstitial(boolean isCache, LoadCallback callback, boolean preLoad) {
        AdRequest req = new AdRequest.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .build();
        final LoaderHandle h = AdPolicy.getInstance().createRewardLoader(req, activity);
        // A null loader ends the request with error -1 and nothing is shown.
        if (h == null) {
            callback.onError(-1, Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        h.load(new LoaderHandle.Listener() {
            // Nothing is forwarded from this method; failures reach the caller through onError
            // below.
            public void onLoadFailed(int code, String msg) {
            }

            @Override
            public void onAdShow(String codeId) {
                callback.onAdShow(codeId);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onAdClose(String codeId) {
                // The close info records type 4 as shown; after a bid, secondAdCode is added as
                // the cached ad with type 5.
                CacheAdInfo adInfo = new CacheAdInfo();
                adInfo.setRealShowAdCodeId(codeId);
                adInfo.setShowAdType(4);
                if (isCache) {
                    adInfo.setCacheAdCode(secondAdCode);
                    adInfo.setCacheAdType(5);
                }
                callback.onAdClose(adInfo);
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onError(int code, String msg, String channel, String backupCode) {
                // Only code and message reach the caller; channel and backupCode are dropped.
                callback.onError(code, msg);
            }
        }, preLoad);
    }

    /**
     * Counterpart of loadInterstitial for secondAdCode, using createFullScreenLoader and starting
     * it with show instead of load.
     */
    private void loadRewardVideo(boolean isCache, LoadCallback callback, boolean preLoad) {
        AdRequest req = new AdRequest.Builder()
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .build();
        final AdLoaderHandle rewardLoader = AdPolicy.getInstance().createFullScreenLoader(req, activity);
        if (rewardLoader == null) {
            // A null loader ends the request with error -1 and nothing is shown.
            callback.onError(-1, Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        rewardLoader.show(new AdLoaderHandle.Callback() {
            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void onAdShow(String id) {
                callback.onAdShow(id);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onAdClose(String id) {
                CacheAdInfo adInfo = new CacheAdInfo();
                adInfo.setRealShowAdCodeId(id);
                // Type 5 marks the shown ad; after a bid, firstAdCode is added as the cached ad
                // with type 4.
                adInfo.setShowAdType(5);
                if (isCache) {
                    adInfo.setCacheAdCode(firstAdCode);
                    adInfo.setCacheAdType(4);
                }
                callback.onAdClose(adInfo);
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }
        }, preLoad);
    }

    // Starts the tracker and stops it again after 10 seconds at the latest.
    private void startTimeout() {
        tracker.start();
        // The runnable is never removed, so when chooseWinner has already run, cancel is called a
        // second time after 10000 ms.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flushTracker();
            }
        }, 10000L);
    }

    private void flushTracker() {
        // Used both on decision and on timeout; the timer is cancelled in both cases, never
        // completed.
        tracker.cancel();
    }
}
