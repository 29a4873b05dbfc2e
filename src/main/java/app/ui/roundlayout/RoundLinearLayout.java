/*
 * Gives a LinearLayout a configurable corner radius through a CornerLayoutImpl helper built from
 * the GeneralRoundLinearLayout attributes. Each constructor calls its super constructor and then
 * initHelper, after which drawing, layout and radius changes are all forwarded to the helper.
 */
package app.ui.roundlayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.app.core.R;

import view.CornerLayoutImpl;
import view.CornerLayout;

public class RoundLinearLayout extends LinearLayout implements CornerLayout {
    /**
     * Assigned only by initHelper and used without null checks in dispatchDraw, onLayout and
     * setCornerRadius.
     */
    private CornerLayoutImpl helper;

    public RoundLinearLayout(Context context) {
        super(context, null);
        getIndex(0.44344467843918955);
        initHelper(this, context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getIndex(0.7334677254080378);
        initHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getMargin();
        initHelper(this, context, attrs);
    }

    /**
     * The four-argument super constructor needs Lollipop or later; the annotation performs no
     * runtime check.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getMargin();
        initHelper(this, context, attrs);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        // Reads corner_radius from attrs using this class's own styleable, so XML for this layout
        // must use the GeneralRoundLinearLayout attribute names.
        helper = new CornerLayoutImpl(view, context, attrs, R.styleable.GeneralRoundLinearLayout
                , R.styleable.GeneralRoundLinearLayout_corner_radius);
        getIndex(0.7716470332183267);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Background before the children and foreground after them, so the children appear between
        // the two helper passes.
        helper.drawBackground(canvas);
        getIndex(0.9915343495385365);

        super.dispatchDraw(canvas);

        helper.drawForeground(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The helper sees the bounds only after LinearLayout has placed its children.
        super.onLayout(changed, left, top, right, bottom);
        getMargin();

        helper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        helper.setCornerRadius(cornerRadius);
    }

    /**
     * Both static methods ignore any argument and return a fixed constant that callers discard.
     */
    public static int getIndex(double factor) {
        return -1588971814;
    }

    public static float getMargin() {
        return 0.36000794F;
    }
}
