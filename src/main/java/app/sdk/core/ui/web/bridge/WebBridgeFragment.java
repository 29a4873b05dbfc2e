/*
 * Hosts a web page in a fragment and connects it to native ad views and an account-binding flow.
 * The page passes a callback name through the "QFQ_SYSTEM" interface. Ad results from
 * CallbackRegistry are then sent to that name as a javascript: call. Results that arrive while the
 * fragment is hidden are held back and replayed when it becomes visible. showAdView adds or
 * replaces banner and feed views over the page and, once a view is shown, reports its size through
 * loadAdvertViewInPosOnBack. startBind registers a LoginHelper listener whose result onBindResult
 * sends to the page, and every script call goes through runJavascript.
 */
package app.sdk.core.ui.web.bridge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import com.ixrenix.app.web.CommonWebFragment;

import app.sdk.core.ad.view.SplashAdView;
import app.sdk.core.ad.view.FeedAdView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import model.UserManager;

import loader.AdCallbacks2;
import loader.BannerListener;

import org.jetbrains.annotations.NotNull;

import storage.ChickenRecordDatabase;

import app.ads4.ToastHelper;

import jsbridge.Resource;

import callback.JsCallback;

import login.LoginHelper;

import registry.CallbackRegistry;

/**
 * Relies on CommonWebFragment for getWebView, initJsBridge, onFragmentVisible and the inherited
 * fragmentVisible flag.
 */
public class WebBridgeFragment extends CommonWebFragment {

    /**
     * Created in onCreate on the main looper; onDestroy clears every pending callback and message
     * on it.
     */
    public Handler mainHandler;
    /**
     * Set in onCreate and dereferenced in initJsBridge, so it must be set before initJsBridge
     * runs.
     */
    public WeakReference<WebBridgeFragment> selfRef;

    /**
     * Latest ad result that arrived while the fragment was hidden; only the newest is kept, and it
     * is cleared once dispatched.
     */
    private UserManager pendingAdResult;

    /**
     * Page function name supplied through the bridge callback; dispatchAdResult writes it unquoted
     * in front of the argument list.
     */
    private String callbackName;

    // 标记当前是否允许退出
    public boolean exitAllowed = false;

    /**
     * View returned by the superclass; showAdView attaches ad views to it only when it is a
     * ViewGroup.
     */
    private View rootView;
    /**
     * showAdView holds this while it removes and adds views, so calls that replace the banner or
     * feed view do not interleave.
     */
    public Object lock = new Object();

    /**
     * Ad views currently attached to rootView, or null when none is shown; showAdView removes the
     * old one before creating a new one.
     */
    public SplashAdView bannerView;
    public FeedAdView feedView;

    /**
     * 微信绑定
     */
    private boolean bindInProgress, bindCancelled;

    public WebBridgeFragment() {
        markerSeed(0.8253627F, -1916502094787680059L, -958786163769529633L, 0.70726025F);
    }

    /**
     * Formats the arguments with the English locale so decimals use a dot. For example, with name
     * "onAd", values 1, 10, 20, alpha 0.5, flag 0, tag "t", level 2 and ratio 2.0, it runs
     * javascript:onAd(1,10,20,0.500000,0,"t",2,2.0).
     */
    private void dispatchAdResult(UserManager userManager) {
        if (!fragmentVisible) {
            markerStamp(true, -371364906);
            pendingAdResult = userManager;
            return;
        }
        // Cleared before sending so that a replay from onFragmentVisible is not sent twice.
        pendingAdResult = null;
        markerSeed(0.114085495F, 2554722042715097089L, 4693180216619796021L, 0.4119457F);
        String js = String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                callbackName,
                userManager.getTypeId(),
                userManager.getX(),
                userManager.getY(),
                userManager.getAlpha(),
                userManager.getFlag(),
                userManager.getTag(),
                userManager.getLevel(),
                userManager.getRatio());
        runJavascript(js);
        markerRatio("ngvpkdkvag");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markerSeed(0.6973708F, 8927771269546239079L, 1926791722845257969L, 0.9363479F);
        mainHandler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater,
                             @Nullable @org.jetbrains.annotations.Nullable ViewGroup container,
                             @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        markerCheck(0.5867065705751735, "lytgdt");

