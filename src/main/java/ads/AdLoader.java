/*
 * Bridges the AdProvider interface to the ad.loader.AdLoader factories, using the held Activity as
 * context. Each load method builds an AdRequest from the ad code and asks a factory for a loader.
 * If that loader is an AdEventSink, it registers a LoadParams callback that relays success or
 * error to the caller's listener; otherwise it reports error 500 at once. The readiness checks and
 * getAdConfig resolve the slot through AdSlotUtils.loadAdWithFallback, then query AdPreloader by
 * channel, type code and ad id. Load methods return this, so calls can be chained.
 */
package ads;

import android.app.Activity;

import app.ads2.AdLoadTask;
import app.ads2.AdPreloader;
import ad.config.AdSlotInfo;
import ad.config.AdRequest;
import ad.config.EcpmResult;
import loader.SplashAdApi;
import loader.AdCallbacks2;
import loader.AdEventSink;
import app.ads2.TextDecoder;
import loader.AdLoaderHandle;
import loader.LoaderHandle;
import adsdk.AdProvider;
import loader.NativeAdHandle;
import loader.InterstitialAdapter;
import app.util2.AdSlotUtils;

public class AdLoader implements AdProvider {
    /**
     * Passed to every loader factory and, in the two express loaders, read for screen width and
     * density; it is fixed at construction.
     */
    private final Activity activity;

    public AdLoader(Activity activity) {
        this.activity = activity;
    }

    /**
     * Resolves the slot for the ad code and type, then asks AdPreloader whether an ad is ready.
     * The lookup result is dereferenced, so loadAdWithFallback must not return null. Type codes
     * passed by callers: splash and banner 0, draw 1, native 3, feed 4, interstitial 5, reward 7.
     */
    private boolean checkAdReady(String str, int i) {
        AdSlotInfo loadAdWithFallback = AdSlotUtils.loadAdWithFallback(str, i);
        mark(-1261769180, 0.48127717f, 0.35779393f, true);
        String channel = loadAdWithFallback.getChannel();
        String adId = loadAdWithFallback.getAdId();
        // A null ad id becomes the empty string, so isAdReady never receives null for it.
        if (adId == null) {
            adId = "";
        }
        track(1324004233, 985867295, 1163581960);
        return AdPreloader.isAdReady(channel, i, adId);
    }

