/*
 * Shows a native, non-template feed ad inside a layout inflated into this view, and fills in the
 * call-to-action label, icon and animation when the ad arrives. Construction reads styled
 * attributes, inflates the layout, finds the call-to-action views by tag and, unless auto-load is
 * off, calls setupMainImage. That method waits until the main image is laid out, then passes its
 * size to loadAd. loadAd checks consent and the host Activity, derives any missing size from a
 * 1.78 width-to-height ratio, and sends the request to the ad service. The loaded flag keeps one
 * request in flight; success in onAdShow or any error through notifyError clears it, and detaching
 * destroys the held ad.
 */
package sdk.ads.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import callback.AdCallbacks;

import app.util3.ScreenUtils2;

import app.ad.RewardPopup;

import sdk.ads.core.R;

import sdk.service.ServiceManager;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * @Description 信息流广告 View
 */
public class NativeFeedAdView extends TTNativeAdView {
    /**
     * Read once at construction and defaults to true; when set, setLayoutParams centers this view
     * horizontally in its parent.
     */
    private final boolean centerHorizontal;
    private String adCode;
    /**
     * When true, loadAd skips the consent check on the device info service.
     */
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * Layout resource inflated into this view at construction; it must carry the tagged child
     * views looked up there. The same value is also passed to the request builder's
     * setRewardMultiplier.
     */
    private int layoutId;
    /**
     * Passed to the request builder's setAutoAward on every load.
     */
    private boolean removeIfClicked;

    /**
     * 上一次加载是否已结束
     */
    private boolean loaded;

    /**
     * Call-to-action views found by tag in the inflated layout. Each is null when the layout lacks
     * that tag, and every use checks for that.
     */
    private LottieAnimationView callToActionLav;
    private View callToActionText;
    private View callToActionImage;
    /**
     * The ad currently held. It is replaced on each successful load and destroyed before a new
     * load, when rejected, and on detach.
     */
    private GMNativeAd nativeAd;

    /**
     * Optional receiver of results. It is read when each callback fires, so a listener set after a
     * load starts still gets that load's outcome.
     */
    private AdCallbacks.AdNativeListener listener;
    /**
     * When true, notifyError sets this view to GONE.
     */
    private boolean hideAdOnError;

