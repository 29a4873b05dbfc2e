/*
 * Shows interstitial ads through an AdPreloader, for which this class also serves as the AdLoader.
 * The constructor builds a reporter of type 3 and a preloader built from the channel, the type 3
 * and the ad id. show and loadParams hand this adapter to the preloader. load creates an
 * interstitial whose listener only passes load success or failure to an AdLoadCallback, and
 * deliverCached swaps in the listener from createListener, which reports clicks, shows, closes and
 * video errors to the caller's AdCallback, then shows the ad. Error paths end in deliverError,
 * which always reports code 12300.
 */
package app.ads2;

import android.view.ViewGroup;

public class InterstitialAdapter extends AdController implements loader.AdCallbacks, loader.AdEventSink, app.ads2.AdPreloader.AdLoader<com.anythink.interstitial.api.ATInterstitial, loader.AdCallbacks.AdCallback> {
    /**
     * Replaced on each load; the load listener reads this field, not a local, when checking
     * readiness.
     */
    public com.anythink.interstitial.api.ATInterstitial interstitial;
    /**
     * Built once in the constructor and used by show and loadParams.
     */
    private app.ads2.AdPreloader loader;

    public InterstitialAdapter(ad.config.AdRequest adRequest, ad.config.AdSlotInfo adSlotInfo, android.app.Activity activity) {
        super(adRequest, adSlotInfo, activity, false);
        recordStep(0.39667904f, 0.30207282f, "", 0.6013963f);
        this.reportBuilder = ad.config.EventReporter.create(adRequest, 3, getAdInfo());
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        trackEvent("");
        // A null ad id becomes an empty string, so the preloader never receives null.
        this.loader = new AdPreloader(channel, 3, adId == null ? "" : adId);
    }

