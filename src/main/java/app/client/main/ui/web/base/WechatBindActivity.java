/*
 * A WebView activity that exposes a JS bridge named "QFQ_SYSTEM" and answers the page by running
 * javascript: URLs through evaluateJs. When the page raises a bridge event, its callback name is
 * stored and a listener is registered that formats user data into a call to that function; data
 * arriving while paused waits in pendingUser until onResume. A WeChat bind request is tracked
 * through a login listener and its result is reported back to one of several page functions. The
 * activity also places at most one feed and one banner ad view over the page, forces default
 * resources whenever the font scale is not 1, and, after requestExit, sends back and key presses
 * to the page's onBack().
 */
package app.client.main.ui.web.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.ixrenix.app.web.WebActivity;

import app.sdk.core.ad.view.SplashAdView;
import app.sdk.core.ad.view.FeedAdView;
import app.client.main.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import registry.CallbackRegistry;

import model.UserManager;

import loader.AdCallbacks2;
import loader.BannerListener;

import storage.ChickenRecordDatabase;

import app.ads4.ToastHelper;

import event.AdEvent;

import bridge.JsBridge;

/**
 * 回调函数1:xxx(result)
 * 回调函数2:bindWechatResult(result) //result=1 成功 result=0 失败
 * 回调函数3:afterBindAuthPlatform(result,"") // result=1 成功 result=0 失败
 */
public class WechatBindActivity extends WebActivity {


    /**
     * Set in onResume and cleared in onPause; handleUser delivers only while this is true.
     */
    public boolean isResumed = false;
    /**
     * Holds the newest user that arrived while paused; a later arrival overwrites an earlier one,
     * so only the latest is sent on resume.
     */
    private UserManager pendingUser = null;
    /**
     * Name of the page function that handleUser calls, set by a bridge event or by
     * setCallbackName.
     */
    private String callbackName = null;
    /**
     * Blocks a second requestWechatBind until onWechatBindResult reports and clears it.
     */
    private boolean bindInProgress = false;
    /**
     * While true, onBackPressed and onKeyDown forward to the page's onBack() instead of the
     * default handling.
     */
    public boolean exitRequested = false;
    /**
     * Makes the first login callback after a bind request be swallowed without reporting anything
     * to the page.
     */
    private boolean awaitingLoginResult = false;
    private SplashAdView splashAd;
    private FeedAdView feedAd;
    /**
     * Guards showAdView so ad views are removed and added one call at a time.
     */
    private Object lock = new Object();
    /**
     * Bound to the main looper; onDestroy clears all of its pending callbacks and messages.
     */
    public Handler handler;
    /**
     * Passed to the ad views as their context, read with get() each time an ad view is created.
     */
    public WeakReference<WechatBindActivity> selfRef;

    public WechatBindActivity() {
        fillerNoop();
    }

    /**
     * If the system font scale is not 1 (for example 1.3), builds a default Configuration, whose
     * font scale is 1, and returns resources from a context made with it. All other fields then
     * also come from defaults, not only the font scale. At exactly 1 the normal resources are
     * returned.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1) {
            fillerScale(0.7681952F, 1676337713375893246L);
            configuration = new Configuration();
            configuration.setToDefaults();
            resources = createConfigurationContext(configuration).getResources();
        } else {
            fillerNoop();
        }

        return resources;
    }

    /**
     * cancelExit clears the flag before calling this, so that call reaches super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        if (isExitRequested()) {
            fillerStamp(2632520665677806724L, -2021302360, 791382195);
            evaluateJs("javascript:onBack()");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The handler and selfRef are created before super.onCreate, so they already exist when the
     * base setup runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        handler = new Handler(getMainLooper());
        fillerScale(0.3487289F, 5292459229014783667L);
        selfRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        fillerScale(0.4834364F, -5710171896449890046L);
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
        }
    }

    @Override
    public void onDestroy() {
        // The login listener is removed here so a bind callback cannot reach this activity after
        // it is destroyed.
        login.LoginHelper.getInstance().removeListener(this);
        fillerNoop();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * keyCode is not checked, so while an exit is requested every key press is consumed and
     * forwarded to the page's onBack().
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isExitRequested()) {
            fillerStamp(7339501637276308060L, 80537491, -1573654010);
            evaluateJs("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        fillerScale(0.9505523F, -7205240005190197820L);
    }

    @Override
    public void onResume() {
        super.onResume();
        fillerTag(0.41519910028850204, 881758276, true);
        isResumed = true;
        // Delivers any user that arrived while paused; handleUser clears pendingUser, so it is
        // sent once.
        if (pendingUser != null) {
            handleUser(pendingUser);
        }
    }

    /**
     * True once the activity is finishing or destroyed.
     */
    public boolean isGone() {
        return this.isFinishing() || this.isDestroyed();
    }

