package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.chicken.happygifts.R;

/**
 * Clips a view's drawing to a rectangle with rounded corners. The radius comes from the view's
 * corner_radius attribute (0 when absent) and can be changed later.
 */
public class CornerHelper {
    private final View view;
    /** x/y radius pairs for top-left, top-right, bottom-right and bottom-left. */
    private final float[] radii = new float[8];
    private final RectF bounds = new RectF();
    private final Path clipPath = new Path();
    private int saveCount = -1;

    public CornerHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.corner_radius});
        float radius = a.getDimension(0, 0f);
        a.recycle();
        setRadii(radius, radius, radius, radius);
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setRadii(topLeft, topRight, bottomRight, bottomLeft);
        view.invalidate();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        bounds.set(0, 0, width, height);
        updatePath();
    }

    /** Clips what the view draws itself. */
    public void beforeDraw(Canvas canvas) {
        canvas.clipPath(clipPath);
    }

    /** Clips the children's drawing until afterDispatchDraw. */
    public void beforeDispatchDraw(Canvas canvas) {
        saveCount = canvas.save();
        canvas.clipPath(clipPath);
    }

    public void afterDispatchDraw(Canvas canvas) {
        if (saveCount >= 0) {
            canvas.restoreToCount(saveCount);
            saveCount = -1;
        }
    }

    private void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        updatePath();
    }

    private void updatePath() {
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
    }
}
