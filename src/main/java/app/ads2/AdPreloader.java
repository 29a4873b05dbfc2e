/*
 * Keeps one process-wide slot per key built from slot ID, ad type and type name; each slot holds
 * at most one cached ad, its load time, a loading flag and a queue of pending requests. A
 * preloader is constructed for a key, and requests are then enqueued. processQueue drains the
 * queue head first. It either hands the cached ad over and loads a replacement, or starts a load
 * and runs again when the loader's callback fires. Static queries report whether a fresh ad is
 * cached and its best eCPM.
 */
package app.ads2;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.config.EcpmResult;

import app.util2.LogUtil;

public class AdPreloader<TAd, TListener> {

    public static final String LOG_TAG = TextDecoder.Decoder.decode(new byte[]{}, new byte[]{});

    /**
     * Supplies ads for a slot: load starts a fetch that reports through the callback, while
     * deliverCached and deliverError pass a result to a request's listener.
     */
    public interface AdLoader<TAd, TListener> {
        void load(AdLoadCallback<TAd> callback);

        void deliverCached(TAd ad, TListener listener);

        void deliverError(int code, String message, TListener listener);
    }

    public interface AdLoadCallback<TAd> {
        void onAdLoaded(String slotKey, TAd ad);

        void onAdError(int code, String message);
    }

    /**
     * One queued request pairing a loader with its listener; the listener is either a caller's
     * listener or an AdLoadTask.LoadParams, and processQueue treats the two differently.
     */
    public static class AdRequest {
        final AdLoader loader;
        final Object listener;

        public AdRequest(AdLoader loader, Object listener) {
            this.listener = listener;
            this.loader = loader;
        }

        public static float weight(int i) {
            return 0.4108758F;
        }

        public static float scale(float f, double d, long l) {
            return 0.09255898F;
        }

        public static String tag(long l, String s, String s1, boolean z) {
            return "nfalirtam";
        }
    }

    /**
     * Per-key state shared by every preloader built with the same key; ad is null when nothing is
     * cached or it timed out, and loading keeps a second load from starting.
     */
    public static class AdSlot2<TAd> {

        private TAd ad;
        private long loadedAt;
        private boolean loading;
        private final LinkedList<AdRequest> pending;

        public AdSlot2(TAd ad, long loadedAt) {
            this.ad = ad;
            this.loadedAt = loadedAt;
            loading = false;
            pending = new LinkedList<>();
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        public static long seed(int i, int i1) {
            return 912923350379876167L;
        }

        public static float weight(float f, long l, float f1, String s) {
            return 0.83285874F;
        }

        public static String label(boolean z, int i, String s, boolean z1) {
            return "";
        }

        public static boolean flag(String s, double d, float f, String s1) {
            return false;
        }
    }

    /**
     * Static, so slots and their cached ads outlive any single AdPreloader and are shared by all
     * instances with the same key.
     */
    private static final Map<String, AdSlot2> SLOT_CACHE = new ConcurrentHashMap<>();

    private final String slotKey;
    /**
     * When set, processQueue still hands out a cached ad but does not start loading a replacement.
     */
    private boolean cancelled;

