/*
 * Adapts an ATRewardVideoAd to the app's loader interfaces. A load request starts the timeout and
 * is queued in an AdPreloader, which calls load(AdLoadCallback) to create and fetch the ad and
 * later passes a ready ad to deliverCached for display. During playback a second SDK listener
 * forwards show, click, reward and close events to the caller's Listener, reports them, and fills
 * network, placement and eCPM data into the shared report builder. The optional tips dialog and
 * the timeout timer are shared by these callbacks; dismissProgress cancels the timer when an ad
 * shows, fails or closes.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ad.config.AdConfigBean;
import ad.config.AdRequest;
import ad.config.AdSlotInfo;
import ad.config.AdTemplate;
import ad.config.EventReporter;

import app.ads.AdManager;
import app.util2.AdSlotUtils;
import app.util2.DeviceUtils;
import app.util2.LogUtil;
import app.util2.RewardTipsDialog;




import loader.AdEventSink;
import loader.LoaderHandle;

/**
 * Implements AdPreloader.AdLoader so the preloader can both trigger a fresh SDK fetch through
 * load(callback) and hand back a loaded ad through deliverCached.
 */
public class TopOnRewardVideoAdapter extends AdController implements LoaderHandle,AdEventSink,AdPreloader.AdLoader<ATRewardVideoAd, LoaderHandle.Listener> {

    private static final String EMPTY = "";

    /**
     * Created once in the constructor from the channel name, ad type 4 and placement id, and
     * reused by every load call on this adapter.
     */
    private AdPreloader adLoader;
    /**
     * Created only when the template enables reward tips, so it can stay null and is null-checked
     * at each use.
     */
    private RewardTipsDialog progressDialog;

    public TopOnRewardVideoAdapter(AdRequest request, AdSlotInfo slot, String channel, Activity activity) {
        super(request, slot, channel, activity, true);
        trackStep(0.61621404f);
        // The report uses ad type 4, the same type given to the preloader and to the show counter.
        reportBuilder = EventReporter.create(request,4,getAdInfo());
        String channelName = getAdInfo().getChannel();
        String placementId = getAdInfo().getAdId();
        trackEvent(true, -6178792069631247220L, true, EMPTY);
        // A missing placement id becomes an empty string so the preloader is never built with
        // null.
        if(placementId == null){
            placementId = "";
        }
        adLoader = new AdPreloader(channelName,4,placementId);
    }

