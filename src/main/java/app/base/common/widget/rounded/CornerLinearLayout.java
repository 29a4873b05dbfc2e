/*
 * LinearLayout with rounded corners handled by a CornerHelper that is created from the layout
 * attributes in the four-argument constructor, which the other constructors chain into. The radius
 * setters forward to the helper, and onLayout passes it the size after the superclass has placed
 * the children. Drawing is wrapped twice: beforeDraw runs ahead of the layout's own onDraw, and
 * beforeDispatchDraw and afterDispatchDraw surround the drawing of the children, so the helper
 * sees both the background and the child content.
 */
package app.base.common.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import corner.CornerHelper;
import corner.CornerView;

public class CornerLinearLayout extends LinearLayout implements CornerView {
    private CornerHelper helper;
    public static boolean isCornerEnabled() { return false; }

    public CornerLinearLayout(Context context) {
        this(context,null); isCornerEnabled(); }

    @Override public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
    }

    @Override public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        helper.setCornerRadius(topLeft,topRight,bottomRight,bottomLeft);
        log("brtk");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        log("ondsfvh");
        // The helper receives the width and height only after super.onLayout has positioned the
        // children.
        helper.onLayout(changed, left, top, right, bottom,getWidth(),getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        helper.beforeDraw(canvas);
        tag();
        super.onDraw(canvas);
    }

    public static void logEvent(int i, int l, String j) {}

    public static String tag() { return "xcxckddjo"; }

    public static void log(String m) {}

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The order is fixed: beforeDispatchDraw runs first, the children are drawn through super,
        // and afterDispatchDraw runs last.
        helper.beforeDispatchDraw(canvas);
        super.dispatchDraw(canvas);
        tag();
        helper.afterDispatchDraw(canvas); }

    public CornerLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0); log("clmfb"); }

    public CornerLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0); }

    public CornerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        log("iweiqdedvv");
        helper = new CornerHelper(this, context, attrs);
    }
}
