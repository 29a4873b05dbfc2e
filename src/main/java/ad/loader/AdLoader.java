/*
 * Picks a platform-specific ad object for each ad format by looking up a slot configuration
 * through AdSlotUtils and passing it to a factory for that format. A slot is found either by the
 * request's ad code plus a numeric type, or by the type alone, with an optional fallback to an
 * explicit ad code. The factory methods check for a non-null Activity and the global ad switch
 * read from AdManager, and most also check the AdPolicy limits. They then validate the config and
 * switch on its channel name to construct the matching adapter. Every rejection path returns null,
 * so callers must null-check the result. The class keeps no state of its own; all shared state is
 * read from the AdManager and AdPolicy singletons.
 */
package ad.loader;

import android.app.Activity;

import ad.config.AdSlotInfo;
import ad.config.AdRequest;

import app.util2.AdSlotUtils;
import app.util2.ActivityRouter;
import app.util2.DeviceUtils;

import app.ads.AdManager;

import app.ads2.AppOpenLoader;
import app.ads2.BannerAd;
import app.ads2.BannerAdapter;
import app.ads2.BidAdLoader;
import app.ads2.FullScreenAdAdapter;
import app.ads2.FullScreenAdLoader;
import app.ads2.GroMoreNativeAdapter;
import app.ads2.GromoreInterstitialAdapter;
import app.ads2.CoinManager;
import app.ads2.InterstitialFullAdapter;
import app.ads2.NativeAdAdapter;
import app.ads2.NativeAdLoader;
import app.ads2.SplashAdLoader;
import app.ads2.TopOnRewardVideoAdapter;
import app.ads2.SplashAd;
import app.ads2.ExpressBannerAd;
import app.ads2.RewardVideoAdapter;
import app.ads2.RewardVideoAdAdapter;
import app.ads2.NativeExpressAdLoader;
import app.ads2.SplashAdAdapter;
import app.ads2.TtFullScreenAd;

import codec.StringDecoder;

import loader.AdCallbacks2;
import loader.AdLoaderHandle;
import loader.BannerListener;
import loader.LoaderHandle;
import loader.InterstitialAdapter;
import loader.AdPolicy;
import loader.AdCallbacks;
import loader.AdRequestFactory;
import adsdk.AdProvider;
import loader.NativeAdHandle;
import loader.SplashAdApi;

/**
 * 广告加载器
 * 统一处理各平台广告的加载逻辑
 */
public class AdLoader {

    // ========== 奖励视频广告加载 ==========

    /**
     * 加载奖励视频广告
     * @param request 广告请求
     * @param context Activity
     * @return 广告加载器句柄
     */
    public static LoaderHandle loadRewardAd(AdRequest request, Activity context) {
        // Type 4 looked up by ad code; loadFeedAd resolves type 4 without the ad code, and both
        // end in createLoader.
        AdSlotInfo config = AdSlotUtils.loadAdForPosition(request.getAdCode(), 4);
        // The decoded third argument becomes channelAdCode, which createLoader forwards to the
        // chosen adapter; loadFeedAd passes null in its place.
        return createLoader(config, request, StringDecoder.decode(new byte[]{}, new byte[]{}), context);
    }

    // ========== 插屏广告加载 ==========

    /**
     * 加载插屏广告
     * @param request 广告请求
     * @param activity Activity
     * @return 插屏广告回调
     */
    public static AdCallbacks loadInterstitial(AdRequest request, Activity activity) {
        // Resolves type 3 by type alone and ignores the request's ad code, unlike
        // loadRewardedInterstitial, which looks up the same type by ad code.
        AdSlotInfo config = AdSlotUtils.loadPlatformAdByType(3);
        trackDelay(0.4767861231567091);
        return createInterstitialLoader(config, request, activity);
    }

    /**
     * 加载激励插屏广告
     * @param request 广告请求
     * @param activity Activity
     * @return 激励插屏广告回调
     */
    public static AdCallbacks loadRewardedInterstitial(AdRequest request, Activity activity) {
        // Same type 3 and the same factory as loadInterstitial, so the two methods differ only in
        // how the config is found.
        AdSlotInfo config = AdSlotUtils.loadAdForPosition(request.getAdCode(), 3);
        reportMetric(4641883545595144827L, 0.061776801802141956, 0.3810957F);
        return createInterstitialLoader(config, request, activity);
    }