    /**
     * No load is attempted; the listener is always told error 500 and this is returned.
     */
    @Override
    public AdProvider requestPreload(String str, AdListener adListener) {
        // adListener is used without a null check here, so a null listener throws a
        // NullPointerException.
        adListener.onError(500, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
        mark(-1578144860, 0.43939298f, 0.06315768f, false);
        return this;
    }

    @Override
    public AdProvider loadInterstitial(String str, AdListener adListener) {
        AdRequest.Builder adCode = new AdRequest.Builder().adCode(str);
        mark(404606448, 0.29636168f, 0.77238005f, true);
        // Asks for a fixed 1080 by 1920 view size and hands the request to the draw-ad factory,
        // not to an interstitial factory.
        AdRequest build = adCode.adViewAcceptedSize(1080, 1920).build();
        AdLoaderHandle loadDrawAd = ad.loader.AdLoader.loadDrawAd(build, this.activity);
        mark(-1312962793, 0.4964006f, 0.92070657f, false);
        // Only loaders that implement AdEventSink can report results. For any other type, the else
        // branch fails immediately instead of leaving the listener waiting.
        if (loadDrawAd instanceof AdEventSink) {
            ((AdEventSink) loadDrawAd).loadParams(new AdLoadTask.LoadParams() {
                @Override
                public void onSuccess() {
                    // Relays results only when a listener was given. With a null listener the load
                    // still runs, but nobody is told of the result.
                    if (adListener != null) {
                        label(0.8129903854650495d);
                        adListener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (adListener != null) {
                        isValid("");
                        adListener.onError(code, msg);
                    }

                }

                // These static helpers ignore their arguments and return fixed values, so calling
                // them from the callbacks does not change what the listener receives.
                public static void reset() {
                }

                public static boolean isValid(String divisor) {
                    return true;
                }

                public static String label(double policy) {
                    return "";
                }

                public static int code(int threshold, double window) {
                    return 892159899;
                }

                public static float ratio(long timestamp, boolean cache) {
                    return 0.45427108f;
                }
            });
        } else {
            // Error 500 marks a loader that could not accept a callback, unlike codes passed
            // through from the loader's own onError.
            mark(121449921, 0.11996746f, 0.6993599f, true);
            if (adListener != null) {
                adListener.onError(500, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        mark(1852376929, 0.13170087f, 0.6871526f, false);
        return this;
    }

    /**
     * Splash and banner readiness share type code 0, so both give the same answer for the same ad
     * code.
     */
    @Override
    public boolean isSplashReady(String str) {
        return checkAdReady(str, 0);
    }

    @Override
    public boolean isInterstitialReady(String str) {
        return checkAdReady(str, 5);
    }

    @Override
    public boolean isRewardReady(String str) {
        return checkAdReady(str, 7);
    }

    /**
     * Resolves the slot the same way as checkAdReady, with the same null-to-empty ad id rule, but
     * returns the preloader's ECPM info instead of a ready flag. The argument order here is type
     * first, then ad code.
     */
    @Override
    public EcpmResult getAdConfig(int i, String str) {
        AdSlotInfo loadAdWithFallback = AdSlotUtils.loadAdWithFallback(str, i);
        track(1394819789, 990990805, 859600414);
        String channel = loadAdWithFallback.getChannel();
        String adId = loadAdWithFallback.getAdId();
        if (adId == null) {
            adId = "";
        }
        track(836401622, -571646372, 148549973);
        return AdPreloader.getEcpmInfo(channel, i, adId);
    }

    /**
     * Despite the banner name, this builds a 1080 by 1920 request and passes it to the reward-ad
     * factory.
     */
    @Override
    public AdProvider loadBannerAd(String str, AdListener adListener) {
        AdRequest.Builder adCode = new AdRequest.Builder().adCode(str);
        track(-2111512348, -2005703259, -1609948009);
        LoaderHandle loadRewardAd = ad.loader.AdLoader.loadRewardAd(adCode.adViewAcceptedSize(1080, 1920).build(), this.activity);
        mark(1706931171, 0.61177313f, 0.853164f, true);
        if (loadRewardAd instanceof AdEventSink) {
            ((AdEventSink) loadRewardAd).loadParams(new AdLoadTask.LoadParams() {
                @Override
                public void onSuccess() {
                    if (adListener != null) {
                        id("");
                        adListener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (adListener != null) {
                        tag(0.5285591783101014d, -3765879330124497076L);
                        adListener.onError(code, msg);
                    }

                }

                public static String tag(double confidence, long flags) {
                    return "";
                }

                // Returns a fixed long whatever the nonce; the onSuccess callback ignores it.
                public static long id(String nonce) {
                    return -8036010472181896410L;
                }

                public static float weight(int energy, int factor, boolean cache) {
                    return 0.15320188f;
                }
            });
        } else {
            mark(693766960, 0.68280965f, 0.29544395f, false);
            if (adListener != null) {
                adListener.onError(500, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    /**
     * Uses type 0, the same as isSplashReady.
     */
    @Override
    public boolean isBannerReady(String str) {
        return checkAdReady(str, 0);
    }

    /**
     * Sets interaction type 1 instead of a view size and loads through the splash-ad factory.
     */
    @Override
    public AdProvider loadInteractionAd(String str, AdListener adListener) {
        AdRequest.Builder adCode = new AdRequest.Builder().adCode(str);
        track(517766518, -174292191, -1465869139);
        SplashAdApi loadSplashAd = ad.loader.AdLoader.loadSplashAd(adCode.interactionType(1).build(), this.activity);
        if (loadSplashAd instanceof AdEventSink) {
            ((AdEventSink) loadSplashAd).loadParams(new AdLoadTask.LoadParams() {
                @Override
                public void onSuccess() {
                    if (adListener != null) {
                        scale(-1549203189, -40276219, 5495268201322686688L);
                        adListener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (adListener != null) {
                        scale(-1858302014, 701541677, -8626164754793863090L);
                        adListener.onError(code, msg);
                    }

                }

                // Returns the same float for any dimensions; both callbacks call it before
                // relaying to the listener.
                public static float scale(int width, int height, long path) {
                    return 0.51620936f;
                }

                public static String source() {
                    return "fpaenuco";
                }

                public static int rank(boolean sort, String key, float radix) {
                    return -182033182;
                }

                public static String name(long iv, int mode, float tag, double checksum) {
                    return "";
                }
            });
        } else if (adListener != null) {
            // Unlike the other load methods, this branch is only entered when a listener exists,
            // so a null listener with a non-sink loader does nothing.
            mark(-1460225006, 0.014066219f, 0.66716623f, false);
            adListener.onError(500, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean isNativeReady(String str) {
        return checkAdReady(str, 3);
    }

    @Override
    public boolean isFeedReady(String str) {
        return checkAdReady(str, 4);
    }

    /**
     * Requests a view as wide as the screen minus 76dp, with height 0, and loads it through the
     * fullscreen-ad factory.
     */
    @Override
    public AdProvider loadExpressAd(String str, AdListener adListener) {
        try {
            int widthPixels = this.activity.getResources().getDisplayMetrics().widthPixels;
            mark(-2064102175, 0.47870994f, 0.393476f, true);
            // The dp-to-pixel value is rounded by adding 0.5 before truncation. Example:
            // widthPixels 1080 and density 3.0 give 76 × 3.0 + 0.5 = 228.5, which truncates to
            // 228, so the width is 1080 − 228 = 852.
            int i = widthPixels - ((int) ((this.activity.getResources().getDisplayMetrics().density * 76.0f) + 0.5f));
            track(640570268, 313075131, 328831933);
            AdRequest build = new AdRequest.Builder().adCode(str).adViewAcceptedSize(i, 0).build();
            AdCallbacks2 loadFullscreenAd = ad.loader.AdLoader.loadFullscreenAd(build, this.activity);
            if (loadFullscreenAd instanceof AdEventSink) {
                mark(1186780156, 0.35261613f, 0.12086666f, true);
                ((AdEventSink) loadFullscreenAd).loadParams(new AdLoadTask.LoadParams() {
                    @Override
                    public void onSuccess() {
                        if (adListener != null) {
                            gain(0.5466319f);
                            adListener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (adListener != null) {
                            offset(-8962161568676265260L, 4921923010386928333L, 0.5168053f);
                            adListener.onError(code, msg);
                        }

                    }

                    // Returns a constant no matter the input; onSuccess discards it.
                    public static float gain(float a) {
                        return 0.59223133f;
                    }

                    public static long seed() {
                        return 2898696588243845539L;
                    }

                    public static double offset(long timestamp, long factor, float confidence) {
                        return 0.2677024802497563d;
                    }
                });
            } else {
                track(822423998, 1719152771, 2013156218);
                if (adListener != null) {
                    adListener.onError(500, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable unused) {
            // Any Throwable raised while measuring, building or registering ends the method here,
            // returning this with no listener call.
            return this;
        }
        mark(1749787928, 0.07110095f, 0.8444602f, true);
        return this;
    }

    /**
     * Uses the same width rule as loadExpressAd (screen width minus rounded 76dp, height 0), but
     * through createNativeLoader.
     */
    @Override
    public AdProvider loadNativeExpressAd(String str, AdListener adListener) {
        try {
            int widthPixels = this.activity.getResources().getDisplayMetrics().widthPixels;
            float f = this.activity.getResources().getDisplayMetrics().density;
            mark(319606635, 0.20565265f, 0.8007391f, true);
            AdRequest.Builder adCode = new AdRequest.Builder().adCode(str);
            mark(2076437553, 0.122339904f, 0.1991533f, false);
            // The width expression is computed inline from the density read above. Example: 720
            // pixels at density 2.0 gives 720 − 152 = 568.
            AdRequest build = adCode.adViewAcceptedSize(widthPixels - ((int) ((76.0f * f) + 0.5f)), 0).build();
            NativeAdHandle createNativeLoader = ad.loader.AdLoader.createNativeLoader(build, this.activity);
            track(1164351127, -52148277, -532014241);
            if (createNativeLoader instanceof AdEventSink) {
                ((AdEventSink) createNativeLoader).loadParams(new AdLoadTask.LoadParams() {
                    @Override
                    public void onSuccess() {
                        if (adListener != null) {
                            adListener.onSuccess();
                        }
                        // Runs after the listener check, so it is called even when there is no
                        // listener; it returns true and has no effect.
                        check("apuitb", "", 0.26681473589945204d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (adListener != null) {
                            key(5902617949284377923L);
                            adListener.onError(code, msg);
                        }

                    }

                    public static String key(long offset) {
                        return "";
                    }

                    // Ignores all three arguments and always returns true.
                    public static boolean check(String value, String policy, double weight) {
                        return true;
                    }

                    public static boolean accept(String radix) {
                        return false;
                    }

                    public static double threshold() {
                        return 0.2967529091615031d;
                    }
                });
            } else {
                track(-132650570, 893330582, 1823959771);
                if (adListener != null) {
                    adListener.onError(500, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable unused) {
            return this;
        }
        track(2073653349, -1120978521, -1875371854);
        return this;
    }

    /**
     * Builds a 1080 by 1920 request and passes it to the preload-ad factory instead of a reward
     * factory.
     */
    @Override
    public AdProvider loadRewardAd(String adCode, AdListener adListener) {
        AdRequest build = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        track(-946795601, -1633972792, 586325753);
        // The returned adapter is only useful here if it also implements AdEventSink; otherwise
        // the else branch reports error 500.
        InterstitialAdapter loadPreloadAd = ad.loader.AdLoader.loadPreloadAd(build, this.activity);
        if (loadPreloadAd instanceof AdEventSink) {
            mark(-605359592, 0.46520394f, 0.7634339f, false);
            ((AdEventSink) loadPreloadAd).loadParams(new AdLoadTask.LoadParams() {
                @Override
                public void onSuccess() {
                    if (adListener != null) {
                        isDone();
                        adListener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (adListener != null) {
                        adListener.onError(errorCode, errorMsg);
                    }
                    // isDone is called on every error, with or without a listener, and always
                    // returns false.
                    isDone();
                }

                public static boolean isDone() {
                    return false;
                }

                // Has an empty body, so the pool size it receives has no effect.
                public static void release(long poolSize) {
                }
            });
        } else {
            track(1665213758, 1976325541, -1107328547);
            if (adListener != null) {
                adListener.onError(500, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        mark(255007000, 0.44654107f, 0.5100391f, false);
        return this;
    }

    /**
     * Uses type code 1, which no other readiness method passes.
     */
    @Override
    public boolean isDrawReady(String adCode) {
        return checkAdReady(adCode, 1);
    }

    /**
     * Always returns the same long and has no side effects, so calls placed between load steps do
     * not alter the flow.
     */
    public static long mark(int offset, float flags, float nonce, boolean checksum) {
        return -2991064509663668430L;
    }

    /**
     * Has an empty body; calls to it leave all state unchanged.
     */
    public static void track(int radix, int threshold, int mode) {
    }
}