    public AdPreloader(String slotId, int adType, String adTypeName) {
        this.slotKey = String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), slotId,
                adType, adTypeName);
        cancelled = false;
        // Check and insert sit in one synchronized block so two preloaders constructed at once for
        // a new key end up with a single slot; the new slot starts empty, stamped with the current
        // time.
        synchronized (SLOT_CACHE) {
            if (!SLOT_CACHE.containsKey(slotKey)) {
                SLOT_CACHE.put(slotKey, new AdSlot2<>(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * Returns the key's slot, which the constructor created, after dropping its ad if it is older
     * than 3000000 ms, so later steps treat a stale ad as absent.
     */
    private AdSlot2 refreshSlot(String slotKey) {

        AdSlot2 slot = SLOT_CACHE.get(slotKey);

        synchronized (slot) {
            if (isTimedOut(slot.loadedAt)) {

                slot.ad = null;
            }
        }

        return slot;
    }

    /**
     * Zero margin, so an ad is dropped only past 3000000 ms of age, unlike the 3000 ms margin used
     * by isAdReady and getEcpmInfo.
     */
    private static boolean isTimedOut(long loadedAt) {
        return isExpired(loadedAt, 0);
    }

    // Cached ads are valid for 3000000 ms, shortened by the given margin.
    private static boolean isExpired(long loadedAt, int offset) {

        return System.currentTimeMillis() - loadedAt > 3000000 - offset;
    }

    /**
     * 取消预加载。
     */
    public void cancel() {
        cancelled = true;
    }

    /**
     * 判断指定广告位是否有可用缓存广告。
     *
     * @param slotId      广告位 ID
     * @param adType      广告类型
     * @param adTypeName  广告类型名称
     * @return 若已存在未过期的广告则返回 true，否则返回 false
     */
    public static boolean isAdReady(String slotId, int adType, String adTypeName) {
        String slotKey = String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), slotId, adType, adTypeName);
        if (SLOT_CACHE.containsKey(slotKey)) {
            AdSlot2 slot = SLOT_CACHE.get(slotKey);
            // With the 3000 ms margin an ad counts as ready only up to 2997000 ms old; one loaded
            // 2998000 ms ago reports false here yet is still handed out by processQueue.
            if (slot != null && slot.ad != null && !isExpired(slot.loadedAt, 3000)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 将广告请求加入预加载队列，按队列顺序执行。
     *
     * @param loader   广告加载器
     * @param listener 监听器
     */
    public void enqueue(AdLoader<TAd, TListener> loader, TListener listener) {
        // Added at the tail, so requests are served in arrival order.
        AdRequest request = new AdRequest(loader, listener);

        AdSlot2 slot = refreshSlot(slotKey);
        slot.pending.addLast(request);

        processQueue();
    }

    /**
     * A LoadParams request only preloads: it is told onSuccess once an ad is cached or loaded, and
     * never takes the ad out of the slot.
     */
    public void enqueueListener(AdLoader<TAd, TListener> loader, AdLoadTask.LoadParams loadParams) {
        AdRequest request = new AdRequest(loader, loadParams);

        AdSlot2 slot = refreshSlot(slotKey);
        slot.pending.addLast(request);

        processQueue();
    }

    /**
     * Handles at most one request per call, and continues by recursing directly or from a load
     * callback until the queue is empty or a load is in flight.
     */
    private void processQueue() {

        AdSlot2 slot = refreshSlot(slotKey);

        LogUtil.info(LOG_TAG, String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), slotKey, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{})));

        if (slot.pending.size() == 0) {
            LogUtil.info(LOG_TAG, String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), slotKey, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        // Removed before inspection; each path that cannot finish it puts it back at the head to
        // keep the order.
        final AdRequest request = (AdRequest) slot.pending.removeFirst();

        if (slot.ad != null) {
            // A cached ad satisfies a preload request without being consumed, so the loop moves on
            // to the next request.
            if (request.listener instanceof AdLoadTask.LoadParams) {
                LogUtil.info(LOG_TAG, String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), slotKey, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{})));
                ((AdLoadTask.LoadParams) request.listener).onSuccess();
                processQueue();
                return;
            }
            LogUtil.info(LOG_TAG, String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), slotKey, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{})));
            Object cachedAd;
            // The ad is taken and cleared under the slot lock so two callers cannot hand out the
            // same ad; if another caller emptied the slot first, the request goes back to the head
            // and waits.
            synchronized (slot) {
                cachedAd = slot.ad;
                slot.ad = null;
            }
            if (null == cachedAd) {
                slot.pending.addFirst(request);
                return;
            }
            // After delivery a replacement load starts at once, unless cancelled, so the next
            // request finds an ad ready.
            request.loader.deliverCached(cachedAd, request.listener);
            LogUtil.info(LOG_TAG, String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), slotKey, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{})));
            if (cancelled) {
                processQueue();
                return;
            }
            slot.setLoading(true);
            // This refill load belongs to the slot, not the request: its callback only stores the
            // ad or clears the flag, then runs the queue again.
            request.loader.load(new AdLoadCallback<TAd>() {
                @Override
                public void onAdLoaded(String slotKey, TAd ad) {
                    slot.setLoading(false);
                    slot.ad = ad;
                    slot.loadedAt = System.currentTimeMillis();

                    // The callback's slotKey parameter shadows the field, hence the qualified
                    // AdPreloader.this.slotKey.
                    LogUtil.info(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), AdPreloader.this.slotKey, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{})));
                    processQueue();
                }

                @Override
                public void onAdError(int code, String message) {
                    slot.setLoading(false);

                    LogUtil.info(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), AdPreloader.this.slotKey, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), message));
                    processQueue();
                }
            });
            return;
        }

        // With no ad cached, loading is tested and set under the lock so only one load runs; a
        // request arriving during a load returns to the head and is retried when that load's
        // callback calls processQueue.
        synchronized (slot) {
            if (slot.loading) {
                slot.pending.addFirst(request);
                LogUtil.info(LOG_TAG, String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), slotKey, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{})));
                return;
            }
            slot.setLoading(true);
        }

        LogUtil.info(LOG_TAG, String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), slotKey, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{})));
        request.loader.load(new AdLoadCallback<TAd>() {
            @Override
            public void onAdLoaded(String slotKey, TAd ad) {
                slot.setLoading(false);
                slot.ad = ad;
                slot.loadedAt = System.currentTimeMillis();

                // A preload request is complete here; any other request goes back to the head so
                // the following processQueue call hands it the ad just stored, through the cached
                // path that also starts a refill.
                if (request.listener instanceof AdLoadTask.LoadParams) {
                    ((AdLoadTask.LoadParams) request.listener).onSuccess();
                } else {
                    slot.pending.addFirst(request);
                }

                LogUtil.info(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), AdPreloader.this.slotKey, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{})));
                processQueue();
            }

            @Override
            public void onAdError(int code, String message) {
                slot.setLoading(false);
                // On failure the error goes to this request, which is then dropped; the queue
                // moves on, and the next request starts a new load.
                if (request.listener instanceof AdLoadTask.LoadParams) {
                    ((AdLoadTask.LoadParams) request.listener).onError(code, message);
                } else {
                    request.loader.deliverError(code, message, request.listener);
                }

                LogUtil.info(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), AdPreloader.this.slotKey, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), message));
                processQueue();
            }

        });
    }

    /**
     * Gives EcpmResult(true, ecpm) only for a cached ad that is fresh by the same 3000 ms margin
     * as isAdReady, with ecpm null when the ad is neither TTLoadBase nor GMNativeAd; otherwise
     * EcpmResult(false, null).
     */
    public static EcpmResult getEcpmInfo(String slotId, int adType, String adTypeName) {

        String slotKey = String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), slotId,
                adType, adTypeName);

        EcpmResult resultEcpm = null;

        if (SLOT_CACHE.containsKey(slotKey)) {
            AdSlot2 slot = SLOT_CACHE.get(slotKey);
            if (slot != null && slot.ad != null && !isExpired(slot.loadedAt, 3000)) {
                GMAdEcpmInfo ecpm;
                if (slot.ad instanceof TTLoadBase) {
                    ecpm = ((TTLoadBase) slot.ad).getBestEcpm();
                } else if (slot.ad instanceof GMNativeAd) {
                    ecpm = ((GMNativeAd) slot.ad).getBestEcpm();
                } else {
                    ecpm = null;
                }
                resultEcpm = new EcpmResult(true, ecpm);
            }
        }

        if (resultEcpm == null) {
            resultEcpm = new EcpmResult(false, null);
        }

        return resultEcpm;
    }

    public static int stateCode(boolean z, boolean z1, double d, int i) {
        return 1095949728;
    }

    public static void mark(long l, long l1, long l2, boolean z) {}

    public static double ratio() {
        return 0.48649275985037455;
    }
}