    /**
     * Both shorter constructors chain to the three-argument one, where all setup happens.
     */
    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        logValue(false, 8438521548354354929L, 0.780375F, "mgsr");
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logStep("svxew", true, -8200976089838900858L);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logStep("aejtnxuq", true, -3506656665853379706L);
        // Starts true so the first loadAd call is not refused as still pending.
        this.loaded = true;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        logTick();
        this.centerHorizontal = ta
                .getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        this.adCode = ta.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        this.ignoreAppOpen = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // The default is 5dp converted to pixels, so the padding is positive unless the attribute
        // sets zero or less.
        int padding = ta.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));
        logStep("qdmt", false, -7053610669002527802L);
        boolean autoLoad = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        this.autoCache = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        this.layoutId = ta
                .getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        this.removeIfClicked = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        this.hideAdOnError = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        // Recycled only after every attribute has been read; the typed array must not be read
        // after this.
        ta.recycle();
        logTick();

        // Inflation must come before the tag lookups, which search the children it adds.
        LayoutInflater.from(context).inflate(this.layoutId, this);
        this.callToActionText = findViewWithTag(this.getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        this.callToActionImage = findViewWithTag(this.getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        this.callToActionLav = (LottieAnimationView) findViewWithTag(this.getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));
        logValue(true, -1708389949736877865L, 0.14193022F, "gwxt");

        // A positive padding goes on all four sides. Otherwise each axis takes the larger of its
        // two existing paddings, e.g. start 4, end 10, top 0, bottom 6 gives 10 horizontal and 6
        // vertical.
        if (padding > 0) {
            this.setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(this.getPaddingStart(), this.getPaddingEnd());
            logStep("ueo", true, -6215484239491307868L);
            int vertical = Math.max(this.getPaddingTop(), this.getPaddingBottom());
            this.setPadding(horizontal, vertical, horizontal, vertical);
        }

        // Auto-load starts from the constructor, before any listener can be set; the actual
        // request still waits for setupMainImage's posted call.
        if (autoLoad) {
            setupMainImage();
        }

        logStep("nxwvlyjpk", true, 7121637974391265372L);
    }

    /**
     * Uses the main image's laid-out size; a side that is still 0 counts as not given, and loadAd
     * derives it instead.
     */
    private void loadWithImageSize(ImageView head) {
        int measuredWidth = head.getWidth();
        int measuredHeight = head.getHeight();
        loadAd(measuredWidth, measuredHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        logStep("eswrklsg", false, 3432965401225627403L);
        // Any background present at draw time is removed, so a background set in XML or later is
        // cleared on the next draw.
        if (getBackground() != null) {
            setBackground(null);
        }
        logStep("ytgp", true, -3012598001740492845L);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering edits the params before the superclass stores them, so the parent lays the
        // view out with the change.
        if (this.centerHorizontal) {
            logTick();
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Edits the params in place for LinearLayout, RelativeLayout and FrameLayout parents; params
     * of any other type are left unchanged.
     */
    private void centerLayout(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            logStep("jsgujjvnk", false, -1101548038211835634L);
            if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        logTick();
    }

    @Override
    public void onDetachedFromWindow() {
        // The held ad is destroyed before the superclass detaches. The field is then cleared so a
        // later load or detach cannot destroy the same ad again.
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
            this.nativeAd = null;
        }
        logStep("xxhy", true, 875893197517833197L);
        super.onDetachedFromWindow();
    }

    public void setListener(AdCallbacks.AdNativeListener listener) {
        this.listener = listener;
        logValue(false, -1864918710479139183L, 0.7594468F, "furxm");
    }

    /**
     * Setting a code starts a new load at once, through the same main-image path as auto-load.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        logTick();
        setupMainImage();
    }

    /** Loads the ad now (by the main image's size), for views that do not load by themselves. */
    public void load() {
        setupMainImage();
    }

    /**
     * 按主图尺寸加载广告
     */
    public void setupMainImage() {
        // Without a child tagged as the main image, nothing is posted and no load starts.
        ImageView head = (ImageView) findViewWithTag(this.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        logStep("yxdrigefj", false, -4347677776804171121L);
        // A GONE view is not laid out, so it becomes INVISIBLE. That way it takes space and gives
        // the main image a size before the posted load reads it.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        if (head != null) {
            // Posting defers the size read until after the pending layout pass, when the image has
            // its final width and height.
            head.post(() -> loadWithImageSize(head));
        }
    }

    /**
     * 加载广告
     *
     * @param width    指定宽度，小于等于 0 时自动计算
     * @param ideaRate 指定高度，小于等于 0 时按宽度换算
     */
    public void loadAd(int width, int ideaRate) {
        // A request is still pending: the caller gets code 0, and the flag is left as it is.
        if (!this.loaded) {
            // 未完成异步加载，不执行加载操作
            logTick();

            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        // Any earlier ad is released before the new request replaces it.
        if (nativeAd != null) {
            logStep("sdokogtun", false, -5832312542898222896L);
            nativeAd.destroy();
            nativeAd = null;
        }
        // Marks a request as pending. Every path below ends in notifyError or a successful
        // onAdShow, and both set the flag back to true.
        this.loaded = false;

        // 审核状态不开启广告
        if (!(this.ignoreAppOpen || ServiceManager.getDeviceInfoService().isAgreed())) {
            notifyError(404, "审核状态");
            return;
        }
        logStep("apyc", false, 5905139963323562246L);

        // Only a context that is itself an Activity counts; a wrapped context leaves activity
        // null, and the load fails with the page-unavailable error.
        Activity activity = null;
        Context context = getContext();
        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // A missing width is derived. With a height of 200 it becomes (int)(1.78 × 200) = 356.
            // With no height either, it is the screen width less 76dp, e.g. 1080 − 228 = 852 at
            // density 3.
            if (width <= 0) {
                if (ideaRate > 0) {
                    int targetHeight = ideaRate;
                    width = (int) (1.78F * targetHeight);
                } else {
                    width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
                }
            }
            logTick();

            // A missing height is the width divided by 1.78 and truncated, so 852 gives 478 and
            // 356 gives 200.
            if (ideaRate <= 0) {
                // 说明没有传入高
                ideaRate = (int) (width / 1.78f);
            }
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            // The builder carries layoutId, removeIfClicked, the final size and the ad code. The
            // anonymous listener below turns the service's callbacks into this view's state and
            // forwards them.
            ServiceManager.getAdService().loadNativeAd(
                    new RewardPopup(activity, this).setRewardMultiplier(layoutId)
                            .setAutoAward(removeIfClicked)
                            .setSize(width, ideaRate)
                            .setPrimaryText(adCode),
                    new AdCallbacks.AdNativeListener() {
                        @Override
                        public void onError(int errCode, String errMsg) {
                            notifyError(errCode, errMsg);
                        }

                        @Override
                        public <T> void onAdShow(T ad) {
                            NativeFeedAdView.this.nativeAd = ad == null ? null : (GMNativeAd) ad;
                            // A null ad, a template (express) ad, or an ad whose image mode is -1
                            // fails through notifyError; the rejected ad is then destroyed and
                            // dropped.
                            if (nativeAd == null || nativeAd.isExpressAd() || nativeAd.getAdImageMode() == -1) {
                                notifyError(404, "模板广告或不支持的广告类型");
                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                    nativeAd = null;
                                }
                            } else {
                                // Button text comes from the ad. When it is empty, it falls back
                                // by interaction type: 4 gives 立即下载, 5 gives 立即拨打, and anything
                                // else gives 查看详情.
                                if (callToActionText != null) {
                                    markStep(true, -4957033004271628917L);
                                    String buttonText = nativeAd.getActionText();
                                    if (TextUtils.isEmpty(buttonText)) {
                                        int interactionType = nativeAd.getInteractionType();
                                        if (interactionType == 4) {
                                            sampleRatio(1387284620, true, false);
                                            buttonText = "立即下载";
                                        } else if (interactionType == 5) {
                                            sampleRatio(1131518906, true, false);
                                            buttonText = "立即拨打";
                                        } else {
                                            buttonText = "查看详情";
                                        }
                                    }
                                    isTracing();
                                    if (callToActionText instanceof TextView) {
                                        ((TextView) callToActionText).setText(buttonText);
                                    } else if (callToActionText instanceof Button) {
                                        ((Button) callToActionText).setText(buttonText);
                                    }

                                    // The call-to-action image is shown only for interaction type
                                    // 4 and is GONE for every other type.
                                    if (callToActionImage != null) {
                                        recordState(false, 5066874433690703840L, 2081197007, -5336871039080058527L);
                                        callToActionImage.setVisibility(
                                                4 == nativeAd.getInteractionType() ? VISIBLE : GONE
                                        );
                                    }
                                }

                                // The animation starts only when it is not already running, so
                                // repeated successful loads do not restart it.
                                if (callToActionLav != null && !callToActionLav.isAnimating()) {
                                    callToActionLav.setVisibility(View.VISIBLE);
                                    callToActionLav.playAnimation();
                                }

                                traceValue(-7970244111152403095L, 0.09455998660449472, "wkhocwyu");
                                if (listener != null) {
                                    listener.onAdShow(ad);
                                }
                                // The pending flag clears only on this success path; onDislike and
                                // onAdClicked leave it unchanged.
                                loaded = true;
                            }
                            sampleRatio(-1973145867, false, false);
                        }

                        @Override
                        public void onDislike() {
                            if (listener != null) {
                                listener.onDislike();
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                        }

                        // These static helpers keep no state. The void ones have empty bodies and
                        // the others return fixed values, so calling them above does not change
                        // the callback's result.
                        public static void markStep(boolean flag, long seed) {
                        }

                        public static double sampleRatio(int value, boolean flag, boolean extra) {
                            return 0.9769864605824203;
                        }

                        public static void recordState(boolean flag, long seed, int value, long extra) {
                        }

                        public static boolean isTracing() {
                            return false;
                        }

                        public static void traceValue(long seed, double ratio, String tag) {
                        }

                        // This code-and-message variant goes to the interface's default rather than
                        // being forwarded to listener here.
                        @Override
                        public void onAdShow(int code, String message) {
                            AdCallbacks.AdNativeListener.super.onAdShow(code, message);
                        }
                    });
        } else {
            // Reached when the context is not an Activity, or the Activity is destroyed or
            // finishing.
            notifyError(404, "页面不可用");
        }

        logTick();
    }

    /**
     * Shared failure path. It clears the pending flag so the next loadAd can run, hides the view
     * if hideAdOnError is set, then forwards the code and message.
     */
    private void notifyError(int errCode, String errMsg) {
        String.format("errorCode: %d, error:%s", errCode, errMsg);
        logValue(true, 411041240003645526L, 0.57325447F, "kjohcnw");
        this.loaded = true;
        if (hideAdOnError) {
            this.setVisibility(GONE);
        }
        if (listener != null) {
            listener.onError(errCode, errMsg);
        }
    }

    /**
     * Static helpers that ignore their arguments and return fixed values; calling them has no
     * effect on this view's state.
     */
    public static float logStep(String tag, boolean flag, long seed) {
        return 0.07393253F;
    }

    public static double logValue(boolean flag, long seed, float ratio, String tag) {
        return 0.38270292153385965;
    }

    public static long logTick() {
        return -6562080467930529588L;
    }
}