    /**
     * The returned listener is installed only in deliverCached, once an ad is ready, so its load
     * callbacks stay empty; the load outcome is handled by the listener set in load. Every
     * callback null-checks adCallback.
     */
    private com.anythink.interstitial.api.ATInterstitialExListener createListener(final loader.AdCallbacks.AdCallback adCallback) {
        return new com.anythink.interstitial.api.ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(com.anythink.core.api.ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(android.content.Context context, com.anythink.core.api.ATAdInfo aTAdInfo, com.anythink.core.api.ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdLoadFail(com.anythink.core.api.AdError adError) {
            }

            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdVideoEnd(com.anythink.core.api.ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(com.anythink.core.api.ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdClicked(com.anythink.core.api.ATAdInfo aTAdInfo) {
                // The reporter's platform and ecpm fields are refreshed before the click event is
                // sent, so that event carries the data of this ad.
                InterstitialAdapter.this.reportEcpm(aTAdInfo);
                noopInt(0.31506068f, true, 0.6354505f);
                InterstitialAdapter.this.reportEvent(codec.StringDecoder.decode(new byte[0], new byte[0]), codec.StringDecoder.decode(new byte[0], new byte[0]), "");
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
                String showId = aTAdInfo.getShowId();
                noopDouble();
                // The platform name comes from the network firm id. Together with the show id it
                // resolves the session id that AdTracker records with code 2.
                String platform = app.util2.DeviceUtils.adNetworkNameOfFirm(aTAdInfo.getNetworkFirmId());
                String sessionId = InterstitialAdapter.this.resolveSessionId(platform, showId);
                AdTracker.getInstance().trackClick(sessionId, 2, platform);
            }

            @Override
            public void onInterstitialAdClose(com.anythink.core.api.ATAdInfo aTAdInfo) {
                if (adCallback != null) {
                    adCallback.onDismiss();
                }
                noopDouble2();
            }

            @Override
            public void onInterstitialAdShow(com.anythink.core.api.ATAdInfo aTAdInfo) {
                String showId = aTAdInfo.getShowId();
                // getEcpm is turned into text with String.valueOf; the same session id goes to
                // AdTracker and to reportWithRequestId, so both records match.
                String ecpm = String.valueOf(aTAdInfo.getEcpm());
                String platform = app.util2.DeviceUtils.adNetworkNameOfFirm(aTAdInfo.getNetworkFirmId());
                noopDouble();
                InterstitialAdapter.reportEcpmFor(InterstitialAdapter.this, aTAdInfo);
                String sessionId = InterstitialAdapter.this.resolveSessionId(platform, showId);
                AdTracker.getInstance().trackShow(sessionId, 2, ecpm, platform);
                InterstitialAdapter interstitialAdapter = InterstitialAdapter.this;
                interstitialAdapter.reportWithRequestId(codec.StringDecoder.decode(new byte[0], new byte[0]), codec.StringDecoder.decode(new byte[0], new byte[0]), "", sessionId);
                if (adCallback != null) {
                    adCallback.onAdShow();
                }
                noopDouble();
            }

            @Override
            public void onInterstitialAdVideoError(com.anythink.core.api.AdError adError) {
                // The message is formatted from the error code and the full error info and then
                // delivered as 12300.
                String format = java.lang.String.format(codec.StringDecoder.decode(new byte[0], new byte[0]), adError.getCode(), adError.getFullErrorInfo());
                noopInt(0.3113112f, false, 0.52648413f);
                InterstitialAdapter.this.deliverError(12300, format, adCallback);
                noopInt(0.9792116f, true, 0.4549442f);
            }

            public static double noopDouble() {
                return 0.7103975521652445d;
            }

            public static int noopInt(float f, boolean z, float f2) {
                return 1798487952;
            }

            public static boolean noopBoolean(int i) {
                return true;
            }

            public static double noopDouble2() {
                return 0.04587508705836629d;
            }
        };
    }

    private void reportEcpm(com.anythink.core.api.ATAdInfo aTAdInfo) {
        // Without ad info nothing is updated.
        if (aTAdInfo == null) {
            recordStep(0.00022667646f, 0.5375189f, "", 0.029922545f);
            return;
        }
        // The reporter is updated only while its current platform equals a fixed value from
        // StringDecoder. Inside, the platform is replaced only by a non-empty name, while code id,
        // ecpm and ext value are always set.
        if (this.reportBuilder != null && codec.StringDecoder.decode(new byte[0], new byte[0]).equals(this.reportBuilder.getPlatform())) {
            trackEvent("");
            String platform = app.util2.DeviceUtils.adNetworkNameOfFirm(aTAdInfo.getNetworkFirmId());
            if (!app.util2.DeviceUtils.isNullOrEmpty(platform)) {
                this.reportBuilder.platform(platform);
            }
            trackEvent("");
            this.reportBuilder.codeId(aTAdInfo.getNetworkPlacementId()).ecpm(String.valueOf(aTAdInfo.getEcpm())).extValue(codec.StringDecoder.decode(new byte[0], new byte[0]));
        }
        recordStep(0.76204085f, 0.14350247f, "", 0.38101065f);
    }

    /**
     * Static wrapper through which the show callback refreshes the reporter.
     */
    public static void reportEcpmFor(InterstitialAdapter interstitialAdapter, com.anythink.core.api.ATAdInfo aTAdInfo) {
        interstitialAdapter.reportEcpm(aTAdInfo);
    }

    @Override
    public void deliverError(int i, String str, loader.AdCallbacks.AdCallback adCallback) {
        reportEvent(codec.StringDecoder.decode(new byte[0], new byte[0]), codec.StringDecoder.decode(new byte[0], new byte[0]), str);
        logEvent("", 1897145588694344535L, "");
        if (adCallback != null) {
            adCallback.onError(12300, str);
        }
    }

    @Override
    public void show(ViewGroup viewGroup, @androidx.annotation.NonNull loader.AdCallbacks.AdCallback adCallback) {
        // Queues this adapter and the callback with the preloader; the ad is shown only in
        // deliverCached.
        this.loader.enqueue(this, adCallback);
    }

    @Override
    public void deliverCached(com.anythink.interstitial.api.ATInterstitial aTInterstitial, loader.AdCallbacks.AdCallback adCallback) {
        // A cached ad must be non-null and ready. Its listener is replaced so that show-time
        // events reach this caller's callback rather than the load listener. Otherwise the caller
        // gets error 12300.
        if (aTInterstitial != null && aTInterstitial.isAdReady()) {
            recordStep(0.86882365f, 0.027997017f, "", 0.014763296f);
            aTInterstitial.setAdListener(createListener(adCallback));
            aTInterstitial.show(getActivity());
        } else {
            deliverError(12300, codec.StringDecoder.decode(new byte[0], new byte[0]), adCallback);
        }
        trackEvent("");
    }

    @Override
    public void destroy() {
    }

    @Override
    public void load(final app.ads2.AdPreloader.AdLoadCallback<com.anythink.interstitial.api.ATInterstitial> loadCallback) {
        // The new interstitial is stored before its listener is set, so that
        // onInterstitialAdLoaded can read it from the field.
        com.anythink.interstitial.api.ATInterstitial aTInterstitial = new com.anythink.interstitial.api.ATInterstitial(getActivity(), getAdInfo().getAdId());
        this.interstitial = aTInterstitial;
        aTInterstitial.setAdListener(new com.anythink.interstitial.api.ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(com.anythink.core.api.ATAdInfo aTAdInfo, boolean z) {
            }

            @Override
            public void onDownloadConfirm(android.content.Context context, com.anythink.core.api.ATAdInfo aTAdInfo, com.anythink.core.api.ATNetworkConfirmInfo aTNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdClicked(com.anythink.core.api.ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(com.anythink.core.api.ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(com.anythink.core.api.ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(com.anythink.core.api.ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(com.anythink.core.api.AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoStart(com.anythink.core.api.ATAdInfo aTAdInfo) {
            }

            @Override
            public void onInterstitialAdLoadFail(com.anythink.core.api.AdError adError) {
                // Failures format the SDK error code and full error info and report them as 12300;
                // with no callback nothing is reported.
                app.ads2.AdPreloader.AdLoadCallback adLoadCallback = loadCallback;
                if (adLoadCallback != null) {
                    noopLong(3188725612272254058L, "", 5688420678023568049L, 0.26383792430302466d);
                    adLoadCallback.onAdError(12300, java.lang.String.format(codec.StringDecoder.decode(new byte[0], new byte[0]), adError.getCode(), adError.getFullErrorInfo()));
                }
                noopFlags(false, false);
            }

            @Override
            public void onInterstitialAdLoaded() {
                app.util2.LogUtil.info(codec.StringDecoder.decode(new byte[0], new byte[0]), codec.StringDecoder.decode(new byte[0], new byte[0]));
                com.anythink.interstitial.api.ATInterstitial aTInterstitial2 = InterstitialAdapter.this.interstitial;
                // A load counts only if the field is non-null and ready. The callback then
                // receives the ad id together with the interstitial now held in the field.
                if (aTInterstitial2 != null && aTInterstitial2.isAdReady()) {
                    noopLong(6125323315239009276L, "", 9011813614768937117L, 0.26312800173467943d);
                    app.ads2.AdPreloader.AdLoadCallback adLoadCallback = loadCallback;
                    if (adLoadCallback != null) {
                        adLoadCallback.onAdLoaded(getAdInfo().getAdId(), InterstitialAdapter.this.interstitial);
                    }
                } else {
                    app.ads2.AdPreloader.AdLoadCallback adLoadCallback2 = loadCallback;
                    if (adLoadCallback2 != null) {
                        noopFloat(0.5402068220825799d, false, 1938680078);
                        adLoadCallback2.onAdError(12300, codec.StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }
                noopFlags(true, false);
            }

            public static void noopLong(long j, String str, long j2, double d) {
            }

            public static void noopFlags(boolean z, boolean z2) {
            }

            public static void noopLongDouble(long j, double d) {
            }

            public static float noopFloat(double d, boolean z, int i) {
                return 0.33116633f;
            }
        });
        recordStep(0.5701979f, 0.94436014f, "", 0.4132446f);
        // Loading starts only after the listener is attached, so neither the load success nor the
        // failure callback can fire before the listener is in place.
        this.interstitial.load();
    }

    @Override
    public void loadParams(@androidx.annotation.NonNull app.ads2.AdLoadTask.LoadParams loadParams) {
        // Passes the load parameters to the preloader together with this adapter as the loader.
        this.loader.enqueueListener(this, loadParams);
    }

    public static double trackEvent(String str) {
        return 0.10240511322178192d;
    }

    public static double logEvent(String str, long j, String str2) {
        return 0.3389726506141747d;
    }

    public static boolean recordStep(float f, float f2, String str, float f3) {
        return false;
    }
}
