/*
 * Static helpers ask the ad provider that AdPolicy returns for an activity whether an ad of a
 * given kind is cached for a position id, and start loading it when it is not. Each load passes a
 * RetryingLoadCallback. On error, that callback reposts the same load onto the main thread after
 * cacheTimeoutMillis until its retry limit is used up. The cache checks and load methods swallow
 * exceptions and treat a missing provider as "not cached" or "nothing to load", so callers get no
 * error back from them.
 */
package app.ads4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import loader.AdPolicy;
import adsdk.AdProvider;

public class AdCacheUtil {

    private static final String LOG_TAG = "QfqAdCacheUtil";

    /**
     * Bound to the main looper, so every retry posted by RetryingLoadCallback runs its reload on
     * the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Delay before a failed cache load is retried (default 3000ms)
    private static long cacheTimeoutMillis = 3000;

    /**
     * Negative values are ignored and keep the previous delay. The value is read at each onError,
     * so a change affects only retries scheduled after it.
     */
    public static void setCacheTimeoutMillis(long millis) {
        if (millis >= 0) {
            cacheTimeoutMillis = millis;
        }
    }

    public static long getCacheTimeoutMillis() {
        return cacheTimeoutMillis;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Like the other is...Cached checks, a null provider or any exception yields false, so a
     * failing provider looks the same as an empty cache and the load methods go on to request a
     * load.
     */
    public static boolean isSplashCached(Activity activity, String posId) {
        try {
            AdProvider adCache = getAdCache(activity);
            if (adCache == null) {
                return false;
            }
            return adCache.isSplashCached(posId);
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isFeedCached(Activity activity, String posId) {
        try {
            AdProvider adCache = getAdCache(activity);
            if (adCache == null) {
                return false;
            }
            return adCache.isFeedCached(posId);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Unlike the other checks, this one returns false for a null activity or a null or empty posId
     * before asking the provider at all.
     */
    public static boolean isNativeFeedCached(Activity activity, String posId) {
        try {
            if (activity == null || TextUtils.isEmpty(posId)) {
                return false;
            }
            AdProvider adCache = getAdCache(activity);
            return adCache != null && adCache.isNativeFeedCached(posId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isInteractionCached(Activity activity, String posId) {
        try {
            AdProvider adCache = getAdCache(activity);
            if (adCache == null) {
                return false;
            }
            return adCache.isInteractionCached(posId);
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isVideoCached(Activity activity, String posId) {
        try {
            AdProvider adCache = getAdCache(activity);
            if (adCache == null) {
                return false;
            }
            return adCache.isVideoCached(posId);
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isFullscreenCached(Activity activity, String posId) {
        try {
            AdProvider adCache = getAdCache(activity);
            if (adCache == null) {
                return false;
            }
            return adCache.isFullscreenCached(posId);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Starts feed, fullscreen, interaction and video loads with an empty position id without
     * checking the cache first. Each callback gets a retry limit of 0, so a failed preload is not
     * retried. Each next load in the chain is called on what the previous one returns.
     */
    public static void preloadAll(Activity activity) {
        try {
            AdProvider adCache = getAdCache(activity);
            if (adCache != null) {
                adCache
                        .loadFeed("", new RetryingLoadCallback(activity, "feed", 0))
                        .loadFullscreen("", new RetryingLoadCallback(activity, "fullscreen", 0))
                        .loadInteraction("", new RetryingLoadCallback(activity, "interaction", 0))
                        .loadVideo("", new RetryingLoadCallback(activity, "video", 0))
                ;
            }
        } catch (Exception e) {
        }
    }

    public static void loadFeed(Activity activity) {
        loadFeed(activity, null);
    }

    public static void loadFeed(Activity activity, String posId) {
        loadFeed(activity, posId, 0);
    }

    /**
     * retryCount is not a running count: it becomes the callback's maximum number of retries, so
     * loadFeed(a, id, 3) allows one initial load plus up to three retries after errors. The cache
     * check sees posId as given, possibly null; only the load itself gets the empty-string
     * substitute.
     */
    public static void loadFeed(Activity activity, String posId, int retryCount) {
        try {
            if (activity != null && !isFeedCached(activity, posId)) {
                if (posId == null) {
                    posId = "";
                }
                AdProvider adCache = getAdCache(activity);
                if (adCache != null) {
                    adCache.loadFeed(posId, new RetryingLoadCallback(activity, "feed", retryCount));
                }
            }
        } catch (Exception e) {
        }
    }

    public static void loadNativeFeed(Activity activity, String posId) {
        loadNativeFeed(activity, posId, 0);
    }

    /**
     * Keeps posId in the callback, so retries of a native feed reload the same position. Retries
     * of every other type reload with an empty id, whatever id was first given.
     */
    public static void loadNativeFeed(Activity activity, String posId, int retryCount) {
        try {
            if (activity == null || TextUtils.isEmpty(posId) || isNativeFeedCached(activity, posId)) {
                return;
            }
            AdProvider adCache = getAdCache(activity);
            if (adCache != null) {
                adCache.loadNativeFeed(posId, new RetryingLoadCallback(activity, "nativeFeed", posId, retryCount));
            }
        } catch (Exception e) {
        }
    }

    public static void loadInteraction(Activity activity) {
        loadInteraction(activity, null);
    }
    public static void loadInteraction(Activity activity, String posId) {
        loadInteraction(activity, posId, 0);
    }
    public static void loadInteraction(Activity activity, String posId, int retryCount) {
        try {
            if (activity != null && !isInteractionCached(activity, posId)) {
                if (posId == null) {
                    posId = "";
                }
                AdProvider adCache = getAdCache(activity);
                if (adCache != null) {
                    adCache.loadInteraction(posId, new RetryingLoadCallback(activity, "interaction", retryCount));
                }
            }
        } catch (Exception e) {
        }
    }

    public static void loadSplash(Activity activity) {
        loadSplash(activity, null);
    }

    public static void loadSplash(Activity activity, String posId) {
        loadSplash(activity, posId, 0);
    }

    /**
     * Same flow as loadFeed, for splash ads. preloadAll never starts a splash load, so splash ads
     * are loaded only through these methods.
     */
    public static void loadSplash(Activity activity, String posId, int retryCount) {
        try {
            if (activity != null && !isSplashCached(activity, posId)) {
                if (posId == null) {
                    posId = "";
                }
                AdProvider adCache = getAdCache(activity);
                if (adCache != null) {
                    adCache.loadSplash(posId, new RetryingLoadCallback(activity, "splash", retryCount));
                }
            }
        } catch (Exception e) {
        }
    }

    public static void loadVideo(Activity activity) {
        loadVideo(activity, null);
    }

    public static void loadVideo(Activity activity, String posId) {
        loadVideo(activity, posId, 0);
    }

    public static void loadVideo(Activity activity, String posId, int retryCount) {
        try {
            if (activity != null && !isVideoCached(activity, posId)) {
                if (posId == null) {
                    posId = "";
                }
                AdProvider adCache = getAdCache(activity);
                if (adCache != null) {
                    adCache.loadVideo(posId, new RetryingLoadCallback(activity, "video", retryCount));
                }
            }
        } catch (Exception e) {
        }
    }

    public static void loadFullscreen(Activity activity) {
        loadFullscreen(activity, null);
    }

    public static void loadFullscreen(Activity activity, String posId) {
        loadFullscreen(activity, posId, 0);
    }

    public static void loadFullscreen(Activity activity, String posId, int retryCount) {
        try {
            if (activity != null && !isFullscreenCached(activity, posId)) {
                if (posId == null) {
                    posId = "";
                }
                AdProvider adCache = getAdCache(activity);
                if (adCache != null) {
                    adCache.loadFullscreen(posId, new RetryingLoadCallback(activity, "fullscreen", retryCount));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Looked up anew on each call rather than held. Every check and load therefore uses whatever
     * provider AdPolicy gives for this activity at that moment.
     */
    private static AdProvider getAdCache(Activity activity) {
        return AdPolicy.getInstance().getProvider(activity);
    }

    //Ad cache preloading with retry policy. Once an ad cache fails to load, it will reload at fixed intervals, up to maxRetries times
    public static class RetryingLoadCallback implements AdProvider.AdListener {
        /**
         * Held weakly so a pending retry does not keep the activity alive. Once the activity is
         * collected, loadAd returns early and no further retries follow.
         */
        private final WeakReference<Activity> activityRef;
        private final String type;
        /**
         * Read only by the nativeFeed reload; it stays empty when the three-argument constructor
         * is used.
         */
        private final String posId;
        private final int maxRetries;
        /**
         * Counts retries already scheduled. The same callback instance is passed to every reload,
         * so this count keeps growing across attempts.
         */
        private int retryCount = 0;

        public RetryingLoadCallback(Activity activity, String type, int maxRetries) {
            this(activity, type, "", maxRetries);
        }

        public RetryingLoadCallback(Activity activity, String type, String posId, int maxRetries) {
            this.activityRef = new WeakReference<>(activity);
            this.type = type;
            this.maxRetries = maxRetries;
            this.posId = posId;
        }

        @Override
        public void onError(int errCode, String errMsg) {
            // With maxRetries 2, the first error schedules a retry and sets the count to 1. The
            // second error does the same and sets it to 2. The third finds 2 < 2 false and gives
            // up, for three load attempts in all. With 0, nothing is ever retried.
            if (retryCount < maxRetries) {
                getMainHandler().postDelayed(this::loadAd, cacheTimeoutMillis);
                retryCount++;
            }
        }

        @Override
        public void onSuccess() {
        }

        /**
         * Runs on the main thread through the handler and reloads directly, without the
         * is...Cached check that the public load methods make first.
         */
        private void loadAd() {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            AdProvider adCache = AdPolicy.getInstance().getProvider(activity);
            if (adCache == null) {
                return;
            }
            // An unrecognised type string falls to default and loads nothing, which ends the
            // retries without any error.
            switch (type) {
                case "splash":
                    adCache.loadSplash("", this);
                    break;
                case "feed":
                    adCache.loadFeed("", this);
                    break;
                case "video":
                    adCache.loadVideo("", this);
                    break;
                case "fullscreen":
                    adCache.loadFullscreen("", this);
                    break;
                case "interaction":
                    adCache.loadInteraction("", this);
                    break;
                case "nativeFeed":
                    adCache.loadNativeFeed(posId, this);
                    break;
                default:
                    break;
            }
        }

    }
}
