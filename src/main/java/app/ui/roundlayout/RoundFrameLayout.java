/*
 * Gives a FrameLayout a configurable corner radius by handing its drawing and layout to a
 * CornerLayoutImpl helper built from the GeneralRoundFrameLayout attributes. Every constructor
 * runs the matching super constructor and then initHelper, so the helper exists before the first
 * layout or draw. dispatchDraw wraps the children's drawing between the helper's background and
 * foreground passes, onLayout passes the final bounds on, and setCornerRadius forwards the radius
 * unchanged.
 */
package app.ui.roundlayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.app.core.R;

import view.CornerLayoutImpl;
import view.CornerLayout;

public class RoundFrameLayout extends FrameLayout implements CornerLayout {
    /**
     * Set only in initHelper; the overrides below use it without a null check, so a new
     * constructor that skips initHelper would fail on the first layout or draw.
     */
    private CornerLayoutImpl helper;

    public RoundFrameLayout(Context context) {
        // With no attribute set, the helper is built from null attrs as well.
        super(context, null);
        getRatio(7435885530565330056L, false, 0.4100731201661073, -1183788621);
        initHelper(this, context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
        getScale(0.14567107F, -8696912765739122870L);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getRatio(6995706037426874501L, false, 0.6610414623801053, -2121694875);
        initHelper(this, context, attrs);
    }

    /**
     * The four-argument FrameLayout constructor exists only from Lollipop on; the annotation
     * quiets lint but adds no runtime check.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr,
                            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isEnabled(-826015061, 4103167183203444776L);
        initHelper(this, context, attrs);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        // The styleable array plus the index of corner_radius within it tell the helper where to
        // find the radius in attrs.
        helper = new CornerLayoutImpl(view, context, attrs, R.styleable.GeneralRoundFrameLayout,
                R.styleable.GeneralRoundFrameLayout_corner_radius);
        getRatio(2052959603989853481L, false, 0.5316127671930972, -298725065);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The background goes first so the children paint over it, and the foreground goes last so
        // it lies on top of them.
        helper.drawBackground(canvas);
        getAlpha(0.80066997F, -160796907, -3382973871820300525L);

        super.dispatchDraw(canvas);

        helper.drawForeground(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are positioned first; the helper then receives the same changed flag and
        // bounds.
        super.onLayout(changed, left, top, right, bottom);
        getSeed();

        helper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        helper.setCornerRadius(cornerRadius);
        getAlpha(0.7904096F, -1441817226, 8399501678447110326L);
    }


    /**
     * Each static method here ignores its arguments and returns a fixed constant, and the calls
     * above discard that result.
     */
    public static boolean isEnabled(int count, long seed) {
        return true;
    }

    public static double getRatio(long seed, boolean flag, double factor, int count) {
        return 0.7054333905360454;
    }

    public static float getAlpha(float value, int count, long seed) {
        return 0.35066885F;
    }

    public static float getScale(float value, long seed) {
        return 0.13974798F;
    }

    public static long getSeed() {
        return 8150674459438726573L;
    }
}