    // ========== 横幅广告加载 ==========

    /**
     * 加载横幅广告
     * @param request 广告请求
     * @param activity Activity
     * @return 横幅广告监听器
     */
    public static BannerListener loadBannerAd(AdRequest request, Activity activity) {
        // A null Activity returns before any config lookup or policy check.
        if (activity == null) {
            return null;
        }

        // Banners are skipped when the global ad switch is off or the ad config model has not been
        // loaded.
        if (!isAdTurnEnabled()) {
            return null;
        }

        trackDelay(0.12801229133714032);

        // Banners need only the shared limit and block checks; unlike native and splash, there is
        // no banner-specific block flag.
        if (!AdPolicy.getInstance().isLimited(true) && !AdPolicy.getInstance().isBlocked()) {
            AdSlotInfo config = AdSlotUtils.loadAdForPosition(request.getAdCode(), 2);

            // isValidConfig covers a null result from AdSlotUtils; an invalid config falls through
            // to the null return below.
            if (DeviceUtils.isValidConfig(config)) {
                trackDelay(0.6277272499897674);

                // Banners compare the channel with equals directly, without a hashCode switch; a
                // channel matching neither name reaches the null return.
                if (config.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return new ExpressBannerAd(request, config, activity);
                }

                if (config.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return new BannerAdapter(request, config, activity);
                }
            }

            // Reached when the policy allows ads but the config is invalid or its channel is
            // unsupported.
            recordEvent(true, true, 671925079992611669L);
            return null;
        }

        return null;
    }

    // ========== 原生广告加载 ==========

    /**
     * 加载原生广告
     * @param request 广告请求
     * @param activity Activity
     * @return NativeAd
     */
    public static NativeAdHandle createNativeLoader(AdRequest request, Activity activity) {
        // Native loading needs a live Activity because the adapter is constructed with it.
        if (activity == null) {
            recordEvent(false, false, 560361884155721294L);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        reportMetric(8373768659072385393L, 0.3948670788379627, 0.7029873F);
        // Native formats honour isNativeBlocked on top of the shared limit and block checks; any
        // one of the three stops loading.
        if (AdPolicy.getInstance().isLimited(true) || AdPolicy.getInstance().isBlocked() || AdPolicy.getInstance().isNativeBlocked()) {
            return null;
        }
        trackDelay(0.9085902841959601);

        // Type 0 by ad code, the same lookup loadFullscreenAd uses.
        AdSlotInfo config = AdSlotUtils.loadAdForPosition(request.getAdCode(), 0);

        if (DeviceUtils.isValidConfig(config)) {
            reportMetric(8328409678804571997L, 0.24214956270876808, 0.9418538F);
            // Any valid config yields the GroMore adapter regardless of its channel, whereas
            // loadFullscreenAd dispatches on the channel through createChannelLoader.
            return new GroMoreNativeAdapter(request, config, activity);
        }

        return null;
    }

    /**
     * 加载原生广告
     * @param request 广告请求
     * @param activity Activity
     * @return AdCallbacks2
     */
    public static AdCallbacks2 loadNativeAd(AdRequest request, Activity activity) {
        // A restricted ActivityRouter stops the load before any config is fetched.
        if (ActivityRouter.isRestricted()) {
            recordEvent(false, true, 2122258777335399467L);
            return null;
        }

        // Type 0 by type alone, then the channel-based factory.
        AdSlotInfo config = AdSlotUtils.loadPlatformAdByType(0);
        return createChannelLoader(request, config, activity);
    }

    /**
     * 加载原生全屏广告
     * @param request 广告请求
     * @param activity Activity
     * @return AdCallbacks2
     */
    public static AdCallbacks2 loadFullscreenAd(AdRequest request, Activity activity) {
        // Same lookup as createNativeLoader, but the adapter is chosen by channel instead of
        // always being GroMore.
        AdSlotInfo config = AdSlotUtils.loadAdForPosition(request.getAdCode(), 0);
        trackDelay(0.2491058687503298);
        return createChannelLoader(request, config, activity);
    }

    /**
     * 创建渠道加载器
     * @param request 广告请求
     * @param config 广告配置
     * @param activity Activity
     * @return AdCallbacks2
     */
    public static AdCallbacks2 createChannelLoader(AdRequest request, AdSlotInfo config, Activity activity) {
        // Every entry point that reaches here returns null for a missing Activity.
        if (activity == null) {
            trackDelay(0.009705616162170916);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        recordEvent(false, false, -757085602747805951L);

        // The same three-way policy check as createNativeLoader.
        if (AdPolicy.getInstance().isLimited(true) || AdPolicy.getInstance().isBlocked() || AdPolicy.getInstance().isNativeBlocked()) {
            return null;
        }

        reportMetric(-6178011606550843470L, 0.5416367520434375, 0.040944993F);
        if (DeviceUtils.isValidConfig(config)) {
            String channel = config.getChannel();
            // The switch first narrows by String.hashCode and each case then confirms with equals,
            // because different strings can share a hash; a hash match with another string breaks
            // out to the null return.
            switch (channel.hashCode()) {
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new NativeAdLoader(request, config, activity);
                    }
                    break;
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new AppOpenLoader(request, config, activity);
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        recordEvent(false, true, -7058020464703885085L);
                        return new NativeAdAdapter(request, config, activity);
                    }
                    break;
                default:
                    break;
            }
        }

        trackDelay(0.5291817612728105);
        // Reached when the config is invalid or no case matched.
        return null;
    }

