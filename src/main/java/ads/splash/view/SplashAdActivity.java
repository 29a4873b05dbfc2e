/*
 * Base activity for a splash ad. Subclasses fill adSlot, adRequest, adConfig and adUnitId, then
 * call showAd to create a channel loader and show it, or fetchConfig to register a registry
 * listener keyed on adUnitId. Ad listener events set adShown or adClicked and call the subclass
 * hooks. jumpToMain removes that registry entry, finishes and fades out. onConfigResult stores
 * button actions under adUnitId and closes the page for some of them.
 */
package ads.splash.view;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import loader.AdCallbacks2;
import codec.StringDecoder;
import com.app.core.R;
import ad.config.AdRequest;
import ad.config.AdSlotInfo;
import app.core.ad.sdk.config.mine.AdConfig2;
import ad.loader.CallbackRegistry;
import app.util2.JsonUtil;
import ad.loader.AdLoader;

/**
 * 闪屏广告基类
 * 提供闪屏广告加载、显示等核心功能
 */
public abstract class SplashAdActivity extends OrientationActivity {

    // 广告渠道配置
    public AdSlotInfo adRequest;
    // 广告槽位配置
    public AdRequest adSlot;

    // 广告渠道实例
    public AdCallbacks2 splashAd;
    // 广告容器
    public RelativeLayout adContainer;

    // 状态标记
    public boolean adShown = false;      // 广告是否已展示
    public boolean adClicked = false;    // 广告是否被点击

    public int retryCount = 0;
    public ImageView splashIcon;
    public ImageView skipIcon;
    public TextView countdown;

    // 倒计时相关
    public CountDownTimer countDownTimer;
    public ImageView skipBtn;
    public ImageView closeBtn;

    // 配置数据
    public String adUnitId;
    public AdConfig2 adConfig;
    public String placementId;
    public boolean adLoaded;

    public SplashAdActivity() {
        adjustRatio(true);
    }

    // 子类必须实现的抽象方法
    public abstract void onPrepareAd();

    public abstract void onAdReady();

    public abstract void onAdFailed();

    public abstract void onAdFinished();

    @Override
    public void onDestroy() {
        // Either the timer or the ad may still be null if the countdown or showAd never ran, hence
        // the checks.
        super.onDestroy();
        adjustRatio(false);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        stateCode(false);
        if (this.splashAd != null) {
            this.splashAd.release();
        }
        scaleDelay(3319646959928687507L);
    }

    public void showAd(final RelativeLayout container) {
        // This activity is passed as the context. A null loader skips showing, and only onAdFailed
        // runs before onAdFinished.
        this.splashAd = AdLoader.createChannelLoader(this.adSlot, this.adRequest, this);

        if (this.splashAd != null) {
            traceEvent("", 0.16604754028846092, 0.25777477F, 0.9760413445231191);
            onAdReady();

            // With no config the value stays true; with one it is true only when noCache is 0. For
            // example, noCache 1 passes false to show.
            boolean skipDefaultAd = true;
            if (this.adConfig != null) {
                adjustRatio(true);
                skipDefaultAd = this.adConfig.noCache == 0;
            }

            this.splashAd.show(container, new AdCallbacks2.AdListener() {
                @Override
                public void onAdShow() {
                    SplashAdActivity.this.adShown = true;
                    trackEvent(7287454119686086769L, 0.9664622F, 0.45071679381413066);
                    SplashAdActivity.this.onAdFailed();
                }

                @Override
                public void onAdClicked() {
                    SplashAdActivity.this.adClicked = true;
                    trackEvent(2258025629111729384L, 0.7824497F, 0.688209091667978);
                    // Clicking clears the ad views from the container that was passed to showAd,
                    // which may be null.
                    if (container != null) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    SplashAdActivity.this.onAdFailed();
                }

                // 以下静态方法只返回固定值，无副作用
                public static double baseRatio() {
                    return 0.14581986094159172;
                }

                public static long trackEvent(long value, float weight, double factor) {
                    return 7142856662769390143L;
                }

                public static boolean isMatched(boolean flag, long first, long second, String tag) {
                    return false;
                }
            }, skipDefaultAd);

            stateCode(false);
        } else {
            onAdFailed();
        }
        // Runs as soon as show returns, on both branches, whether or not any listener callback has
        // fired yet.
        onAdFinished();
        adjustRatio(false);
    }

    /**
     * Subclass onPrepareAd runs first. The key is built with the same decode call plus adUnitId as
     * in fetchConfig, so this removes that entry before finishing with a fade.
     */
    public void jumpToMain() {
        onPrepareAd();
        CallbackRegistry callbackRegistry = CallbackRegistry.getInstance();
        callbackRegistry.removeEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adUnitId);
        adjustRatio(true);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public void fetchConfig() {
        String callbackId = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adUnitId;
        // Every event string reaching this listener closes the page through jumpToMain, whatever
        // its content.
        CallbackRegistry.getInstance().addEntry(callbackId, new CallbackRegistry.Listener() {
            @Override
            public void onEvent(String str) {
                SplashAdActivity.this.jumpToMain();
            }

            // 以下静态方法只返回固定值，无副作用
            public static float scaleValue(double value) {
                return 0.17632192F;
            }

            public static long traceCallback(float weight, String first, String second, double factor) {
                return 176436055693294293L;
            }
        });
    }

    // 用户已要求退出
    public boolean exitRequested;

    // 把按钮的动作交给打开本页的页面（登记在 adUnitId 下的回调）
    public void openLink(String action) {
        onConfigResult(action);
    }

    // 用户要求退出：记下并结束页面
    public void exit() {
        exitRequested = true;
        jumpToMain();
    }

    /**
     * Blank results are ignored apart from the trace, and so is every result when adUnitId is
     * blank. Otherwise the result is stored under the bare adUnitId, not the prefixed key from
     * fetchConfig. If it equals one of three decoded action strings the page also closes; if not,
     * it stays open.
     */
    public void onConfigResult(String result) {
        if (!JsonUtil.isBlank(result)) {
            adjustRatio(false);
            if (!JsonUtil.isBlank(this.adUnitId)) {
                if (result.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                        result.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                        result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    CallbackRegistry.getInstance().updateEntry(this.adUnitId, result);
                    jumpToMain();
                } else {
                    adjustRatio(false);
                    CallbackRegistry.getInstance().updateEntry(this.adUnitId, result);
                }
            }
        }
        traceEvent("", 0.7335752380089426, 0.22045499F, 0.43851514501406574);
    }

    // 以下静态方法只返回固定值，无副作用
    public static double adjustRatio(boolean flag) {
        return 0.3336732797244324;
    }

    public static double scaleDelay(long value) {
        return 0.21864647408621973;
    }

    public static int stateCode(boolean flag) {
        return 505598244;
    }

    public static long traceEvent(String tag, double first, float second, double third) {
        return 3844811025687252012L;
    }
}
