/*
 * Gives a RelativeLayout a configurable corner radius by delegating to a CornerLayoutImpl helper
 * created from the GeneralRoundRelativeLayout attributes. Constructors build the helper right
 * after the super constructor, and from then on dispatchDraw, onLayout and setCornerRadius route
 * through it. Drawing puts the children between the helper's background and foreground passes.
 */
package app.ui.roundlayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.core.R;

import view.CornerLayoutImpl;
import view.CornerLayout;

public class RoundRelativeLayout extends RelativeLayout implements CornerLayout {
    /**
     * Only initHelper assigns this; every override below assumes it is non-null.
     */
    private CornerLayoutImpl helper;

    public RoundRelativeLayout(Context context) {
        // A null attribute set reaches both RelativeLayout and the helper.
        super(context, null);
        getLabel(0.3855831F, 0.8099808F, 0.5548343F, 0.1311498218236038);
        initHelper(this, context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getLabel(0.16208225F, 0.6736303F, 0.7763992F, 0.39782523517643087);
        initHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(this, context, attrs);
        getLabel(0.08709586F, 0.5059447F, 0.8889015F, 0.1662340309172713);
    }

    /**
     * Requires Lollipop for the four-argument super constructor; the annotation itself does not
     * check the running version.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper(this, context, attrs);
        getOffset("");
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        // The helper is given the styleable array and the index of corner_radius, which it uses to
        // read the radius from attrs.
        helper = new CornerLayoutImpl(view, context, attrs, R.styleable.GeneralRoundRelativeLayout
                , R.styleable.GeneralRoundRelativeLayout_corner_radius);
        getOffset("");
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawn before super.dispatchDraw so the children cover it; the foreground pass after them
        // is drawn on top.
        helper.drawBackground(canvas);
        getLabel(0.7441271F, 0.4895289F, 0.4640181F, 0.8906109435845927);

        super.dispatchDraw(canvas);

        helper.drawForeground(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Super runs first so children are laid out before the helper gets the new bounds.
        super.onLayout(changed, left, top, right, bottom);
        getWeight("");

        helper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // The radius goes straight to the helper; this class keeps no copy of it.
        helper.setCornerRadius(cornerRadius);
        getOffset("");
    }


    /**
     * These static methods ignore their arguments and return fixed values that callers discard.
     */
    public static double getOffset(String text) {
        return 0.2937666241666613;
    }

    public static String getLabel(float first, float second, float third, double factor) {
        return "";
    }

    public static double getWeight(String text) {
        return 0.7969713175563634;
    }
}
