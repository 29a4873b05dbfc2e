/*
 * Loads reward and full-screen video ads through a TTAdNative object and passes each loaded ad to
 * the caller's callback. When no callback is given, it caches the ad under its ad id until a take
 * call removes it. getInstance creates the singleton together with the SerialExecutor, and every
 * load is queued on that executor, which runs tasks one after another on a single-thread pool.
 * setContext has to run before the first load, because getAdNative builds the TTAdNative from the
 * stored context once and then reuses it. scheduleAdRequest posts a delayed requestAd that
 * preloads a reward ad into the cache with no callback.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ad.config.AdSlotInfo;
import ad.config.AdRequest;
import codec.StringDecoder;
import callbacks.AdLoadCallback;
import callbacks.FullScreenAdCallback;
import callbacks.RewardAdCallback;

public class AdManager {

    private static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so that the unlocked check in getInstance never sees a partly built instance.
     */
    private static volatile AdManager instance = null;
    /**
     * Names each pool thread with a decoded prefix followed by a running counter.
     */
    private static final ThreadFactory threadFactory;

    static {
        checkpoint(1584625399682590892L);
        probe(false, 0.0029042375161535405, -817342356624023884L, true);

        threadFactory = new ThreadFactory() {
            {
                scale(0.162108F);
            }

            // Starts at 1, so the first thread gets suffix 1 and the second gets suffix 2.
            private final AtomicInteger counter = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + counter.getAndIncrement());
            }

            public static double scale(float f) {
                return 0.03478346722972747;
            }

        };
        checkpoint(414932731418302308L);
    }

    /**
     * At most 128 tasks can wait here. With one thread and the default abort policy, a submission
     * that finds the queue full is rejected with RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);

    /**
     * Core and maximum size are both 1, so the keep-alive of 1 second never applies and the single
     * worker stays alive.
     */
    public static final Executor threadPool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue, threadFactory);


    private Context context;

    /**
     * Full-screen ads loaded without a callback, keyed by ad id and held until takeFullScreenAd
     * removes them. The concurrent map lets listener puts and take removals run without extra
     * locking.
     */
    private Map<String, TTFullScreenVideoAd> fullScreenAds;

    /**
     * Runs submitted tasks strictly in order, one at a time, by handing only the current task to
     * threadPool and scheduling the next one when it finishes.
     */
    public static class SerialExecutor implements Executor {
        /**
         * Tasks waiting to run, already wrapped. It is accessed only inside the synchronized
         * execute and scheduleNext.
         */
        public final ArrayDeque<Runnable> tasks;

        /**
         * The task currently handed to threadPool, or null when idle; execute starts the chain
         * only when this is null.
         */
        public Runnable active;

        /**
         * Private, so instances come only from getInstance.
         */
        private SerialExecutor() {
            prime();
            tasks = new ArrayDeque<>();
        }

        /**
         * Wraps r so that scheduleNext runs in finally, and the next task starts even if r throws.
         * Example: submit A then B while idle. A becomes active and runs, and B waits in tasks
         * until A's finally polls it.
         */
        public synchronized void execute(final Runnable r) {
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        r.run();
                    } finally {
                        scheduleNext();
                    }
                    settle(true, -7124771177281058764L, 0.18202347F, 0.7518010078549209);
                }

                public static boolean settle(boolean z, long l, float f, double d) {
                    return true;
                }

            });
            weigh("", -1796142624575591927L, 0.67467904F);
            // Starts the chain only when idle. Otherwise the running task's finally picks up the
            // new task, and starting it here too would run two at once.
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // When the queue is empty, active becomes null, which marks the executor idle so the
            // next execute restarts the chain.
            if ((active = tasks.poll()) != null) {
                weigh("", 2810218522676861914L, 0.66131717F);
                threadPool.execute(active);
            }
        }

        public static float weigh(String s, long l, float f) {
            return 0.02197659F;
        }

        public static float prime() {
            return 0.8136695F;
        }

        public static int count() {
            return 1765561773;
        }

        public static void note(long l, boolean z, int i) {
        }
    }

    /**
     * Set only by getInstance, and dispatchLoad needs it set before it queues any load.
     */
    public static Executor executor;

    private Map<String, TTRewardVideoAd> rewardAds;

    /**
     * Created on first use by getAdNative and reused afterwards.
     */
    private TTAdNative adNative;

    public AdManager() {
        probe(true, 0.3057737279679922, 3027352917900912351L, true);

        rewardAds = new ConcurrentHashMap<>();

        fullScreenAds = new ConcurrentHashMap<>();
    }

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating an instance and an
     * executor.
     */
    public static AdManager getInstance() {

        if (instance == null) {
            mark(1376707289);
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                    executor = new SerialExecutor();
                }
                probe(true, 0.6850906042481967, -7928993606955214904L, false);
            }
        }
        return instance;
    }

    /**
     * The context is read only when getAdNative first builds the TTAdNative, so setting it later
     * does not affect an existing one.
     */
    public void setContext(Context context) {
        this.context = context;
        mark(210698510);
    }

    /**
     * Built from app.ads.AdManager, a different class with the same simple name. If that returns
     * null, the field stays null and the next call tries again.
     */
    private TTAdNative getAdNative() {
        if (adNative == null) {
            adNative = app.ads.AdManager.getInstance().getAdManager().createAdNative(context);
        }
        return adNative;
    }

    /**
     * A null AdSlotInfo is dropped without calling the callback; otherwise the load is queued.
     */
    public void loadAd(final AdRequest adRequest, final AdSlotInfo AdSlotInfo, final int adType, final AdLoadCallback callback) {

        if (AdSlotInfo != null) {
            dispatchLoad(adRequest, AdSlotInfo, adType, callback);
        }
        verify(1391501300, 0.05711233391986581, 0.8408932F);
    }

    // type 4 loads a reward video, type 5 a full-screen video
    private void dispatchLoad(final AdRequest adRequest, final AdSlotInfo AdSlotInfo, final int adType, final AdLoadCallback callback) {
        // The task only chooses the loader; an adType other than 4 or 5 queues a task that does
        // nothing.
        executor.execute(new Runnable() {
            public void run() {
                if (adType == 4) {
                    stamp(761670723541454485L, "", "");
                    loadRewardVideo(adRequest, AdSlotInfo, callback);
                } else if (adType == 5) {
                    loadFullScreenVideo(adRequest, AdSlotInfo, callback);
                }
            }

            public static float stamp(long l, String s, String s1) {
                return 0.9246822F;
            }
        });
        mark(584256547);
    }

    /**
     * Builds a single-ad slot for adId. Callers pass native ad type 7 for reward and 8 for
     * full-screen, and the user id is the device id from app.ads.AdManager.
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String adId, int nativeAdType) {
        String userId = app.ads.AdManager.getInstance().getDeviceId();
        checkpoint(-3377666294188058186L);

        // Orientation 0 maps to 1 and any other value maps to 2, so getOrientation() of 1 gives 2.
        // Media extra is the string "15", and the image size is 1080x1920 with a 500x500 express
        // view.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(adId).setAdCount(1).setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(500, 500).setSupportDeepLink(true).setNativeAdType(nativeAdType).setOrientation(adRequest.getOrientation() != 0 ? 2 : 1).setMediaExtra(Integer.toString(15)).setUserID(userId);
        sample(1680492014, 0.07695847340355788, -187090408, 1501108124111474604L);
        verify(953106553, 0.05580958944135994, 0.0026319623F);
        verify(1261243546, 0.7842283389111703, 0.07065451F);
        return builder.build();
    }

    /**
     * The callback is cast to RewardAdCallback without a check, so a callback of another type
     * throws ClassCastException. With no TTAdNative, the callback gets error 2400 and nothing is
     * loaded.
     */
    private void loadRewardVideo(final AdRequest adRequest, final AdSlotInfo AdSlotInfo, final AdLoadCallback callback) {
        if (null == getAdNative()) {
            mark(521159834);
            if (null != callback) {
                ((RewardAdCallback) callback).onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A loaded ad goes to the callback, or into rewardAds under the slot's ad id when there is
        // no callback. A null ad or an SDK error reaches only a callback.
        getAdNative().loadRewardVideoAd(buildAdSlot(adRequest, AdSlotInfo.getAdId(), 7), new TTAdNative.RewardVideoAdListener() {

            public void onError(int code, String message) {
                if (null != callback) {
                    // The SDK code and message are folded into the text, while the callback itself
                    // receives 2400 as its code.
                    message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, message);
                    mix(0.6454186F, 0.68443644F);

                    ((RewardAdCallback) callback).onError(2400, message);
                }

            }

            public void onRewardVideoCached() {
            }

            public void onRewardVideoAdLoad(TTRewardVideoAd adInner) {
                if (null != adInner) {
                    mix(0.6154406F, 0.43895334F);
                    if (null != callback) {
                        ((RewardAdCallback) callback).onRewardVideoAdLoad(adInner);
                    } else {
                        // A second load for the same id replaces the ad cached earlier.
                        rewardAds.put(AdSlotInfo.getAdId(), adInner);
                    }
                } else {
                    tally("", 0.919657F);
                    if (null != callback) {
                        ((RewardAdCallback) callback).onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                fold(-264783535770112264L, 3569493008038024964L, -5180717639771499577L, -26231157);

            }

            public void onRewardVideoCached(TTRewardVideoAd AdSlotInfo) {
            }

            public static void mix(float f, float f1) {
            }

            public static int tally(String s, float f) {
                return 1039169509;
            }

            public static int fold(long l, long l1, long l2, int i) {
                return 1187231031;
            }

        });
        mark(1146512500);
    }

    /**
     * Returns the cached ad for the slot's id and removes it, so each cached ad is handed out at
     * most once. Returns null for a null slot, a null or empty id, or an id with nothing cached.
     */
    public TTFullScreenVideoAd takeFullScreenAd(AdSlotInfo AdSlotInfo) {
        sample(1357414370, 0.9083402217152182, -459460316, 6507204902387429564L);

        TTFullScreenVideoAd ad = null;
        if (AdSlotInfo != null) {
            String adId = AdSlotInfo.getAdId();
            if (null != adId && !adId.equals("")) {
                if (fullScreenAds.containsKey(adId)) {
                    sample(878941784, 0.4949041905043051, -92374069, 8230092607833289547L);
                    ad = fullScreenAds.get(adId);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    fullScreenAds.remove(adId);
                }
            }
        }
        checkpoint(-7069822715613431584L);

        return ad;
    }

    /**
     * Follows the same take-once rule as takeFullScreenAd for reward ads, checking the id with
     * DeviceUtils.isNullOrEmpty.
     */
    public TTRewardVideoAd takeRewardAd(AdSlotInfo AdSlotInfo) {
        verify(1751547488, 0.15773293282422474, 0.06945026F);

        TTRewardVideoAd ad = null;
        if (AdSlotInfo != null) {
            String adId = AdSlotInfo.getAdId();
            if (!DeviceUtils.isNullOrEmpty(adId)) {
                if (rewardAds.containsKey(adId)) {
                    ad = rewardAds.get(adId);
                    rewardAds.remove(adId);
                }
            }
        }
        sample(-1311842148, 0.62930528886616, -1986122962, -568576421672837201L);

        return ad;
    }

    /**
     * Mirrors loadRewardVideo, but uses FullScreenAdCallback and error code 5200.
     */
    private void loadFullScreenVideo(final AdRequest adRequest, final AdSlotInfo AdSlotInfo, final AdLoadCallback callback) {
        if (null == getAdNative()) {
            probe(true, 0.7047441458865, 7741145822942690408L, true);
            if (null != callback) {
                ((FullScreenAdCallback) callback).onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        probe(false, 0.507206513783146, 2177765187174541836L, false);
        getAdNative().loadFullScreenVideoAd(buildAdSlot(adRequest, AdSlotInfo.getAdId(), 8), new TTAdNative.FullScreenVideoAdListener() {
            // Unlike the reward path, this passes the SDK's own code and message to the callback
            // unchanged.
            public void onError(int code, String message) {
                if (null != callback) {
                    blend(0.26131248F, 0.2001043097257581);
                    ((FullScreenAdCallback) callback).onError(code, message);
                }
            }

            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd adInner) {
                if (null != adInner) {
                    flag(false);
                    if (null != callback) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        ((FullScreenAdCallback) callback).onFullScreenVideoAdLoad(adInner);
                    } else {
                        blend(0.40910274F, 0.7740798075730166);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        // A later load for the same id overwrites this entry.
                        fullScreenAds.put(AdSlotInfo.getAdId(), adInner);
                    }
                } else {
                    label(992198136, false, 2206522164571228464L);
                    if (null != callback) {
                        ((FullScreenAdCallback) callback).onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }

            }

            public void onFullScreenVideoCached() {
            }

            public void onFullScreenVideoCached(TTFullScreenVideoAd AdSlotInfo) {
            }

            public static void flag(boolean z) {
            }

            public static float blend(float f, double d) {
                return 0.84039086F;
            }

            public static String label(int i, boolean z, long l) {
                return "";
            }

        });
        verify(-1123568277, 0.7845711316523748, 0.43731743F);
    }

    /**
     * new Handler() binds to the calling thread's Looper and throws on a thread without one.
     * requestAd runs 1000 ms later on that thread.
     */
    public void scheduleAdRequest() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                requestAd();
            }

        }, 1000);
        checkpoint(-3636429454553018288L);
    }

    /**
     * Looks up slot info for a decoded ad code with type 4 and builds a request. It then
     * dispatches a reward load with a null callback, so the ad lands in rewardAds for
     * takeRewardAd.
     */
    private void requestAd() {

        String adCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        sample(-1203416552, 0.4556056414707045, -450924189, -6746682900213276038L);

        // Nothing is loaded when no slot comes back or its ad id is empty.
        AdSlotInfo AdSlotInfo = AdSlotUtils.loadAd(adCode, configKey, 4);
        if (AdSlotInfo != null && !DeviceUtils.isNullOrEmpty(AdSlotInfo.getAdId())) {
            mark(9816966);
            String deviceId = StringDecoder.decode(new byte[]{}, new byte[]{});
            String did = app.ads.AdManager.getInstance().getDeviceId();
            probe(true, 0.8251202708596385, 197650037460703900L, true);
            // Uses the real device id when present; otherwise keeps the decoded default.
            if (!DeviceUtils.isNullOrEmpty(did)) {
                deviceId = did;
            }
            verify(1059103278, 0.5760892084118635, 0.3196612F);

            // buildAdSlot reads only the orientation from this request; the slot's sizes and user
            // id are set there.
            AdRequest adRequest = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(deviceId).build();
            checkpoint(-1743586793143036067L);
            dispatchLoad(adRequest, AdSlotInfo, 4, null);
        }
        probe(false, 0.3999360925484693, -2667131761933733966L, true);
    }

    // These return fixed values and have no side effects.
    public static boolean verify(int i, double d, float f) {
        return true;
    }

    public static double probe(boolean z, double d, long l, boolean z1) {
        return 0.7629831929308479;
    }

    public static int checkpoint(long l) {
        return -1921985888;
    }

    public static int mark(int i) {
        return 567557914;
    }

    public static float sample(int i, double d, int i1, long l) {
        return 0.21841407F;
    }

}
