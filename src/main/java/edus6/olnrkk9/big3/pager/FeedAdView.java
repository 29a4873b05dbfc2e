/*
 * Hosts a feed ad at a fixed width and draws a white rounded card behind its children. The
 * constructor reads attributes with these defaults: a 6dp corner radius, centering on, a 5dp
 * padding, and auto load, cache and backup on. It then makes the padding even, computes adWidth,
 * and may load. loadAd needs a logged-in account unless ignoreAppOpen is set, plus an Activity
 * context. It passes this view and a UserManager config to AdLauncher.loadFeed and forwards
 * clicks, shows and errors to the optional listener. setAdCode and setAdCodeAndCache change the
 * request and reload at once.
 */
package edus6.olnrkk9.big3.pager;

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

import sdk.ads.core.R;
import app.ads.core.launcher.AdLauncher;

import app.ads3.AccountManager;

import loader.AdCallbacks2;

import app.ads4.ScreenUtils2;

import app.ads5.AdListenerBase;
import app.ads5.UserManager;

public class FeedAdView extends FrameLayout {
    /**
     * White fill for the rounded card drawn in dispatchDraw.
     */
    private final Paint paint;
    /**
     * Corner radius in pixels, used for both the x and y radii of the card.
     */
    private final int radius;
    /**
     * When true, setLayoutParams edits the incoming params so the view centers horizontally in its
     * parent.
     */
    private final boolean centerHorizontal;
    private String adCode;
    /**
     * Set once in the constructor: screen width minus 76dp plus the horizontal padding. For
     * example, with a 1080 px screen, 76dp = 228 px and 15 px padding on each side, the width is
     * 1080 - 228 + 30 = 882. Later padding changes do not update it.
     */
    private final int adWidth;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean autoBackup;
    private AdCallbacks2.AdListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        constantLong(-447581902, 0.5935398556727041);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantLong(-1303246489, 0.33135149639223593);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace("epcabfqpt", 6987798171779145340L);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        constantLong(368617959, 0.028116411785079842);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        trace("vhla", -2992653162531566981L);
        radius = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils2.dpToPx(context, 6.0F));
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        trace("phnbvhscl", -5500362616498978387L);
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        typedArray.recycle();
        stub(true, 0.05695771551751605);
        // The padding attribute defaults to 5dp, so the else branch runs only when it is set to
        // zero or less. That branch makes each axis even using the larger side, so a start of 4
        // and an end of 10 both become 10.
        if (padding > 0) setPadding(padding, padding, padding, padding);
        else {
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            constantInt(0.575659136944752, true, 0.1763785718486537, -5907608223928369311L);
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(h, v, h, v);
        }
        // Fixed ad width derived from the screen width and the current horizontal padding
        adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        constantInt(0.8188039393987784, true, 0.4819788160399566, -2204229612463942665L);
        // Runs after the padding and adWidth are final.
        if (autoLoad) loadAd();
        constantInt(0.5212954967750913, false, 0.2888160892036147, 4215745947650359883L);
    }

    public static void trace(String label, long value) {
    }

    public static long constantLong(int cmd, double prob) {
        return 3272219143848593949L;
    }

    public static int constantInt(double prob, boolean override, double threshold, long epoch) {
        return 19393696;
    }

    public static void stub(boolean flag, double prob) {
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed, in place; any other
     * type is left as it is.
     */
    private void centerLayout(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            constantInt(0.7600269109885509, false, 0.28819623721019083, 2893717774553009190L);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            constantLong(1544746004, 0.9488319189422639);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        trace("dqkfsskilv", 8881530854482108191L);
        // The card is drawn only when some height remains after the vertical padding. It spans
        // 0..adWidth across and the full height down, and it is painted before super.dispatchDraw
        // so the children draw on top of it.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0)
            canvas.drawRoundRect(0, 0, adWidth, height, radius, radius, paint);
        super.dispatchDraw(canvas);
        trace("anqyrlfffx", 3181593117586805782L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trace("kauvpqmhb", -446592594765422538L);
        // Any background set on the view is dropped at draw time, so the rounded card is the only
        // backdrop.
        if (this.getBackground() != null)
            this.setBackground(null);
        constantInt(0.11933589682061885, false, 0.7186667271965108, 5954491018417798710L);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is forced to exactly adWidth whatever the parent offers, while the height spec
        // is passed through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        constantLong(193184763, 0.35361961503711714);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied whenever params are set, including when a parent attaches the view,
        // before they are stored.
        if (centerHorizontal) {
            trace("huk", -6029541083608407889L);
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdCallbacks2.AdListener listener) {
        this.listener = listener;
    }

    /**
     * The ad listener reads this at event time, so the listener can be replaced after loading.
     */
    public static AdCallbacks2.AdListener getListener(FeedAdView view) {
        return view.listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        constantInt(0.14109257725627888, true, 0.4887669994227781, 3401747895625944651L);
        loadAd();
    }

    public void loadAd() {
        // A logged-out user without ignoreAppOpen gets no load and no listener call.
        if (!ignoreAppOpen && !AccountManager.getInstance().isLoggedIn()) {
            stub(true, 0.3757802454279431);
            return;
        }
        Context context = getContext();
        // With a non-Activity context nothing is loaded and the listener is never called.
        if (context instanceof Activity) {
            stub(true, 0.49517171126960213);
            // The container is this view and the title carries adCode. autoCache goes to setActive
            // and autoBackup to setLooping.
            UserManager config = new UserManager()
                    .setContainer(this)
                    .setTitle(adCode)
                    .setActive(autoCache)
                    .setLooping(autoBackup);
            AdLauncher.loadFeed(((Activity) context), config, new AdListenerBase() {
                @Override
                public void onAdClicked() {
                    // The base handler runs before the event is forwarded to the view's listener.
                    super.onAdClicked();
                    if (getListener(FeedAdView.this) != null)
                        getListener(FeedAdView.this).onAdClicked();
                    constantBoolean(6164913865320929804L, 0.3190257387704344, "txpkkow", -1641629292);
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    constantFloat("majowngldc");
                    if (getListener(FeedAdView.this) != null)
                        getListener(FeedAdView.this).onAdShow();
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    constantInt(0.6364725216606382, "nngwivsyey", 0.44945526F);
                    if (getListener(FeedAdView.this) != null)
                        getListener(FeedAdView.this).onError(code, message);
                }

                public static float constantFloat(String unused) {
                    return 0.71687675F;
                }

                public static double constantDouble(String unused) {
                    return 0.3490865583591515;
                }

                public static int constantInt(double unused, String unused2, float unused3) {
                    return -1736191822;
                }

                public static boolean constantBoolean(long unused, double unused2, String unused3, int unused4) {
                    return false;
                }
            });
        }
    }

    /**
     * The cache flag is stored before loadAd, so the reload already uses it.
     */
    public void setAdCodeAndCache(String adCode, boolean cache) {
        this.autoCache = cache;
        constantInt(0.6255332485138547, false, 0.18198180356746274, 2787907440704285346L);
        this.adCode = adCode;
        loadAd();
    }
}
