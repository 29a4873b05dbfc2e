/*
 * Shows a banner-style feed ad on a white rounded-rectangle card whose width is fixed at
 * construction. The constructor reads styled attributes, settles the padding, computes fixedWidth
 * from the screen width and that padding, and loads at once unless auto-load is off. onMeasure
 * forces the width to fixedWidth, and dispatchDraw paints the card across that width behind the
 * children. loadAd checks consent and an Activity context, then hands the request, with this view
 * as its container, to the ad service. The anonymous listener forwards each callback to whatever
 * listener is set when it fires.
 */
package sdk.ads.feed.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.AdCallbacks;

import app.util3.ScreenUtils2;

import app.ad.RewardPopup;

import sdk.ads.core.R;

import sdk.service.ServiceManager;

/**
 * @Description 圆角信息流广告 View
 */
public class RoundFeedAdView extends FrameLayout {
    /**
     * Anti-aliased solid white fill, used only for the rounded card in dispatchDraw.
     */
    private final Paint paint;
    /**
     * Corner radius in pixels, 6dp by default.
     */
    private final int radius;
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * autoBackup and autoCache go to the request builder's setUseCustomLayout and setVisible; both
     * default to true.
     */
    private boolean autoBackup;
    private boolean autoCache;
    private AdCallbacks.AdClickListener listener;

    /**
     * Card and measured width in pixels, fixed at construction: screen width minus 76dp plus the
     * start and end padding. For example, 1080 − 228 + 15 + 15 = 882 at density 3 with the default
     * 5dp padding. It does not follow later padding or screen changes.
     */
    private final int fixedWidth;

    /**
     * Every shorter constructor chains down to the four-argument one, which does all setup.
     */
    public RoundFeedAdView(@NonNull Context context) {
        this(context, null);
        logFlag(false, 8844672904412762118L);
    }