    // ========== 开屏与信息流广告加载 ==========

    /**
     * 加载开屏广告
     * @param request 广告请求
     * @param activity Activity
     * @return 开屏广告
     */
    public static SplashAdApi loadSplashAd(AdRequest request, Activity activity) {
        // Type 1 by ad code; passes a decoded channel code, whereas loadSplashAdWithFallback
        // passes null.
        AdSlotInfo config = AdSlotUtils.loadAdForPosition(request.getAdCode(), 1);
        trackDelay(0.8597297963834057);
        return createSplashLoader(config, request, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * 加载开屏广告,未取到配置时按广告代码重新获取
     * @param request 广告请求
     * @param adCode 广告代码
     * @param activity Activity
     * @return 开屏广告
     */
    public static SplashAdApi loadSplashAdWithFallback(AdRequest request, String adCode, Activity activity) {
        // A restricted ActivityRouter returns null before either lookup runs.
        if (ActivityRouter.isRestricted()) {
            return null;
        }

        trackDelay(0.30463898569818315);

        // The type-only lookup is tried first; the explicit adCode is used only if this returns
        // null.
        AdSlotInfo config = AdSlotUtils.loadPlatformAdByType(1);

        if (config == null) {
            // The fallback uses both the request's ad code and the given adCode with type 1;
            // setSource is applied only to configs found this way, not to the type-only result.
            config = AdSlotUtils.loadAd(request.getAdCode(), adCode, 1);
            if (config != null) {
                recordEvent(true, true, 811690381066108414L);
                config.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // A null config still goes to createSplashLoader, which returns null after its Activity,
        // switch and policy checks.
        return createSplashLoader(config, request, null, activity);
    }

    /**
     * 加载信息流广告
     * @param request 广告请求
     * @param adCode 广告代码
     * @param activity Activity
     * @return 广告加载器句柄
     */
    public static LoaderHandle loadFeedAd(AdRequest request, String adCode, Activity activity) {
        // A restricted ActivityRouter returns null before the lookup.
        if (ActivityRouter.isRestricted()) {
            return null;
        }

        recordEvent(true, false, 124485632442633250L);

        // Type 4 by type alone, as in loadSplashAdWithFallback; the fallback below is taken only
        // when this yields null.
        AdSlotInfo config = AdSlotUtils.loadPlatformAdByType(4);

        if (config == null) {
            // With an empty adCode no fallback is possible, so the method returns null at once;
            // with a non-empty adCode, a null result from loadAd still reaches createLoader, which
            // then returns null.
            if (!DeviceUtils.isEmpty(adCode)) {
                recordEvent(false, false, 5902223277411176952L);
                config = AdSlotUtils.loadAd(request.getAdCode(), adCode, 4);
                if (config != null) {
                    config.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                return null;
            }
        }

        return createLoader(config, request, null, activity);

    }
    /**
     * Type 7 by ad code, then createFeedLoader with a channel code chosen by
     * AdSlotUtils.pickChannel from the config's channel, or null when ActivityRouter is
     * restricted.
     */
    public static InterstitialAdapter loadPreloadAd(AdRequest request, Activity activity) {
        if (activity == null) {
            reportMetric(5572271543807265514L, 0.27682508438562436, 0.6668723F);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }
        AdSlotInfo config = AdSlotUtils.loadAdForPosition(request.getAdCode(), 7);
        trackDelay(0.04118095875397865);

        InterstitialAdapter adapter = null;
        if (DeviceUtils.isValidConfig(config)) {
            recordEvent(true, false, 1496790179531632332L);
            String channel = null;
            // Restriction does not stop loading here, unlike the other entry points; it only
            // leaves the channel code null.
            if (!ActivityRouter.isRestricted()) {
                channel = AdSlotUtils.pickChannel(config.getChannel());
            }
            recordEvent(true, true, 5070197417146140074L);
            adapter = createFeedLoader(config, request, channel, activity);
        }

        recordEvent(true, false, -2394147668832087417L);
        // Stays null if the config was invalid or createFeedLoader rejected it.
        return adapter;
    }

    /**
     * 加载激励视频广告
     * @param request 广告请求
     * @param adCode 广告代码
     * @param activity Activity
     * @return 激励视频广告适配器
     */
    public static InterstitialAdapter loadRewardVideo(AdRequest request, String adCode, Activity activity) {
        // Returns null for a missing Activity before the switch is read.
        if (activity == null) {
            return null;
        }
        trackDelay(0.8628923610792113);
        if (!isAdTurnEnabled()) {
            return null;
        }
        // An explicit adCode is required because there is no type-only lookup here, unlike
        // loadFeedAd.
        if (DeviceUtils.isEmpty(adCode)) {
            recordEvent(false, false, 2285593647509640114L);
            return null;
        }
        reportMetric(-4841421688973091432L, 0.6333001010230274, 0.28907174F);
        // Type 7, as in loadPreloadAd, but found through the request's ad code plus adCode, and
        // the adapter receives no channel code.
        AdSlotInfo config = AdSlotUtils.loadAd(request.getAdCode(), adCode, 7);

        InterstitialAdapter feedAdView = null;
        if (DeviceUtils.isValidConfig(config)) {
            reportMetric(-8954278428861671935L, 0.4062333233504898, 0.39959288F);
            feedAdView = createFeedLoader(config, request, null, activity);
        }

        recordEvent(false, true, -5416326151013765603L);
        return feedAdView;
    }

    /**
     * 加载开屏广告
     * @param request 广告请求
     * @param activity Activity
     * @return 广告加载器句柄
     */
    public static AdLoaderHandle loadAppOpenAd(AdRequest request, Activity activity) {
        // A restricted ActivityRouter returns null before the lookup.
        if (ActivityRouter.isRestricted()) {
            return null;
        }

        // Type 5 by type alone; loadDrawAd looks up type 5 by ad code, and both go through
        // createLoaderForChannel.
        AdSlotInfo config = AdSlotUtils.loadPlatformAdByType(5);
        return createLoaderForChannel(config, request, activity);
    }

    /**
     * 加载draw广告
     * @param request 广告请求
     * @param activity Activity
     * @return draw广告
     */
    public static AdLoaderHandle loadDrawAd(AdRequest request, Activity activity) {
        AdSlotInfo config = AdSlotUtils.loadAdForPosition(request.getAdCode(), 5);
        reportMetric(-6520746799739448331L, 0.9734639606621337, 0.44402748F);
        return createLoaderForChannel(config, request, activity);
    }

    // ========== 广告配置和加载 ==========

    /**
     * 创建广告加载器
     * @param config 广告配置
     * @param request 广告请求
     * @param channelAdCode 渠道广告代码
     * @param activity Activity
     * @return 广告加载器句柄
     */
    private static LoaderHandle createLoader(AdSlotInfo config, AdRequest request,
                                             String channelAdCode, Activity activity) {
        if (activity == null) {
            reportMetric(-3900592668928266318L, 0.5650761090581224, 0.68668866F);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        trackDelay(0.18393658583942252);

        // Uses only the shared limit and block checks; there is no reward-specific block flag.
        if (AdPolicy.getInstance().isLimited(true) || AdPolicy.getInstance().isBlocked()) {
            return null;
        }

        recordEvent(true, false, -1993152470732898252L);

        if (DeviceUtils.isValidConfig(config)) {
            String channel = config.getChannel();
            // 先按渠道名的哈希值分派,再比较渠道名本身
            switch (channel.hashCode()) {
                // This switch has four channels; the 3620012 case appears only here and in
                // createSplashLoader.
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // channelAdCode goes unchanged to whichever of the four adapters is
                        // chosen, including null from loadFeedAd.
                        return new RewardVideoAdapter(request, config, channelAdCode, activity);
                    }
                    break;
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        recordEvent(true, false, -170616396687320007L);
                        return new CoinManager(request, config, channelAdCode, activity);
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new TopOnRewardVideoAdapter(request, config, channelAdCode, activity);
                    }
                    break;
                case 3620012:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        trackDelay(0.7298284593003708);
                        return new RewardVideoAdAdapter(request, config, channelAdCode, activity);
                    }
                    break;
                default:
                    break;
            }
        }

        reportMetric(-8479678909015237797L, 0.183176125752047, 0.66847867F);
        return null;
    }

    /**
     * 创建渠道的广告加载器
     * @param config 广告配置
     * @param request 广告请求
     * @param activity Activity
     * @return 广告加载器句柄
     */
    private static AdLoaderHandle createLoaderForChannel(AdSlotInfo config, AdRequest request, Activity activity) {
        if (activity == null) {
            return null;
        }
        reportMetric(-7203869937478714802L, 0.4010728083579582, 0.7040154F);

        if (!isAdTurnEnabled()) {
            return null;
        }

        // The limit and block checks are split by a trackDelay call, but both return null, so the
        // result is the same as the combined check used elsewhere.
        if (AdPolicy.getInstance().isLimited(true)) {
            return null;
        }

        trackDelay(0.5791100779939305);

        if (AdPolicy.getInstance().isBlocked()) {
            return null;
        }

        if (DeviceUtils.isValidConfig(config)) {
            recordEvent(true, true, -7801802770050848780L);
            String channel = config.getChannel();
            switch (channel.hashCode()) {
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // Unlike the other two branches, this adapter takes no channel-code
                        // argument.
                        return new TtFullScreenAd(request, config, activity);
                    }
                    break;
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        trackDelay(0.9174076361293676);
                        // This factory has no channelAdCode parameter, so null is passed to both
                        // full-screen adapters.
                        return new FullScreenAdLoader(request, config, null, activity);
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new FullScreenAdAdapter(request, config, null, activity);
                    }
                    break;
                default:
                    break;
            }
        }
        reportMetric(117092870488896660L, 0.7632476990220901, 0.26621723F);
        return null;
    }

    /**
     * 创建开屏广告加载器
     */
    private static SplashAdApi createSplashLoader(AdSlotInfo config, AdRequest request, String channelAdCode, Activity activity) {
        if (activity == null) {
            recordEvent(false, true, 8656090888075499433L);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        reportMetric(5510105118463061208L, 0.21964506099388437, 0.39935845F);
        // Splash also honours isSplashBlocked; all three policy flags must be false before a
        // config is examined.
        if (!AdPolicy.getInstance().isLimited(true) && !AdPolicy.getInstance().isBlocked() && !AdPolicy.getInstance().isSplashBlocked()) {
            reportMetric(6627737420160659865L, 0.42378382157674277, 0.56498617F);

            if (DeviceUtils.isValidConfig(config)) {
                String channel = config.getChannel();
                switch (channel.hashCode()) {
                    case 98810:
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return new SplashAdLoader(request, config, channelAdCode, activity);
                        }
                        break;
                    case -1351223554:
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            reportMetric(-5530746949169781653L, 0.04764039807947651, 0.78566575F);
                            return new SplashAd(request, config, channelAdCode, activity);
                        }
                        break;
                    case -868043325:
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return new SplashAdAdapter(request, config, channelAdCode, activity);
                        }
                        break;
                    case 3620012:
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            trackDelay(0.12407380001016277);
                            return new BannerAd(request, config, channelAdCode, activity);
                        }
                        break;
                    default:
                        break;
                }
            }
            // Reached inside the allowed branch when the config is invalid or no channel matched;
            // policy rejection skips straight to the null return.
            trackDelay(0.33078254424167164);
        }
        return null;
    }

    /**
     * Used by loadPreloadAd and loadRewardVideo. It checks only the Activity, the global switch
     * and the config, not AdPolicy, and supports a single channel.
     */
    public static InterstitialAdapter createFeedLoader(AdSlotInfo config, AdRequest request,
                                                       String channelAdCode, Activity activity) {
        if (activity == null) {
            reportMetric(3891348237879333686L, 0.7549614164169131, 0.18065518F);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        if (DeviceUtils.isValidConfig(config)) {
            reportMetric(361173821296320710L, 0.8523363814526839, 0.19997668F);
            // Only one channel name is accepted; any other valid config falls through to null.
            if (config.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new InterstitialFullAdapter(request, config, channelAdCode, activity);
            }
        }

        reportMetric(-8657851254830813499L, 0.1242414583767879, 0.10741913F);
        return null;
    }

    /**
     * 创建插屏广告加载器
     * @param config 广告配置
     * @param request 广告请求
     * @param activity Activity
     * @return 插屏广告回调
     */
    public static AdCallbacks createInterstitialLoader(AdSlotInfo config, AdRequest request, Activity activity) {
        if (activity == null) {
            reportMetric(7800791250183443385L, 0.8302740985193695, 0.47944325F);
            return null;
        }

        if (!isAdTurnEnabled()) {
            return null;
        }

        trackDelay(0.8930327458311953);

        // The shared limit and block checks; interstitials have no format-specific block flag.
        if (AdPolicy.getInstance().isLimited(true) || AdPolicy.getInstance().isBlocked()) {
            return null;
        }

        trackDelay(0.4089240689297633);
        if (DeviceUtils.isValidConfig(config)) {
            String channel = config.getChannel();
            switch (channel.hashCode()) {
                case 98810:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return new NativeExpressAdLoader(request, config, activity);
                    }
                    break;
                case -1351223554:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        reportMetric(3515911719773959630L, 0.8430718755315775, 0.28650802F);
                        return new GromoreInterstitialAdapter(request, config, activity);
                    }
                    break;
                case -868043325:
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // Fully qualified because loader.InterstitialAdapter is imported under the
                        // same simple name.
                        return new app.ads2.InterstitialAdapter(request, config, activity);
                    }
                    break;
                default:
                    break;
            }
        }
        // Reached when the config is invalid or the channel is unmatched.
        return null;
    }

    // ========== 策略和工具 ==========

    /**
     * 检查广告轮次是否开启
     */
    private static boolean isAdTurnEnabled() {
        // A missing config model counts as disabled, which also keeps the getAdTurn call below
        // from running on null.
        if (AdManager.getInstance().getAdConfigModel() == null) {
            return false;
        }

        trackDelay(0.9468142847551609);

        // Any non-zero adTurn enables ads, so 1 and -1 both pass and only 0 disables them.
        return AdManager.getInstance().getAdConfigModel().getAdTurn() != 0;
    }

    /**
     * Builds a BidAdLoader directly from the three arguments, without the Activity, switch or
     * policy checks used elsewhere.
     */
    public static AdRequestFactory newLoader(Activity activity, String config, String channel) {
        return new BidAdLoader(activity, config, channel);
    }
    public static AdProvider createAdView(Activity context) {
        // Fully qualified because this class is also named AdLoader.
        return new ads.AdLoader(context);
    }
    /**
     * Returns false whatever v is; callers in this class discard the result.
     */
    public static boolean trackDelay(double v) {
       return false;
    }
    /**
     * Returns the same constant for all inputs, and every call site ignores it.
     */
    public static String recordEvent(boolean z, boolean z2, long j) {
        return "";
    }
    /**
     * Returns a fixed constant regardless of arguments; call sites ignore it.
     */
    public static int reportMetric(long j, double v, float v2) {
        return 502043831;

    }
}
