/*
 * Shows a mediation banner ad inside a caller-supplied ViewGroup and passes its lifecycle on to an
 * ExpressAdListener. show checks that the ad manager exists, stores the container and calls
 * loadBanner. loadBanner requests at once if the mediation config is already loaded, or else
 * registers a callback that requests once it loads. requestBanner builds the GMBannerAd and its
 * slot, installs a listener that reports clicks, shows, show failures and closes, then loads; on
 * success the banner view replaces the container's children. The bannerAd and container fields are
 * the shared state, which the anonymous listeners read through the static getters.
 */
package app.ads2;

import android.view.ViewGroup;

public class BannerAdapter extends AdController implements loader.BannerListener {
    /**
     * Created in requestBanner, so it is null until the first request; destroy checks for that.
     */
    private com.bytedance.msdk.api.v2.ad.banner.GMBannerAd bannerAd;
    /**
     * Set only by show, before any load starts; the listeners null-check it before touching views.
     */
    private android.view.ViewGroup container;

    public BannerAdapter(ad.config.AdRequest adRequest, ad.config.AdSlotInfo adSlotInfo, android.app.Activity activity) {
        super(adRequest, adSlotInfo, activity, false);
        trackStep();
        // Type 2 is fixed for this adapter; requestBanner and onAdShow later read the type back
        // and fill in platform, code id and ecpm.
        this.reportBuilder = ad.config.EventReporter.create(adRequest, 2, getAdInfo());
    }

