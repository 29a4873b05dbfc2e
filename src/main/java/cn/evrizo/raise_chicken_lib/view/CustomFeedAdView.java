/*
 * Hosts a feed ad inside a white rounded card whose width follows the screen width rather than the
 * parent. The constructor reads radius, padding, ad code and load flags from XML, fixes the
 * content width, and may start loading immediately. loadAd requests an ad only when the view may
 * skip waiting or the account state is approved, and only when the context is an Activity; ad
 * events are forwarded to whatever listener is set at the moment they fire. Layout params get
 * horizontal centering for linear, relative and frame parents when that option is on.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.sdk.R;
import app.ads.core.launcher.AdLauncher;

import app.ads3.AccountManager;

import loader.AdCallbacks2;

import app.ads4.ScreenUtils2;

import app.ads5.AdListenerBase;
import app.ads5.UserManager;

/**
 * 自定义信息流广告视图
 */
public class CustomFeedAdView extends FrameLayout
{
    
    /**
     * White fill used only for the card shape drawn behind the children.
     */
    private final Paint           paint;
    private       AdCallbacks2.AdListener adListener;
    private       String          adCode;
    private final boolean         centerHorizontal;
    private final int             radius;
    private       boolean         ignoreAppOpen;
    private       boolean         autoCache;
    
    /**
     * Screen width minus 76 dp plus horizontal padding, fixed at construction; if the screen is
     * 1080 px, 76 dp is 228 px and padding is 15 px a side, the card is 1080 - 228 + 30 = 882 px
     * wide. Measuring and card drawing both use it.
     */
    private final int contentWidth;
    
    public CustomFeedAdView(@NonNull Context context)
    {
        this(context, null);
    }
    
    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }
    
    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        this(context, attrs, defStyleAttr, 0);
    }
    
    public CustomFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        
        // paint
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        
        // attrs
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius,
                                                  ScreenUtils2.dpToPx(context, 6));
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // The padding attribute defaults to a positive 5 dp, so the symmetric fallback below runs
        // only when it is set to zero or less.
        final int padding = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding,
                                                             ScreenUtils2.dpToPx(context, 5));
        final boolean autoLoad = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        // 默认开启缓存
        autoCache = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        typedArray.recycle();
        
        // init padding
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Evens out padding by taking the larger side of each axis, e.g. start 4 and end 10
            // become 10 on both sides.
            final int paddingH = Math.max(getPaddingStart(), getPaddingEnd());
            final int paddingV = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingH, paddingV, paddingH, paddingV);
        }
        
        // content width
        this.contentWidth = ScreenUtils2.getScreenWidth(context)
                      - ScreenUtils2.dpToPx(context, 76)
                      + getPaddingStart()
                      + getPaddingEnd();
        
        // No listener can be set yet at this point, so a load refused here reports its error to
        // nobody; ad events still reach a listener set later because they look it up when they
        // fire.
        if (autoLoad && !TextUtils.isEmpty(adCode)) {
            loadAd();
        }
    }
    
    // center horizontal
    private void applyCenterGravity(ViewGroup.LayoutParams params)
    {
        // Centering depends on the parent's params type; params of any other type pass through
        // unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }
    
    @Override
    public void dispatchDraw(Canvas canvas)
    {
        final int height = getHeight();
        // The card is drawn only once the height exceeds the vertical padding, always contentWidth
        // wide from the view's top-left corner.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }
    
    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // Removes any background after a draw so only the rounded card shows; once the background
        // is null this step is skipped.
        if (getBackground() != null) {
            setBackground(null);
        }
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Width is forced to exactly contentWidth whatever the parent offers; the height keeps the
        // parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }
    
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params)
    {
        // center horizontal
        if (centerHorizontal) {
            // Runs before super so the gravity or rule is already in the params the parent
            // receives.
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }
    
    public void setListener(AdCallbacks2.AdListener listener)
    {
        this.adListener = listener;
    }
    
    public void setAdCode(String adCode)
    {
        this.adCode = adCode;
        // Changing the code always starts a new load, even if auto load was off in XML.
        this.loadAd();
    }
    
    public void loadAd()
    {
        if (ignoreAppOpen || AccountManager.getState().isApproved()) {
            // 不需要等待开屏的关闭，或者已通过审核
            final Context ctx = getContext();
            // With a non-Activity context the method returns without loading and without any
            // listener callback.
            if (ctx instanceof Activity) {
                // 仅在Activity上下文中加载广告
                AdLauncher.loadFeed((Activity) ctx, new UserManager().setContainer(this).setTitle(adCode).setActive(autoCache), new AdListenerBase() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // The listener is read through getListener on each event, so one replaced
                        // after loadAd still receives the callbacks.
                        if (getListener(CustomFeedAdView.this) != null) {
                            getListener(CustomFeedAdView.this).onAdClicked();
                        }
                    }
                    @Override
                    public void onAdShow() {
                        super.onAdShow();
                        if (getListener(CustomFeedAdView.this) != null) {
                            getListener(CustomFeedAdView.this).onAdShow();
                        }
                    }
                    @Override
                    public void onError(int errorId, String error) {
                        super.onError(errorId, error);
                        if (getListener(CustomFeedAdView.this) != null) {
                            getListener(CustomFeedAdView.this).onError(errorId, error);
                        }
                    }
                });
            }
        } else {
            if (adListener != null) {
                // A refusal is reported as error code -1 with a fixed message, and only to a
                // listener already set.
                adListener.onError(-1, "审核状态");
            }
        }
    }
    
    /**
     * Stores both settings before loading, so the cache flag also holds for later loads started by
     * setAdCode.
     */
    public void loadAdWithCache(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        this.adCode = adCode;
        loadAd();
    }

    public static AdCallbacks2.AdListener getListener(CustomFeedAdView view) {
        return view.adListener;
    }
}