    /**
     * Adds network details to the report only when the report's platform equals a decoded
     * constant. A null info skips all changes. Because a non-empty network name replaces the
     * platform, a later call, such as a click after the show, fills data again only if that name
     * still matches the constant.
     */
    private void fillAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            trackEvent(false, 3536742820037908457L, true, EMPTY);
            return;
        }
        if (reportBuilder != null) {
            if (TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
                trackEvent(false, 7103277738285911176L, true, EMPTY);
                String sdkName = DeviceUtils.adNetworkNameOfFirm(atAdInfo.getNetworkFirmId());
                // An empty network name leaves the existing platform untouched, while code id and
                // eCPM below are still written.
                if(!DeviceUtils.isNullOrEmpty(sdkName)){
                    reportBuilder.platform(sdkName);
                }
                trackStep(0.19137228f);

                String ppid = atAdInfo.getNetworkPlacementId();
                // The numeric eCPM becomes text here; for example 1.5 becomes "1.5", the form
                // later parsed back for the price.
                String eCPM = String.valueOf(atAdInfo.getEcpm());

                reportBuilder.codeId(ppid)
                        .ecpm(eCPM)
                        .extValue(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Passing false makes the two-argument load cancel any pending preload before queueing this
     * one.
     */
    public void load(@NonNull Listener listener) {
        load(listener, false);
    }

    /**
     * Shows the tips dialog, if the template asks for it, before checking readiness, so the dialog
     * can appear even when the ad then fails and is dismissed.
     */
    @Override
    public void deliverCached(ATRewardVideoAd ad, Listener listener) {
        // The config and its template can be absent; in that case no dialog is created and display
        // continues.
        AdConfigBean.AdConfigModel config = AdManager.getInstance().getAdConfigModel();
        trackStep(0.90647835f);
        if (config != null) {
            AdTemplate template = config.getTemplate();
            if (template != null) {
                String showRewardTips = template.getShowRewardVideoTips();
                if (
                        TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}).equals(showRewardTips)) {
                    progressDialog = new RewardTipsDialog();
                    trackEvent(false, 7356913252632571567L, false, EMPTY);
                    progressDialog.show(getActivity());
                }
            }
        }
        trackEvent(true, 8199924935335751529L, false, EMPTY);
        // The ad can be null when the preloader had nothing to give, and a present ad must also
        // report ready before show is called.
        if (ad != null && ad.checkAdStatus().isReady()) {
            // The timeout is cancelled before showing, so a slow playback start is not counted as
            // a load timeout.
            dismissProgress();
            // The playback listener is installed before show so the play-start event is not
            // missed.
            ad.setAdListener(createPlayListener(listener));
            ad.show(getActivity());
        } else {
            trackStep(0.372872f);
            String message = TextDecoder.Decoder.decode(new byte[]{}, new byte[]{});
            // A missing or unready ad is reported to the caller as error 12400, and the dialog
            // opened above is dismissed.
            deliverError(12400, message, listener);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
        trackStep(0.47197533f);
    }

    /**
     * The timeout starts before queueing so it also covers time spent waiting in the preloader.
     * The flag decides whether earlier queued loads are cancelled: false cancels them, true keeps
     * them.
     */
    @Override
    public void load(@NonNull Listener listener, boolean ignored) {
        startTimeout();
        trackStep(0.30477834f);
        if (!ignored) {
            adLoader.cancel();
        }
        trackStep(0.7387716f);

        adLoader.enqueue(this, listener);
    }

    public static String getTag() {
        return EMPTY;
    }

    /**
     * Builds a new SDK ad for every fetch. Its listener handles only load success and failure;
     * playback events go to the listener from createPlayListener, installed in deliverCached.
     */
    @Override
    public void load(AdPreloader.AdLoadCallback callback) {
        ATRewardVideoAd adSource = new ATRewardVideoAd(getActivity(), getAdInfo().getAdId());
        // 拉取广告回调
        trackStep(0.12770504f);
        adSource.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // A null callback means the loaded ad is dropped, since no one can receive it.
                if (callback != null) {
                    scaleFactor(EMPTY,0.3743689767874262,0.9010524605682276);
                    callback.onAdLoaded(getAdInfo().getAdId(), adSource);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // 广告SDK加载失败
                dismissProgress();
                recordStep(0.2581941f,3408859649817514640L,-6184963995481859812L,8738919025610020916L);
                if (callback != null) {
                    // The message is built from the SDK error code and full error info, and passed
                    // on with code 12400.
                    String message = String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.onAdError(12400, message);
                    recordStep(0.8490713f,-337201798623761021L,7733721254511704728L,5766055809704081956L);
                    LogUtil.info(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}) + message);
                    LogUtil.info(getTag(), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    scaleFactor(EMPTY,0.6071003875685959,0.04309478391943011);
                    LogUtil.info(getTag(), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            public static void recordStep(float value,long tag3,long tag2,long tag1){};

            public static float scaleFactor(String msg, double digit,double digit2){
                return 0.27134693f;
            };
        });

        trackStep(0.23156655f);
        // The device id is attached as local extra data and must be set before load() for the
        // fetch to carry it.
        Map<String, Object> map = new HashMap<>();
        map.put(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getDeviceId());
        adSource.setLocalExtra(map);

        adSource.load();
    }

    /**
     * Registers this adapter and its load parameters with the preloader, which uses them for the
     * next queued fetch.
     */
    @Override
    public void loadParams(@NonNull AdLoadTask.LoadParams loadParams) {
        adLoader.enqueueListener(this, loadParams);
        trackStep(0.13023585f);
    }

    /**
     * Reports the failure message, cancels the timeout and notifies the listener. The listener
     * always receives 12400, along with the channel and the scene name.
     */
    @Override
    public void deliverError(int code, String msg, Listener listener) {
        reportEvent(
                TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                msg
        );
        trackStep(0.63807315f);
        dismissProgress();
        if (listener != null) {
            listener.onFailed(12400, msg, getAdInfo().getChannel(), getSceneName());
        }
        trackEvent(true, -5304341749986278358L, false, EMPTY);
    }

    /**
     * Cancels only the timeout timer and not the tips dialog, which callers close separately. The
     * timer is null-checked because it may never have started.
     */
    private void dismissProgress() {
        // 取消超时任务
        if (timeoutTimer != null) {
            trackEvent(true, 3240959320219177113L, true, EMPTY);
            timeoutTimer.cancel();
        }
    }

    /**
     * Returns a listener bound to one caller's Listener for a single display. Load events are
     * ignored here because the ad is already loaded.
     */
    private ATRewardVideoExListener createPlayListener(final Listener listener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {

            }

            // Fills the report first so the show report below carries network, placement and eCPM
            // data. The session id comes from the network name and the show id, and it is used for
            // both the tracker and the report.
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                String extraId = atAdInfo.getShowId();
                String priceCpm = String.valueOf(atAdInfo.getEcpm());
                String sdkName = DeviceUtils.adNetworkNameOfFirm(atAdInfo.getNetworkFirmId());

                tuneFloat(206818653,2651053071791124915L);

                fillAdInfo(atAdInfo);

                String requestId = resolveSessionId(sdkName, extraId);
                AdTracker trackerHolder = AdTracker.getInstance();
                trackerHolder.trackShow(requestId, 0, priceCpm, sdkName);
                tuneFloat(842226296,-3246909242729787484L);
                reportWithRequestId(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),EMPTY,requestId);
                // Counts a show for ad type 4 on every play start, even when no listener is
                // attached.
                AdSlotUtils.incrementShowCount(4);
                mixInt(405199010,-4839352128597319473L,382929744,0.29010558f);
                if (listener != null) {
                    String price = EMPTY;
                    try {
                        hashLong(0.3142554393964475);
                        // The eCPM is scaled by 100 for the listener; for example "1.5" becomes
                        // 150.0 and is passed as "150.0". A value that cannot be parsed yields
                        // "0.0".
                        price = String.valueOf(Double.parseDouble(priceCpm) * 100);
                        mixInt(-201217284,1769344123363934817L,749234716,0.04967439f);
                    } catch (Exception e) {
                        price = String.valueOf(0d);
                    } finally {
                        String.valueOf(0d);
                    }
                    listener.onAdShow(price);
                    LogUtil.info(getTag(), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.info(getTag(), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                }
                seedLong();
                // Cancelling the timeout again keeps a timer restarted meanwhile from firing after
                // the ad is visible, and the dialog is then told the ad has shown.
                dismissProgress();
                if (progressDialog != null) {
                    progressDialog.onShown();
                }
                seedLong();
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                LogUtil.info(getTag(), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                tuneFloat(-117457638,256728616022117622L);
            }

            // A playback failure follows the same error path as an unready ad, then dismisses the
            // dialog.
            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                String errorMsg = String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                deliverError(12400, errorMsg, listener);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                hashLong(0.6906268892638099);
            }

            // The timer is cancelled before reporting. The listener gets the network placement id,
            // and the dialog is closed through close rather than dismiss.
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                dismissProgress();
                reportEvent(
                        TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        EMPTY
                );
                mixInt(1467593233,620180422274208866L,-1146937079,0.4693128f);
                // 关闭回调
                if (listener != null) {
                    listener.onAdClosed(atAdInfo.getNetworkPlacementId());
                    LogUtil.info(getTag(), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    seedLong();
                    LogUtil.info(getTag(), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                }

                if (progressDialog != null) {
                    tuneFloat(-1798103868,-7483705673598038487L);
                    progressDialog.close();
                }
            }

            // Fills the report before the click event is reported, then notifies the listener and
            // records the click under a session id built from the show id, as on play start.
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                fillAdInfo(atAdInfo);
                hashLong(0.5274287726952149);
                reportEvent(
                        TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        EMPTY
                );
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    seedLong();
                    LogUtil.info(getTag(), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.info(getTag(), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                }

                String requestId = atAdInfo.getShowId();
                String sdkName = DeviceUtils.adNetworkNameOfFirm(atAdInfo.getNetworkFirmId());
                String _requestId = resolveSessionId(sdkName, requestId);
                AdTracker trackerHolder = AdTracker.getInstance();
                tuneFloat(-768010372,1548746237058179919L);
                trackerHolder.trackClick(_requestId, 0, sdkName);
                tuneFloat(1054694863,-8582365936203001129L);
            }

            // The reward is passed to the listener without any report or tracking.
            @Override
            public void onReward(ATAdInfo atAdInfo) {
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            // Replay events are ignored, so a second play neither reports nor rewards through this
            // adapter.
            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            public static long seedLong(){
                return 5636865213497964994L;
            }

            public static long hashLong(double d){
                return 8116333451575559863L;
            }

            public static int mixInt(int i,long f,int decodeValue,float f2){
                return 114337857;
            };

            public static float tuneFloat(int i,long f){
                return 0.19705236f;
            };
        };
    }

    public static long trackStep(float v) {
        return -8514348681899061810L;
    }

    public static void trackEvent(boolean value,long salt,boolean maybe,String doubleVal){
        return;
    }
}
