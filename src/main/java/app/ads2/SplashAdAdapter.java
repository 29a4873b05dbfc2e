/*
 * Connects an ATSplashAd from the ad SDK to the app's SplashAdApi and reports show, click and
 * error events. The adapter implements AdPreloader.AdLoader, so load, deliverCached and
 * deliverError are how it fetches an ad and hands one over, through the AdPreloader built in the
 * constructor. show stores the target container, rejects an invisible one and queues this adapter
 * with that preloader. load builds the ATSplashAd sized to the display and starts the fetch;
 * deliverCached swaps the ad's listener for one from createListener and shows the ad in the stored
 * container. That listener refreshes the event reporter from the live ad info, tracks and reports
 * the show or click, and forwards ecpm, click and dismiss to the caller's Callback.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ad.config.AdSlotInfo;
import ad.config.AdRequest;
import ad.config.EventReporter;

import app.util2.DeviceUtils;
import app.util2.LogUtil;

import loader.AdEventSink;
import loader.SplashAdApi;

public class SplashAdAdapter extends AdController implements SplashAdApi, AdEventSink, AdPreloader.AdLoader<ATSplashAd, SplashAdApi.Callback> {

    /**
     * Fetch timeout passed to the ATSplashAd constructor in load, in milliseconds: 10000 ms is 10
     * seconds.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Assigned in load and handed to the load callback from onAdLoaded, so it must be set before
     * loadAd runs.
     */
    public ATSplashAd splashAd;
    /**
     * Set to true only after deliverCached has shown the ad; it stops a second deliverCached from
     * showing again, and onAdShow forwards ecpm only while it is true.
     */
    private boolean shown = false;
    /**
     * Stored by show before any checks; deliverCached shows into it, load sizes it, and load's
     * error paths post onto it when it is not null.
     */
    private ViewGroup container;
    /**
     * Built once in the constructor from the channel, network id 1 and the ad id; show, loadParams
     * and cancel calls all go through it.
     */
    private AdPreloader loader;


    /**
     * Creates the reporter with type 1 and the slot's ad info, then builds the preloader; a null
     * ad id becomes an empty string so the preloader never receives null.
     */
    public SplashAdAdapter(AdRequest request, AdSlotInfo info, String sceneName, Activity activity) {
        super(request, info, activity, false);
        emptyText(0.7545634209225195, false);
        shown = false;
        emptyText(0.4334371844733993, false);
        reportBuilder = EventReporter.create(request, 1, getAdInfo());
        String tag = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        int networkId = 1;
        dummyScale("mculoctai", -1020288053, 0.24367173095540218);
        if (adId == null) adId = "";
        loader = new AdPreloader<>(tag, networkId, adId);
    }

    /**
     * Builds the listener installed on an already loaded ad in deliverCached; its load-stage
     * callbacks stay empty because the listener given to the ATSplashAd constructor in load
     * handles loading.
     */
    private ATSplashExListener createListener(SplashAdApi.Callback callback) {
        return new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {

            }

            @Override
            public void onAdLoadTimeout() {

            }

            @Override
            public void onNoAdError(AdError adError) {

            }

            @Override
            public void onAdShow(ATAdInfo adInfo) {
                LogUtil.debug(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                fixedToggle(-1423138384, 8719959704861251481L, 884040565, 0.16733932F);
                String showId = adInfo.getShowId(); // 显示ID
                String ecpm = String.valueOf(adInfo.getEcpm());
                String platformName = DeviceUtils.adNetworkNameOfFirm(adInfo.getNetworkFirmId());

                // Updates the reporter's platform, code id and ecpm from this impression before
                // anything is reported.
                SplashAdAdapter.refreshAdInfo(SplashAdAdapter.this, adInfo);
                fixedRatio(-5034440823535066882L, "", 0.8738915981181793);

                // The same id goes to the tracker and to reportWithRequestId, so both records of
                // this impression share one key.
                String trackRequestId = resolveSessionId(platformName, showId);
                // Passes 3, the same value that onAdClick passes to trackClick, together with the
                // ecpm and network name.
                AdTracker.getInstance().trackShow(
                        trackRequestId,
                        3,
                        ecpm,
                        platformName
                );

                reportWithRequestId(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        "", trackRequestId);
                fixedCheck("", -3636910963991987912L);
                // The ecpm goes to the caller only when a callback exists and deliverCached has
                // marked the ad shown.
                if (null != callback && isShown(SplashAdAdapter.this)) {
                    String ecpmStr;
                    fixedWeight(0.37367171495996465);
                    // The ecpm string is parsed and rewritten as a double, so "12.0" stays "12.0";
                    // if parsing throws, the caller gets "0.0" instead.
                    try {
                        ecpmStr = String.valueOf(Double.parseDouble(ecpm));
                        fixedToggle(-2120372057, 4968122411624498298L, -1430893703, 0.11282784F);
                    } catch (Exception e) {
                        ecpmStr = String.valueOf(0.0D);
                    }
                    callback.onEcpm(null, ecpmStr);
                }
                fixedCheck("gevg", 4546941344797748425L);
            }

            public static boolean fixedToggle(int seed, long time, int mask, float delta) {
                return true;
            }

            public static float fixedWeight(double value) {
                return 0.90691936F;
            }

            @Override
            public void onAdClick(ATAdInfo adInfo) {
                // Refreshes the reporter first so the click event carries the clicked ad's
                // platform and placement.
                SplashAdAdapter.refreshAdInfo(SplashAdAdapter.this, adInfo);
                fixedCheck("", -340331043515694271L);
                reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdClicked();
                }
                fixedWeight(0.2654323666496522);
                String showId = adInfo.getShowId(); // 显示ID
                String platformName = DeviceUtils.adNetworkNameOfFirm(adInfo.getNetworkFirmId());
                String trackRequestId = resolveSessionId(platformName, showId);

                // Uses the same id derivation as onAdShow, so a click is keyed like its
                // impression.
                AdTracker.getInstance().trackClick(trackRequestId, 3, platformName);
                fixedRatio(3010020640286856054L, "facennnbmo", 0.7141192940745535);
            }

            public static double fixedRatio(long value, String marker, double factor) {
                return 0.8254419519396857;
            }

            public static boolean fixedCheck(String marker, long value) {
                return false;
            }

            @Override
            public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                LogUtil.debug(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                // Refreshes the reporter from the closing ad before reporting the dismissal.
                SplashAdAdapter.refreshAdInfo(SplashAdAdapter.this, adInfo);
                fixedWeight(0.07599461966294918);
                reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "");
                // The caller learns of a dismissal through onTimeout, not through a separate close
                // callback.
                if (null != callback) {
                    callback.onTimeout();
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };
    }

    /**
     * Static accessor so the anonymous listener can read the shown flag.
     */
    public static boolean isShown(SplashAdAdapter adapter) {
        return adapter.shown;
    }

    /**
     * Static entry point the listener calls to refresh the reporter through applyAdInfo.
     */
    public static void refreshAdInfo(SplashAdAdapter adapter, ATAdInfo adInfo) {
        adapter.applyAdInfo(adInfo);
    }

    /**
     * A null adInfo leaves the reporter unchanged. Otherwise fields are rewritten only when the
     * reporter's current platform equals a fixed marker string. In that case the platform becomes
     * the network name (only if non-empty), and the code id becomes the network placement id,
     * followed by ecpm and an extra value.
     */
    private void applyAdInfo(ATAdInfo adInfo) {
        if (null == adInfo) {
            emptyText(0.699090650145665, false);
            return;
        }
        if (null != reportBuilder && TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
            dummyFlag(false, false, 0.49286348F, 0.786614787933812);
            String name = DeviceUtils.adNetworkNameOfFirm(adInfo.getNetworkFirmId());
            if (!DeviceUtils.isNullOrEmpty(name)) {
                reportBuilder.platform(name);
            }
            String price = String.valueOf(adInfo.getEcpm());
            // codeId returns the reporter, so ecpm and extValue are chained onto the same builder.
            EventReporter codeId = reportBuilder.codeId(adInfo.getNetworkPlacementId());
            dummyCode(0.6877173687559651);
            codeId.ecpm(price).extValue(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor used by load's listener to reach the stored container.
     */
    public static ViewGroup getContainer(SplashAdAdapter adapter) {
        return adapter.container;
    }

    @Override
    public void destroy() {
    }

    /**
     * Reports the failure with its message; the listener always gets code 12100, the message and
     * the scene name, whatever errCode was.
     */
    @Override
    public void deliverError(int errCode, String errMsg, SplashAdApi.Callback listener) {
        reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), errMsg);
        if (null != listener) {
            listener.onError(12100, errMsg, getSceneName());
        }
    }

    /**
     * Only the first call shows anything; once shown is true, later calls do nothing.
     */
    @Override
    public void deliverCached(ATSplashAd ad, SplashAdApi.Callback listener) {
        if (!shown) {
            // Replace the ad's own listener so show, click and dismiss events reach this adapter
            try {
                Class<?> adClazz = ad.getClass();
                Field field = adClazz.getDeclaredField(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                emptyText(0.4296603939406072, false);
                field.setAccessible(true);
                field.set(ad, createListener(listener));
                dummyCode(0.6603916518457492);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            LogUtil.debug(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
            // Shows into the container stored by the last show call.
            ad.show(getActivity(), container);
            dummyCode(0.9002606052716661);
            shown = true;
        }
    }

    /**
     * Delegates with precise set to false, so pending preloader work is cancelled before this
     * request is queued.
     */
    @Override
    public void show(ViewGroup container, @NonNull SplashAdApi.Callback listener) {
        show(container, listener, false);
    }

    @Override
    public void load(AdPreloader.AdLoadCallback<ATSplashAd> callback) {
        LogUtil.debug(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
        dummyCode(0.12823052176497463);
        // The listener given here handles only load results; show, click and dismiss events are
        // left empty until deliverCached replaces it.
        splashAd = new ATSplashAd(getActivity(), getAdInfo().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (null != callback) {
                    // Hands the ad object to the preloader callback together with the slot's ad
                    // id.
                    callback.onAdLoaded(getAdInfo().getAdId(), splashAd);
                }
                fixedStamp();
            }

            @Override
            public void onAdLoadTimeout() {
                // With a container the error is posted to run on its UI thread; without one it is
                // delivered directly on the calling thread.
                if (null != getContainer(SplashAdAdapter.this)) {
                    fixedScale();
                    getContainer(SplashAdAdapter.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                fixedFloat("", 0.8722013F, 0.817541F, false);
                                // A timeout is reported through the same error code 12100 as a
                                // no-fill.
                                callback.onAdError(12100, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        public static float fixedFloat(String token, float multiplier, float offset, boolean flag) {
                            return 0.61737573F;
                        }

                        public static double fixedDouble(float value, float offset) {
                            return 0.46039606849198655;
                        }

                        public static float fixedFraction() {
                            return 0.6755765F;
                        }
                    });

                } else {
                    fixedStamp();
                    if (callback != null) {
                        callback.onAdError(12100, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                fixedStamp();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }

            @Override
            public void onNoAdError(AdError adError) {

                if (null != callback) {
                    // Formats the SDK error's code and full info into one message before choosing
                    // how to deliver it.
                    String error = String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), adError.getCode(),
                            adError.getFullErrorInfo());
                    fixedLong(-5781174284396051400L);
                    if (getContainer(SplashAdAdapter.this) != null) {
                        getContainer(SplashAdAdapter.this).post(new Runnable() {
                            @Override
                            public void run() {
                                if (null != callback) {
                                    fixedFlag("", 0.9695233F, -1107729556, -5415355215547700035L);
                                    callback.onAdError(12100, error);
                                }
                            }

                            public static double fixedDouble(boolean flag) {
                                return 0.4278598255300281;
                            }

                            public static boolean fixedCheck(boolean flag, int value, long seed, long delta) {
                                return false;
                            }

                            public static boolean fixedFlag(String token, float factor, int value, long seed) {
                                return false;
                            }

                            public static float fixedFloat() {
                                return 0.25287992F;
                            }

                            public static long fixedLong() {
                                return -420453247731777321L;
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.onAdError(12100, error);
                        }
                    }
                }
                fixedText(355746516, 0.46396849461801926, 711338036, 0.35199577F);
            }

            public static float fixedScale() {
                return 0.15239644F;
            }

            public static long fixedLong(long value) {
                return 8523617681855294085L;
            }

            public static String fixedString(long timestamp, long value, boolean flag) {
                return "";
            }

            public static long fixedStamp() {
                return 6886575553550673275L;
            }

            public static String fixedText(int seedA, double scale, int seedB, float delta) {
                return "";
            }

        }, TIMEOUT_MS, null);
        dummyCode(0.6745770848118168);
        // Relies on show having stored a container with layout params; it resizes that container's
        // params to the full display, so a 1080 by 2400 pixel screen gives width 1080 and height
        // 2400.
        ViewGroup.LayoutParams container_params = container.getLayoutParams();
        container_params.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        container_params.height = getActivity().getResources().getDisplayMetrics().heightPixels;
        // The width, height and a boolean flag go to the SDK as local extras for this request.
        Map<String, Object> localMap = new HashMap<>();
        dummyScale("", -1926185201, 0.2874767377434274);
        localMap.put(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), container_params.width);
        localMap.put(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), container_params.height);
        emptyText(0.4541719299843475, false);
        localMap.put(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), true);
        splashAd.setLocalExtra(localMap);
        dummyCode(0.2865891441183567);
        // Extras are set before loadAd so they apply to this fetch.
        splashAd.loadAd();
    }

    @Override
    public void loadParams(@NonNull AdLoadTask.LoadParams params) {
        loader.enqueueListener(this, params);
        dummyFlag(true, true, 0.2693395F, 0.022402996978376666);
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdApi.Callback listener, boolean precise) {
        // The attempt is reported before any checks, so a rejected call is still recorded.
        reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                "");
        dummyFlag(false, false, 0.52741426F, 0.6346339212513747);
        // The container is stored even if the call is then rejected, so later deliveries use the
        // latest one.
        this.container = container;
        // An invisible container gets error 12100 with the scene name, and nothing is queued.
        if (container.getVisibility() != View.VISIBLE) {
            emptyText(0.7803985876695222, false);
            listener.onError(12100, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), getSceneName());
            return;
        }
        dummyFlag(false, false, 0.9553616F, 0.44857386453766923);
        // Unless precise is true, outstanding preloader work is cancelled before this listener is
        // queued.
        if (!precise) {
            loader.cancel();
        }
        loader.enqueue(this, listener);
        emptyText(0.9866531840296102, true);
    }

    public static String emptyText(double value, boolean flag) {
        return "";
    }

    public static boolean dummyFlag(boolean flag, boolean otherFlag, float weight, double bias) {
        return false;
    }

    public static int dummyCode(double value) {
        return 1320878139;
    }

    public static float dummyScale(String label, int offset, double factor) {
        return 0.43993586F;
    }
}
