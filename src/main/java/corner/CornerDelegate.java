package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds the corners of one view. The radius comes from the view's styleable (attrIds) at the
 * given index and can be changed later.
 */
public abstract class CornerDelegate {
    protected final View view;
    protected float cornerRadius;

    protected CornerDelegate(View view, Context context, AttributeSet attrs, int[] attrIds, int radiusIndex) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, attrIds);
        cornerRadius = a.getDimension(radiusIndex, 0f);
        a.recycle();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.invalidate();
    }

    /** Called with the view's new bounds after each layout pass. */
    public abstract void layout(int left, int top, int right, int bottom);

    /** Called before the children are drawn. */
    public abstract void drawBackground(Canvas canvas);

    /** Called after the children are drawn. */
    public abstract void drawForeground(Canvas canvas);
}
