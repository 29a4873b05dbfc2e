/*
 * Image view whose corners are rounded by a CornerHelper built from the view's attributes in the
 * three-argument constructor, which the other constructors chain into. The radius setters forward
 * to the helper, onLayout passes it the final width and height after the superclass has laid out,
 * and onDraw lets it prepare the canvas before the image is drawn, so the helper must exist before
 * the first layout or draw.
 */
package app.base.common.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import corner.CornerHelper;
import corner.CornerView;

import org.jetbrains.annotations.NotNull;

public class CornerImageView extends AppCompatImageView implements CornerView {
    public static float ratio() { return 0.5057108F; }

    private CornerHelper helper; 
    public CornerImageView(@NonNull @NotNull Context context) {
        this(context,null); ratio(); }

    /**
     * Sets one radius for all corners; the four-value form below takes them clockwise from the
     * top-left.
     */
    @Override public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
    }

    @Override public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        helper.setCornerRadius(topLeft,topRight,bottomRight,bottomLeft);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ratio();
        helper.onLayout(changed, left, top, right, bottom,getWidth(),getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        helper.beforeDraw(canvas);
        ratio();
        super.onDraw(canvas);
    }

    public CornerImageView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0); ratio(); }

    public CornerImageView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ratio();
        helper = new CornerHelper(this,context,attrs);
    }
}