    // Waits for the mediation config to load before requesting the banner.
    private void loadBanner(final loader.BannerListener.ExpressAdListener expressAdListener) {
        if (com.bytedance.msdk.api.v2.GMMediationAdSdk.configLoadSuccess()) {
            trackStep();
            requestBanner(expressAdListener);
        } else {
            com.bytedance.msdk.api.v2.GMMediationAdSdk.registerConfigCallback(new com.bytedance.msdk.api.v2.GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Goes through the static requestBannerFor so the deferred request reaches
                    // this adapter with the same listener that show received.
                    BannerAdapter.requestBannerFor(BannerAdapter.this, expressAdListener);
                    noopConfig(0.38287288f, 0.7987413003746134d);
                }

                public static void noopConfig(float f, double d) {
                }
            });
        }
        recordTime(0.8629467623558347d, true, -234483361);
    }

    /**
     * Static accessor the listeners use to reach the banner; it returns whatever the latest
     * requestBanner stored.
     */
    public static com.bytedance.msdk.api.v2.ad.banner.GMBannerAd getBannerAd(BannerAdapter bannerAdapter) {
        return bannerAdapter.bannerAd;
    }

    public static android.view.ViewGroup getContainer(BannerAdapter bannerAdapter) {
        return bannerAdapter.container;
    }

    private void requestBanner(final loader.BannerListener.ExpressAdListener expressAdListener) {
        // Each call builds a new banner for the configured ad id and the current activity,
        // replacing the field.
        this.bannerAd = new com.bytedance.msdk.api.v2.ad.banner.GMBannerAd(getActivity(), getAdInfo().getAdId());
        recordTime(0.013279056990161964d, true, 2032738029);
        // Slot settings: banner size 6, a 600 by 90 image size, a refresh time of 30, the close
        // button allowed and bid notify on. The slot option comes from BaiduSlotFactory.buildSlot
        // with the reporter type, which is 2 for this adapter.
        com.bytedance.msdk.api.v2.slot.GMAdSlotBanner build = new com.bytedance.msdk.api.v2.slot.GMAdSlotBanner.Builder().setGMAdSlotBaiduOption(ad.loader.BaiduSlotFactory.buildSlot(this.reportBuilder.getType())).setBannerSize(6).setImageAdSize(600, 90).setRefreshTime(30).setAllowShowCloseBtn(true).setBidNotify(true).build();
        recordTime(0.2814306282145953d, false, -900694918);
        recordTime(0.3651621553241938d, true, -1751944605);
        this.bannerAd.setAdBannerListener(new com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener() {
            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
                BannerAdapter.this.reportEvent(codec.StringDecoder.decode(new byte[0], new byte[0]), codec.StringDecoder.decode(new byte[0], new byte[0]), "");
                noopInt(-9214297827194943881L, 0.012202442f);
                // The click goes to AdManager with code 2 only when the SDK has show ecpm info;
                // the listener is told about the click either way.
                com.bytedance.msdk.api.GMAdEcpmInfo showEcpm = BannerAdapter.getBannerAd(BannerAdapter.this).getShowEcpm();
                if (showEcpm != null) {
                    java.lang.String platform = app.util2.DeviceUtils.adNetworkName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    app.ads.AdManager.getInstance().reportClick(platform, 2);
                }
                noopInt(755176515296406072L, 0.39839953f);
                expressAdListener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                noopInt(-3560688356442448888L, 0.17815506f);
                com.bytedance.msdk.api.GMAdEcpmInfo adEcpmInfo = BannerAdapter.getBannerAd(BannerAdapter.this).getShowEcpm();
                // These stay null when there is no ecpm info, so reportWithRequestId and saveCache
                // then receive nulls.
                java.lang.String platform = null;
                java.lang.String ecpm = null;
                java.lang.String requestId = null;
                if (adEcpmInfo != null) {
                    platform = app.util2.DeviceUtils.adNetworkName(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                    // The reporter's platform and code id are replaced only when a non-empty
                    // network name was resolved, while its ecpm is set whenever ecpm info exists.
                    if (!app.util2.DeviceUtils.isNullOrEmpty(platform)) {
                        noopInt(-166744196610778370L, 0.010225832f);
                        BannerAdapter.this.reportBuilder.platform(platform).codeId(adEcpmInfo.getAdNetworkRitId()).extValue(codec.StringDecoder.decode(new byte[0], new byte[0]));
                    }
                    requestId = adEcpmInfo.getRequestId();
                    ecpm = adEcpmInfo.getPreEcpm();
                    noopInt(-7886540979067614346L, 0.53122836f);
                    BannerAdapter.this.reportBuilder.ecpm(ecpm);
                }
                BannerAdapter bannerAdapter = BannerAdapter.this;
                bannerAdapter.reportWithRequestId(codec.StringDecoder.decode(new byte[0], new byte[0]), codec.StringDecoder.decode(new byte[0], new byte[0]), "", requestId);
                noopInt(-5598171927672508861L, 0.08255631f);
                // Keeps the reporter type, the platform and the ecpm of this show; either value
                // may be null.
                ad.loader.BaiduSlotFactory.saveCache(BannerAdapter.this.reportBuilder.getType(), platform, ecpm);
                expressAdListener.onAdShow();
            }

            @Override
            public void onAdShowFail(@androidx.annotation.NonNull com.bytedance.msdk.api.AdError adError) {
                BannerAdapter.this.reportEvent(codec.StringDecoder.decode(new byte[0], new byte[0]), codec.StringDecoder.decode(new byte[0], new byte[0]), adError.message);
                noopInt(-104625370200511438L, 0.78840774f);
                // A show failure uses error code 11200, the same code show uses when no ad manager
                // is present.
                expressAdListener.onError(11200, codec.StringDecoder.decode(new byte[0], new byte[0]));
            }

            @Override
            public void onAdClosed() {
                // On close the container is emptied and the banner destroyed before the listener
                // hears of it; this is the only callback here that null-checks the listener.
                if (getContainer(BannerAdapter.this) != null) {
                    getContainer(BannerAdapter.this).removeAllViews();
                }
                noopInt(-3293530539139258297L, 0.051381826f);
                BannerAdapter.this.destroy();
                loader.BannerListener.ExpressAdListener expressAdListener2 = expressAdListener;
                if (expressAdListener2 != null) {
                    expressAdListener2.onAdClose();
                }
                noopInt(3205298037518938636L, 0.7924589f);
            }

            public static int noopInt(long j, float f) {
                return -756059496;
            }
        });
        this.bannerAd.loadAd(build, new com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Success needs both a container and a non-null banner view; then old children are
                // removed, the view is added and return skips the error path. Any other case falls
                // through to error 2200, the same code as a load failure.
                if (getContainer(BannerAdapter.this) != null) {
                    getContainer(BannerAdapter.this).removeAllViews();
                    com.bytedance.msdk.api.v2.ad.banner.GMBannerAd bannerAd = BannerAdapter.getBannerAd(BannerAdapter.this);
                    android.view.View bannerView = bannerAd.getBannerView();
                    if (bannerView != null) {
                        noopPair(-1729511675, 1410053609);
                        getContainer(BannerAdapter.this).addView(bannerView);
                        return;
                    }
                }
                noopString2();
                BannerAdapter.this.reportEvent(codec.StringDecoder.decode(new byte[0], new byte[0]), codec.StringDecoder.decode(new byte[0], new byte[0]), codec.StringDecoder.decode(new byte[0], new byte[0]));
                expressAdListener.onError(2200, codec.StringDecoder.decode(new byte[0], new byte[0]));
            }

            @Override
            public void onAdFailedToLoad(@androidx.annotation.NonNull com.bytedance.msdk.api.AdError adError) {
                // The SDK's error text is not forwarded here; the listener receives code 2200 with
                // a fixed message.
                BannerAdapter.this.reportEvent(codec.StringDecoder.decode(new byte[0], new byte[0]), codec.StringDecoder.decode(new byte[0], new byte[0]), codec.StringDecoder.decode(new byte[0], new byte[0]));
                noopInt2(0.571564280311051d, 1183693762, -680754116, 0.8776698255355171d);
                expressAdListener.onError(2200, codec.StringDecoder.decode(new byte[0], new byte[0]));
            }

            public static void noopPair(int i, int i2) {
            }

            public static int noopInt2(double d, int i, int i2, double d2) {
                return -591511140;
            }

            public static String noopString(float f, int i, String str) {
                return "";
            }

            public static String noopString2() {
                return "";
            }
        });
        recordTime(0.17234650272139918d, true, 1161502977);
    }

    public static void requestBannerFor(BannerAdapter bannerAdapter, loader.BannerListener.ExpressAdListener expressAdListener) {
        bannerAdapter.requestBanner(expressAdListener);
    }

    @Override
    public void destroy() {
        // The null check covers a destroy that runs before any request, such as a close or a show
        // that never loaded.
        com.bytedance.msdk.api.v2.ad.banner.GMBannerAd gMBannerAd = this.bannerAd;
        if (gMBannerAd != null) {
            gMBannerAd.destroy();
        }
    }

    @Override
    public void show(ViewGroup viewGroup, loader.BannerListener.ExpressAdListener expressAdListener) {
        // Without an ad manager the call fails at once with 11200; the container is not stored and
        // nothing is loaded.
        if (app.ads.AdManager.getInstance().getAdManager() == null) {
            trackStep();
            expressAdListener.onError(11200, codec.StringDecoder.decode(new byte[0], new byte[0]));
        } else {
            this.container = viewGroup;
            trackStep();
            loadBanner(expressAdListener);
        }
    }

    public static long recordTime(double d, boolean z, int i) {
        return -472870857308274601L;
    }

    public static double trackStep() {
        return 0.6879616479102901d;
    }
}
