/*
 * Inflates a native ad layout, chosen by the caller, into this view and has
 * AdLauncher.loadFeedAdInternal fill it. The constructor reads attributes, inflates layoutId,
 * makes the padding even and may load. loadAd needs a logged-in account unless ignoreAppOpen is
 * set, plus an Activity that is neither destroyed nor finishing. It makes a GONE view INVISIBLE,
 * finds the main image by tag, and posts loadNativeAd so the image's laid-out size reaches the
 * loader. Errors hide the view, and errors, shows and clicks are forwarded to the optional
 * listener.
 */
package edus6.olnrkk9.big3.pager;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.core.SdkApplication;
import sdk.ads.core.R;
import app.ads.core.launcher.AdLauncher;

import app.ads3.AccountManager;

import app.ads4.ScreenUtils2;

import app.ads5.BaseFeedAdListener;

public class NativeFeedAdView extends FrameLayout {
    private final boolean centerHorizontal;
    /**
     * Defaults to 0 when the attribute is absent. It is inflated here and also passed to
     * loadFeedAdInternal along with this view.
     */
    private int layoutId;
    private BaseFeedAdListener listener;
    private boolean autoCache;
    /**
     * Passed unchanged to loadFeedAdInternal.
     */
    private boolean removeIfClicked;
    private String adCode;
    private boolean ignoreAppOpen;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        constantFloat();
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantFloat();
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stub();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);

        centerHorizontal = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = array.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        constantFloat();
        int padding = array.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoad = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);

        layoutId = array.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = array.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        stub();
        array.recycle();
        // Inflation happens before loadAd, so the tagged main image exists when loadAd looks it
        // up.
        LayoutInflater.from(context).inflate(layoutId, this);
        // The padding defaults to 5dp, so only a zero or negative value reaches the else branch.
        // That branch makes each axis even using the larger of its two sides.
        if (padding > 0) {
            stub();
            setPadding(padding, padding, padding, padding);
        } else {
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            constantFloat();
            setPadding(h, v, h, v);
        }

        if (autoLoad) loadAd();
    }

    public static void stub() {
    }

    public static float constantFloat() {
        return 0.85377866F;
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed, in place; other types
     * pass through as they are.
     */
    private void centerLayout(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            constantFloat();
            if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        stub();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        constantFloat();
        // Any background is removed whenever the view draws.
        if (this.getBackground() != null)
            this.setBackground(null);
        constantFloat();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied to the params before they are stored, including when a parent
        // attaches the view.
        if (centerHorizontal) {
            constantFloat();
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(BaseFeedAdListener listener) {
        this.listener = listener;
        stub();
    }

    public static BaseFeedAdListener getListener(NativeFeedAdView view) {
        return view.listener;
    }

    /**
     * Only stores the code; the new code is used on the next loadAd call.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void loadAd() {
        // A logged-out user without ignoreAppOpen gets no load and no listener call.
        if (!ignoreAppOpen && !AccountManager.getInstance().isLoggedIn()) {
            stub();
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) activity = ((Activity) getContext());
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            stub();
            // A GONE view gets no layout, so the image would report 0×0. INVISIBLE is laid out but
            // stays hidden.
            if (getVisibility() == View.GONE) setVisibility(INVISIBLE);
            // The inflated layout must contain an ImageView with this tag, because the result is
            // dereferenced at once.
            ImageView mainImageView = (ImageView) findViewWithTag(SdkApplication.instance.getResources().getString(
                    R.string.qfq_tag_gm_native_mainImage));
            // The lambda needs an effectively final reference to the activity.
            final Activity ref = activity;
            // Wait for layout so the main image has its measured size
            mainImageView.post(() -> loadNativeAd(ref, mainImageView));
        }
        constantFloat();
    }

    private void loadNativeAd(Activity activity, ImageView mainImageView) {
        // The size read here is passed to the loader as the image dimensions.
        final int imgWidth = mainImageView.getWidth();
        final int imgHeight = mainImageView.getHeight();
        String title = adCode;
        AdLauncher.loadFeedAdInternal(activity, layoutId, this, removeIfClicked, imgWidth, imgHeight, title,
                new BaseFeedAdListener() {
                    @Override
                    public void onAdError(int code, String message) {
                        String.format("errorCode: %d, error:%s", code, message);
                        constantDouble();
                        // An error hides the view completely; a later loadAd makes it INVISIBLE
                        // again before retrying.
                        setVisibility(GONE);

                        if (getListener(NativeFeedAdView.this) != null)
                            getListener(NativeFeedAdView.this).onAdError(code, message);
                    }

                    @Override
                    public void onAdShow() {
                        // A show only forwards the event and does not change visibility; making
                        // the view visible is left to the loader or the listener.
                        if (getListener(NativeFeedAdView.this) != null)
                            getListener(NativeFeedAdView.this).onAdShow();
                        constantIntWithArgs(-1060011346, 4862934605637675309L, "fggtoypqf");
                    }

                    @Override
                    public void onAdClicked() {
                        if (getListener(NativeFeedAdView.this) != null)
                            getListener(NativeFeedAdView.this).onAdClicked();
                        constantLong();
                    }

                    public static int constantInt(float unused, String unused2, int unused3) {
                        return 1540908221;
                    }

                    public static double constantDouble() {
                        return 0.914462641001672;
                    }

                    public static long constantLong() {
                        return 2220374821562276608L;
                    }

                    public static int constantIntWithArgs(int unused, long unused2, String unused3) {
                        return 1912259549;
                    }
                });
    }
}