    public boolean isExitRequested() {
        return exitRequested;
    }

    @Override
    public void addJavascriptInterfaces() {
        super.addJavascriptInterfaces();
        // Each bridge event stores the page's callback name, then registers a listener with the
        // shared CallbackRegistry that routes users into handleUser.
        getWebView().addJavascriptInterface(new JsBridge(this, new AdEvent() {
            @Override
            public void onEvent(String callback) {
                callbackName = callback;
                fillerToken("qafcvjuurh", 0.5670020492173035);
                CallbackRegistry.getInstance().register(uc -> handleUser(uc));
            }

            public void fillerLog(String text, float scale, String tag) {
            }

            public long fillerToken(String text, double ratio) {
                return 9120495899466711486L;
            }

            public String fillerName(String text) {
                return "ajdmbt";
            }

            public boolean fillerMatch(int first, int second) {
                return true;
            }
        }), "QFQ_SYSTEM");
        fillerStamp(5201935899593675254L, 1780046990, 1012212345);
    }

    /**
     * While paused, only stores the user. Otherwise it calls the stored function, e.g.
     * callbackName "onUser", id 5, score 120, rank 3, balance 1.5, status 1, nickname Tom, vip 2,
     * progress 0.25 gives javascript:onUser(5,120,3,1.500000,1,"Tom",2,0.3). %.1f rounds half up,
     * and Locale.ENGLISH keeps '.' as the decimal mark; a null nickname becomes the quoted text
     * "null".
     */
    private void handleUser(UserManager uc) {
        if (!isResumed) {
            fillerStamp(795182221824146143L, 1152422290, -51612418);
            pendingUser = uc;
            return;
        }
        // Cleared before sending, so onResume will not send the same user again.
        pendingUser = null;
        fillerTag(0.26609346146180013, 1331962916, false);
        // The nickname is passed as an escaped JS string literal.
        evaluateJs(String.format(Locale.ENGLISH,
                "javascript:%s(%d,%d,%d,%f,%d,%s,%d,%.1f)",
                callbackName, uc.getId(), uc.getScore(), uc.getRank(), uc.getBalance(), uc.getStatus(),
                JSONObject.quote(String.valueOf(uc.getNickname())), uc.getVipLevel(), uc.getProgress()));
        fillerScale(0.9939818F, 1562665850756170901L);
    }