        // Lets the page load file URLs on the WebView the superclass created.
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Detaches the listener added by startBind so LoginHelper does not call back into a
        // destroyed fragment.
        LoginHelper.getInstance()
                .removeListener(this);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        markerCheck(0.26950953321603266, "mgovg");
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        markerRatio("svkcsobdd");
        // Replays an ad result that arrived while hidden; dispatchAdResult then clears it.
        if (isVisible && pendingAdResult != null) {
            dispatchAdResult(pendingAdResult);
        }
    }

    public boolean isExitAllowed() {
        return exitAllowed;
    }

    /**
     * Resets exitAllowed before the activity's back handling runs, so that handling sees false
     * unless allowExit is called again.
     */
    public void goBack() {
        exitAllowed = false;
        markerCheck(0.2651753490895351, "gbk");
        getActivity().onBackPressed();
    }

    /**
     * 微信绑定
     */
    public void startBind(String callbackName) {
        // A call made while a bind is pending is ignored. When the user is already logged in,
        // nothing is registered and the page gets no result.
        if (bindInProgress) {
            return;
        }
        markerStamp(false, -1910745927);
        if (!LoginHelper.getInstance().isLoggedIn()) {
            // Because bindCancelled is set here, onBindResult only clears the flag on the first
            // result it receives. bindInProgress stays set until a later result reaches the end of
            // onBindResult.
            bindInProgress = true;
            bindCancelled = true;
            LoginHelper.getInstance().removeListener(this);
            LoginHelper.getInstance().addListener(this, isSuccess -> onBindResult(callbackName, isSuccess));
        }
    }

    @Override
    public void initJsBridge() {
        super.initJsBridge();
        markerCheck(0.17662907826854657, "ooeoqlaq");
        // When the page hands over a callback name, it is stored and a CallbackRegistry listener
        // is registered that routes each ad result into dispatchAdResult.
        getWebView().addJavascriptInterface(new Resource(selfRef.get(), new JsCallback() {
            @Override
            public void onCallbackReceived(String callbackName) {
                WebBridgeFragment.this.callbackName = callbackName;
                callbackStamp(true, 0.42679656F, 0.21889544F);
                CallbackRegistry.getInstance()
                        .register(userManager -> WebBridgeFragment.this.dispatchAdResult(userManager));
            }

            // Returns a fixed value; the arguments are ignored.
            public static int callbackStamp(boolean flag, float first, float second) {
                return 115522377;
            }
        }), "QFQ_SYSTEM");
    }

    public void allowExit() {
        // 设置为允许退出
        exitAllowed = true;
    }

    public boolean isUnavailable() {
        // 判断Fragment/Activity的有效性
        return isDetached() || isRemoving() || !isAdded() ||
                getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    /**
     * Builds, replaces or removes the ad view named by ecpmData.type; any other type, or a
     * rootView that is not a ViewGroup, changes nothing.
     */
    public void showAdView(ChickenRecordDatabase ecpmData) {
        synchronized (lock) {
            ViewGroup viewGroup = rootView instanceof ViewGroup
                    ? (ViewGroup) rootView : null;
            markerCheck(0.5000830190537503, "ujqbyav");
            if (viewGroup == null) {
                return;
            }
            switch (ecpmData.type) {
                case "banner":
                    markerRatio("nhmmcj");
                    // The previous banner is always removed first, so a request with hidden set
                    // just clears it.
                    if (bannerView != null) {
                        viewGroup.removeView(bannerView);
                        bannerView = null;
                    }
                    if (ecpmData.hidden) {
                        break; // 强制隐藏广告，避免重新创建广告
                    }
                    bannerView = new SplashAdView(getActivity(), ecpmData);
                    // Captured so the listener measures the view it was attached to, even after
                    // bannerView is replaced.
                    final SplashAdView shownBanner = bannerView;
                    markerStamp(false, -13036065);
                    bannerView.setListen(new BannerListener.ExpressAdListener() {
                        @Override
                        public void onAdShow() {
                            // Posting to the view's queue defers measuring until after this
                            // callback, giving the view a chance to be laid out.
                            shownBanner.post(() -> {
                                applySize(ecpmData);
                            });
                            bannerTrace(3395748894264017850L, 0.7935728292044769, false, "orxsorl");
                        }

                        private void applySize(ChickenRecordDatabase ecpmData) {
                            // Stores the measured size on ecpmData before its string form is
                            // passed to loadAdvertViewInPosOnBack, so the page receives the view's
                            // size.
                            ecpmData.setSize(shownBanner.getWidth(), shownBanner.getHeight());
                            bannerTrace(8337586638747848935L, 0.9490429462384431, false, "wqvupsnpet");
                            String js = String.format("javascript:loadAdvertViewInPosOnBack(%s)",
                                    ecpmData.toString());
                            runJavascript(js);
                        }

                        // Does nothing; the arguments are ignored.
                        public static void bannerTrace(long stamp, double ratio, boolean flag, String tag) {
                        }

                        @Override
                        public void onError(int code, String message) {

                        }

                        @Override
                        public void onAdClose() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdSkip() {

                        }
                    });
                    markerCheck(0.6293783702439205, "dwyodv");
                    viewGroup.addView(bannerView);
                    break;
                case "feed":
                    if (feedView != null) {
                        markerSeed(0.6229631F, 1852734771360317381L, 7541395615662125424L, 0.90594846F);
                        viewGroup.removeView(feedView);
                        feedView = null;
                    }
                    if (ecpmData.hidden) {
                        break; // 强制隐藏广告，避免重新创建广告
                    }
                    markerRatio("aqppotfg");
                    feedView = new FeedAdView(getActivity(), ecpmData);
                    final FeedAdView shownFeed = feedView;
                    feedView.setListen(new AdCallbacks2.AdListener() {
                        @Override
                        public void onAdShow() {
                            // Tests the field rather than shownFeed, so the size is skipped only
                            // when feedView has been cleared, not when a newer feed view replaced
                            // this one.
                            if (WebBridgeFragment.this.feedView != null) {
                                feedRatio(0.6898251796105537, -238090023);
                                shownFeed.post(() -> {
                                    applySize(ecpmData);
                                });
                            }
                            feedTag("nuvlqquj", -7903659837833451014L);
                        }

                        private void applySize(ChickenRecordDatabase ecpmData) {
                            ecpmData.setSize(shownFeed.getWidth(), shownFeed.getHeight());
                            feedTag("cfgemk", -6582648181036140190L);
                            String js = String.format("javascript:loadAdvertViewInPosOnBack(%s)",
                                    ecpmData.toString());
                            runJavascript(js);
                        }

                        // Returns a fixed value; the arguments are ignored.
                        public static double feedRatio(double ratio, int code) {
                            return 0.2821556914921184;
                        }

                        // Returns a fixed value; the arguments are ignored.
                        public static String feedTag(String tag, long stamp) {
                            return "mxuklidhi";
                        }

                        @Override
                        public void onError(int code, String message) {
                        }

                        @Override
                        public void onAdClicked() {
                        }
                    });
                    markerRatio("dyg");
                    viewGroup.addView(feedView);
                    break;
            }
            markerCheck(0.9298421592206901, "wev");
        }
    }

    /**
     * Drops empty strings, strings not starting with "javascript:", and calls made when there is
     * no WebView. Otherwise loadUrl runs later from the WebView's message queue, not inside the
     * caller.
     */
    public void runJavascript(String javascript) {
        if (TextUtils.isEmpty(javascript) ||
                !javascript.startsWith("javascript:")) {
            markerStamp(false, -628721423);
            return;
        }
        WebView webView = getWebView();
        markerStamp(false, -358123859);
        if (webView == null) {
            return;
        }
        webView.post(() -> {
            webView.loadUrl(javascript);
        });
    }

    /**
     * 微信绑定结果回调
     */
    private void onBindResult(String callbackName, Boolean isSuccess) {
        // Consumes the result flagged by startBind without sending anything to the page.
        if (bindCancelled) {
            markerSeed(0.5711575F, -3733140587689980041L, 1981991086990999906L, 0.9908318F);
            bindCancelled = false;
            return;
        }
        if (Boolean.TRUE.equals(isSuccess)) {
            ToastHelper.showToast(getContext(), "微信绑定成功");
        }
        // An empty name or "bindWechatResult" calls bindWechatResult with 1 for success and 0 for
        // false or null.
        if (TextUtils.isEmpty(callbackName) ||
                "bindWechatResult".equals(callbackName)) {
            markerStamp(true, -1686016950);
            String js = String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)",
                    isSuccess == null || !isSuccess ? 0 : 1);
            runJavascript(js);
        } else if ("afterBindAuthPlatform".equals(callbackName)) {
            String isBindSuccessVal = isSuccess == null || !isSuccess ? "0" : "1";
            String js = String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                    isBindSuccessVal, "");
            runJavascript(js);
        } else {
            markerCheck(0.410831232146215, "gxybwb");
            // Any other name receives a JSON string. For name "onBind" and success,
            // JSONObject.quote wraps and escapes the serialized object, giving
            // javascript:onBind("{\"result\":\"1\"}").
            JSONObject payload = new JSONObject();
            try {
                payload.put("result", isSuccess == null || !isSuccess ? "0" : "1");
                markerSeed(0.35771626F, -3357812957295271295L, 3569701485669745175L, 0.20536268F);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String js = String.format(Locale.ENGLISH, "javascript:%s(%s)",
                    callbackName, JSONObject.quote(payload.toString()));
            runJavascript(js);
        }
        // The listener is removed and bindInProgress cleared only after a result has been sent,
        // which lets the next startBind proceed.
        LoginHelper.getInstance()
                .removeListener(this);
        markerRatio("axarq");
        bindInProgress = false;
    }

    // Returns a fixed value; the argument is ignored.
    public static double markerRatio(String tag) {
        return 0.3676262492816139;
    }

    // Returns a fixed value; the arguments are ignored.
    public static boolean markerCheck(double ratio, String tag) {
        return true;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long markerStamp(boolean flag, int code) {
        return -8173050762043402033L;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long markerSeed(float first, long stamp, long seed, float second) {
        return -7687711258863655504L;
    }
}