    public RoundFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logFlag(false, -3560542591281427993L);
    }

    public RoundFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logValue("etwpwkkk", false, 0.2742723018146037);
    }

    public RoundFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logFlag(false, -8718740890306164227L);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG); //抗锯齿
        logValue("vvwnnamt", true, 0.5351307711941321);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL); //实心

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        this.radius = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils2.dpToPx(context, 6f));
        this.centerHorizontal = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        this.adCode = ta.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        logValue("rgcjujl", false, 0.9105622337194115);
        this.ignoreAppOpen = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        int padding = ta.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoad = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        this.autoBackup = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        this.autoCache = ta.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        logValue("gpopgxohxa", true, 0.20867659459850108);
        ta.recycle();
        // A positive padding goes on all four sides. Otherwise each axis keeps the larger of its
        // two current paddings.
        if (padding > 0) {
            this.setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(this.getPaddingStart(), this.getPaddingEnd());
            logFlag(false, -6759166765438299923L);
            int vertical = Math.max(this.getPaddingTop(), this.getPaddingBottom());
            this.setPadding(horizontal, vertical, horizontal, vertical);
        }

        // Computed after the padding is settled, because the padding is part of the width.
        fixedWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        logFlag(false, 4782360184027880549L);

        // Auto-load runs inside the constructor, before any listener can be set, so callbacks that
        // fire before setListener are not forwarded.
        if (autoLoad) {
            loadAd();
        }
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // The card is drawn before the children so they appear on top. It is drawn only when the
        // height exceeds the vertical padding, e.g. height 30 with 15 + 15 padding draws nothing.
        int height = getHeight();
        logFlag(false, -2803178126251739761L);
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            //绘制圆角背景
            canvas.drawRoundRect(0, 0, fixedWidth, height, radius, radius, paint);
        }
        logValue("xqcsal", true, 0.20378552951015017);
        super.dispatchDraw(canvas);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // A background present at draw time is removed, which leaves the painted card as the only
        // backdrop.
        super.onDraw(canvas);
        logValue("xpgwgjbnlb", true, 0.657809967915092);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    /**
     * The parent's width spec is replaced by an exact fixedWidth. The height spec passes through
     * unchanged, so the height still follows the parent and children.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 宽度固定为 fixedWidth
        super.onMeasure(MeasureSpec.makeMeasureSpec(fixedWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        logFlag(true, -2511544661732930447L);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering edits the params before the superclass stores them.
        if (centerHorizontal) {
            centerLayout(params);
        }
        logValue("wfym", false, 0.06623361981588372);
        super.setLayoutParams(params);
    }

    /**
     * Edits LinearLayout, RelativeLayout and FrameLayout params in place; params of any other type
     * are not changed.
     */
    private void centerLayout(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            logFlag(true, -2076921869305951112L);
            if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        logValue("udinmntw", false, 0.39830538367270385);
    }

    public void setListener(AdCallbacks.AdClickListener listener) {
        this.listener = listener;
        logFlag(false, 8874128996980804460L);
    }

    /**
     * Setting a code triggers a load straight away.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        logFlag(true, 5029267709734125365L);
        loadAd();
    }

    public void loadAd() {
        // Returns without any callback unless ignoreAppOpen is set or isAgreed() returns
        // true.
        if (!(this.ignoreAppOpen || ServiceManager.getDeviceInfoService().isAgreed())) {
            logFlag(false, -7964640063426537201L);
            return;
        }

        // Only a context that is itself an Activity starts a request; any other context returns
        // with no request and no callback.
        Context context = getContext();
        if (context instanceof Activity) {
            ServiceManager.getAdService().loadBannerAd(
                    new RewardPopup((Activity) context, this)
                            .setPrimaryText(this.adCode)
                            .setVisible(autoCache)
                            .setUseCustomLayout(autoBackup),
                    new AdCallbacks.AdClickListener() {
                        // Each callback reads the listener field when it fires, so a listener set
                        // or cleared after the request still takes effect.
                        @Override
                        public void onError(int errCode, String errMsg) {
                            if (listener != null) {
                                listener.onError(errCode, errMsg);
                            }
                        }

                        @Override
                        public void onAdShow() {
                            if (listener != null) {
                                listener.onAdShow();
                            }
                            blend(0.8482950402560165, 0.824768305403334);
                        }

                        @Override
                        public void onAdClicked() {
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                            tagFor(0.14041F);
                        }

                        // These static helpers keep no state and return fixed values or nothing,
                        // so the calls in the callbacks do not change what is forwarded.
                        public static int seedValue() {
                            return -1142623637;
                        }

                        public static String tagFor(float ratio) {
                            return "ijn";
                        }

                        public static float weightOf(int value, boolean flag) {
                            return 0.43550617F;
                        }

                        public static float scoreOf(String tag, int value, long seed) {
                            return 0.99529564F;
                        }

                        public static double blend(double first, double second) {
                            return 0.026160598653620082;
                        }
                    });
        }
        logFlag(false, 7092980376223057476L);
    }

    // The check-in and newcomer screens load this view under these names: with a code it is set
    // (which loads), without one the current code is loaded again.

    public void load() {
        loadAd();
    }

    public void show() {
        loadAd();
    }

    public void refresh() {
        loadAd();
    }

    public void loadFeed(String adCode) {
        setAdCode(adCode);
    }

    public void loadAdCode(String adCode) {
        setAdCode(adCode);
    }

    public void showFeed(String adCode) {
        setAdCode(adCode);
    }

    /** Drops the shown ad and the listener. */
    public void release() {
        // Callbacks from a request still in flight find no listener and are dropped; a later
        // loadAd or setAdCode still starts a new request.
        listener = null;
        removeAllViews();
    }

    /**
     * Static helpers that ignore their arguments and return fixed values.
     */
    public static double logValue(String tag, boolean flag, double ratio) {
        return 0.47501873115058735;
    }

    public static boolean logFlag(boolean flag, long seed) {
        return true;
    }

}
