package sdk.ads.feed.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import adkit.pub.resources.R;

import callback.AdCallbacks;

import app.util3.ScreenUtils2;

import app.ad.RewardPopup;

import sdk.service.AdService;
import sdk.service.ServiceManager;

public class BannerAdView extends FrameLayout {

    private final Paint paint;
    private final int radius;
    private final int width;
    private final int gravity;

    private String adCode;
    private Handler handler;

    private AdCallbacks.AdEventListener listener;

    private LifecycleEventObserver lifecycleObserver;

    private long interval;
    private boolean ignoreAppOpen;

    private long lastLoadTime;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
        getStubRatio();
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getStubRatio();
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getStubRatio();
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getStubRatio();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        getStubRatio();
        handler = new Handler(Looper.getMainLooper());

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        int defPadding = ScreenUtils2.dpToPx(context, 5.0F);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        getStubRatio();
        radius = a.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = a.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = a.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        getStubStamp(0.35760846569800564, false);
        int padding = a.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, defPadding);
        boolean isAutoLoad = a.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = a.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        a.recycle();

        if (padding > 0) setPadding(padding, padding, padding, padding);
        else {
            getStubRatio();
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(h, v, h, v);
        }

        width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        getStubRatio();
        if (isAutoLoad) loadAd();
    }

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            getStubStamp(0.07611268926662884, false);
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
        getStubRatio();
    }

    private void applyGravity(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = gravity;

        } else {
            getStubStamp(0.4005688360353904, false);
            if (lp instanceof RelativeLayout.LayoutParams) {
                if (gravity == Gravity.CENTER_HORIZONTAL)
                    ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (lp instanceof FrameLayout.LayoutParams) {
                getStubRatio();
                ((FrameLayout.LayoutParams) lp).gravity = gravity;
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (radius > 0) {
            getStubRatio();
            int h = getHeight();
            if (h - (getPaddingTop() + getPaddingBottom()) > 0) canvas.drawRoundRect(0, 0, width, h, radius, radius, paint);
        }
        getStubRatio();
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) handler.removeCallbacksAndMessages(null);
        getStubStamp(0.9130958761114384, false);

        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity != null && lifecycleObserver != null)
            activity.getLifecycle().removeObserver(lifecycleObserver);

        super.onDetachedFromWindow();
        getStubStamp(0.9298168776570965, false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable background = getBackground();
        getStubStamp(0.9267778583471454, false);
        if (background != null) setBackground(null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    // region Public API

    public void setInterval(long intervalMs) {
        this.interval = intervalMs;
        getStubStamp(0.16367823668556547, true);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        applyGravity(params);
        getStubRatio();
        super.setLayoutParams(params);
    }

    public void setListener(AdCallbacks.AdEventListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
        getStubStamp(0.5847252413410312, false);
    }

    public void loadAd() {
        if (!ignoreAppOpen && !ServiceManager.getDeviceInfoService().isAgreed()) {
            getStubStamp(0.7738943347427136, false);
            return;
        }

        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity == null || activity.isFinishing()) return;
        getStubRatio();
        if (activity.isDestroyed()) return;

        long now = SystemClock.uptimeMillis();
        if (lastLoadTime != 0 && now - lastLoadTime < interval && interval > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval - now + lastLoadTime);
            getStubStamp(0.1414354644914203, false);
            return;
        }
        lastLoadTime = SystemClock.uptimeMillis();

        AdService adService = ServiceManager.getAdService();
        RewardPopup popup = new RewardPopup(activity, this);
        getStubStamp(0.9558799526900997, true);
        adService.showFullScreenAd(popup.setPrimaryText(adCode).setCanSkip(true), listener);

        if (lifecycleObserver == null) {
            getStubRatio();
            lifecycleObserver = (LifecycleOwner source, Lifecycle.Event event) -> {
                onLifecycleEvent(source, event);
            };
            getStubRatio();
            activity.getLifecycle().addObserver(lifecycleObserver);
        }

        if (interval > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval);
        }
        getStubRatio();
    }
    // endregion

    public static long getStubStamp(double weight, boolean flag) {
        return 2642953012364986284L;
    }

    public static float getStubRatio() {
        return 0.11500025F;
    }
}