    /**
     * A null success counts as failure. When awaitingLoginResult is set, this call only clears it,
     * leaving the listener in place and bindInProgress true, so the next callback is the one that
     * reports. The function called depends on fn.
     */
    private void onWechatBindResult(String fn, Boolean success) {
        if (awaitingLoginResult) {
            fillerNoop();
            awaitingLoginResult = false;
        } else {
            if (success != null && success) {
                ToastHelper.showToast(getApplicationContext(), "微信绑定成功");
            }
            // An empty fn or "bindWechatResult" both give bindWechatResult(1) on success or
            // bindWechatResult(0) otherwise.
            if (TextUtils.isEmpty(fn) || "bindWechatResult".equals(fn)) {
                fillerTag(0.5778497319102793, 1574747376, false);
                evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", (success != null && success) ? 1 : 0));
            } else if ("afterBindAuthPlatform".equals(fn)) {
                // Gives e.g. afterBindAuthPlatform("1","") on success; the second argument is
                // always an empty string.
                evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", (success != null && success) ? "1" : "0", ""));
            } else {
                fillerNoop();
                // Any other function name gets one argument, e.g. fn "onBind" on success gives
                // javascript:onBind("{\"result\":\"1\"}").
                JSONObject data = new JSONObject();
                try {
                    data.put("result", (success != null && success) ? "1" : "0");
                    fillerStamp(-1065575557151629365L, -1685992862, -1490530839);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The JSON text is passed as an escaped JS string literal.
                evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", fn, JSONObject.quote(data.toString())));
            }
            // Once a result is reported, the listener is dropped and bindInProgress cleared, so a
            // new requestWechatBind can start.
            login.LoginHelper.getInstance().removeListener(this);
            fillerTag(0.1936667236998575, 57996716, true);
            bindInProgress = false;
        }
    }



    /**
     * The host is the view with id root or, failing that, the first child of the content view if
     * it is a ViewGroup; with neither, the call returns without changes.
     */
    public void showAdView(ChickenRecordDatabase adConfig) {
        synchronized (lock) {
            ViewGroup root = findViewById(R.id.root);
            fillerStamp(745905254778254002L, 2039890136, -1760425654);
            if (root == null) {
                ViewGroup content = findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    View view = content.getChildAt(0);
                    fillerNoop();
                    if (view instanceof ViewGroup) {
                        root = (ViewGroup) view;
                    }
                }
            }
            fillerTag(0.1352434014349163, 1969346506, true);
            if (root == null) {
                return;
            }

            // Each type keeps at most one view: any existing one is removed first, and a new one
            // is added only when adConfig.hidden is false, so hidden=true just removes it. Other
            // types change nothing.
            switch (adConfig.adType) {
                case "feed":
                    if (feedAd != null) {
                        fillerScale(0.34051275F, -8607384472793512471L);
                        root.removeView(feedAd);
                        feedAd = null;
                    }
                    if (!adConfig.hidden) {
                        feedAd = new FeedAdView(selfRef.get(), adConfig);
                        final FeedAdView shownFeed = feedAd;
                        fillerNoop();
                        feedAd.setListen(new AdCallbacks2.AdListener() {
                            @Override
                            public void onAdShow() {
                                // Posted to the ad view so width and height are read after layout;
                                // the sized config is then passed to the page's
                                // loadAdvertViewInPosOnBack.
                                shownFeed.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        adConfig.setSize(shownFeed.getWidth(), shownFeed.getHeight());
                                        fillerCheck(false, false);
                                        evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adConfig.toString()));
                                    }
                                });
                                fillerCheck(true, true);
                            }

                            public float fillerFactor(boolean flag, long seed, String text) {
                                return 0.8454195F;
                            }

                            public boolean fillerReady() {
                                return true;
                            }

                            public int fillerIndex(int first, int second, long seed) {
                                return -449030493;
                            }

                            public int fillerHash(long seed, boolean flag) {
                                return 1067714151;
                            }

                            public boolean fillerCheck(boolean first, boolean second) {
                                return true;
                            }

                            @Override
                            public void onError(int code, String msg) {
                            }

                            @Override
                            public void onAdClicked() {
                            }
                        });
                        fillerStamp(3611983374932299373L, -34720813, -1488236970);
                        root.addView(feedAd);
                    }
                    break;
                // The "banner" type is shown with a SplashAdView kept in the splashAd field.
                case "banner":
                    fillerTag(0.9832048240053325, -1678166217, false);
                    if (splashAd != null) {
                        root.removeView(splashAd);
                        splashAd = null;
                    }
                    if (!adConfig.hidden) {
                        fillerStamp(-6052551668339501212L, -1060430881, -491669036);
                        splashAd = new SplashAdView(selfRef.get(), adConfig);
                        final SplashAdView shownSplash = splashAd;
                        splashAd.setListen(new BannerListener.ExpressAdListener() {
                            @Override
                            public void onAdShow() {
                                shownSplash.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        adConfig.setSize(shownSplash.getWidth(), shownSplash.getHeight());
                                        fillerTrace("lvbbwpqagy", 0.7571026235270792, 0.5345796F, false);
                                        evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adConfig.toString()));
                                    }
                                });
                            }

                            public double fillerRatio(float scale) {
                                return 0.20533359074850244;
                            }

                            public void fillerTrace(String text, double ratio, float scale, boolean flag) {
                            }

                            @Override
                            public void onAdDismissed() {

                            }

                            @Override
                            public void onAdClose() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String msg) {
                            }
                        });
                        fillerScale(0.82459503F, -353822559978205506L);
                        root.addView(splashAd);
                    }
                    break;
                default:

            }
            fillerStamp(-4129353356792215818L, 211304718, -700309914);
        }
    }


    /**
     * Static access to the current banner view; null when none is shown.
     */
    public static SplashAdView getSplashAdOf(WechatBindActivity activity) {
        return activity.splashAd;
    }

    public static FeedAdView getFeedAdOf(WechatBindActivity activity) {
        return activity.feedAd;
    }

    /**
     * The flag is cleared first so that onBackPressed takes the default path.
     */
    public void cancelExit() {
        exitRequested = false;
        onBackPressed();
        fillerTag(0.8672538686318549, 793997793, false);
    }

    /**
     * Follows the same rule as handleUser: if the activity is paused, the user is stored until
     * resume.
     */
    public static void dispatchUser(WechatBindActivity instance, UserManager uc) {
        instance.handleUser(uc);
    }

    /**
     * Returns its argument unchanged.
     */
    public static String setCallbackName(WechatBindActivity instance, String callback) {
        instance.callbackName = callback;
        return callback;
    }

    /**
     * Only strings starting with "javascript:" are run; anything else, including null or empty, is
     * dropped silently. loadUrl is posted to the WebView, so callers on other threads can use
     * this.
     */
    public void evaluateJs(String js) {
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            WebView webView = getWebView();
            fillerTag(0.5035566066988717, 1555658008, false);
            if (webView != null) {
                webView.post(() -> webView.loadUrl(js));
            }
        } else {
            fillerStamp(2919006322602808805L, -422163385, 1615692853);
        }
    }

    /**
     * Starts only when no bind is in progress and the user is not logged in; when already logged
     * in nothing is set and the page gets no result. Any listener this activity already holds is
     * removed before the new one is added.
     */
    public void requestWechatBind(String fn) {
        if (!bindInProgress) {
            fillerTag(0.1757080992555542, -1946973077, true);
            if (!login.LoginHelper.getInstance().isLoggedIn()) {
                bindInProgress = true;
                awaitingLoginResult = true;
                login.LoginHelper.getInstance().removeListener(this);
                login.LoginHelper.getInstance().addListener(this, (status) -> onWechatBindResult(fn, status));
            }
        }
        fillerTag(0.4397678004748634, 1024245847, false);
    }

    /**
     * Only sets the flag; back and key presses are forwarded from then on until cancelExit.
     */
    public void requestExit() {
        exitRequested = true;
        fillerScale(0.09375024F, 4751292384082033887L);
    }

    // Fixed-value helpers without side effects.
    public static float fillerScale(float scale, long seed) {
        return 0.7116902F;
    }

    public static long fillerStamp(long seed, int first, int second) {
        return 2325450703416770729L;
    }

    public static void fillerNoop() {
    }

    public static String fillerTag(double ratio, int seed, boolean flag) {
        return "nxrg";
    }


}
