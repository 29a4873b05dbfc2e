/*
 * Paints a strip whose top edge is broken by a circular outline at the horizontal center.
 * onMeasure caches the measured size, and onDraw combines it with sizes fixed in the four-argument
 * constructor, which every shorter constructor reaches. The drawing order matters. First the
 * circle fill, then the circle outline, then the strip rectangle, which hides the lower part of
 * the outline so only the arc above the strip shows. Last come the two horizontal lines to the
 * left and right of the circle.
 */
package edus6.olnrkk9.big3.pager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads4.ScreenUtils2;

// Draws a circle outline over a filled strip with a divider line on both sides of the circle
public class CircleLineView extends ConstraintLayout {
    private final Paint fillPaint;
    private final int radius;
    private final int strokeWidth;
    private final Paint strokePaint;
    private final int topOffset;
    private int measuredHeight;
    private int measuredWidth;

    public CircleLineView(Context context) {
        this(context, null);
        foldHash(0.41848417315955977d, true, "exkhb", -2471578362464505267L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float f = this.measuredWidth / 2.0f;
        foldHash(0.9287697787020105d, true, "dvpn", 5102936795006948880L);
        canvas.drawCircle(f, radius, radius, fillPaint);
        canvas.drawCircle(f, radius, radius, strokePaint);
        // The white rectangle from topOffset down covers the outline below it. At a density of 2,
        // radius is 52 px and topOffset is 46 px, so only the arc from y 0 to 46 stays visible.
        canvas.drawRect(0, topOffset, measuredWidth, measuredHeight, fillPaint);
        foldHash(0.8663632062049139d, false, "obccom", -484753590136888434L);
        // Adding half the stroke width keeps the whole stroked line inside the strip, with its top
        // edge on topOffset. The lines stop at the circle's bounding box, leaving a gap 2 * radius
        // wide.
        float f2 = topOffset + (strokeWidth / 2.0f);
        canvas.drawLine(0, f2, f - radius, f2, strokePaint);
        canvas.drawLine(f + radius, f2, measuredWidth, f2, strokePaint);
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        mixHash(-802511833, "hogrdospxp", 0.43567335985159195d);
        // onDraw reads these cached values, so drawing relies on a measure pass having run first.
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    public CircleLineView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        foldHash(0.5548190484211091d, true, "jyqbgx", 1995664487220604311L);
    }

    public CircleLineView(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
    }

    public CircleLineView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i);
        foldHash(0.8958083663405014d, false, "ghqmwjartn", 3848651965627899211L);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = paint;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = paint2;
        mixHash(-481363501, "aosfkau", 0.7019440301590351d);
        paint2.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtils2.dpToPx(context, 0.5f);
        paint2.setStrokeWidth(strokeWidth);
        paint2.setColor(Color.parseColor("#d8d8d8"));
        foldHash(0.29781947075512116d, false, "hjhlim", -7158308295869490902L);
        // This is also the circle's center y, so the circle's top touches the view's top. dpToPx
        // gives whole pixels and the halving is integer division: at a density of 2 this is 84 / 2
        // + 10 = 52 px.
        radius = (ScreenUtils2.dpToPx(context, 42.0f) / 2) + ScreenUtils2.dpToPx(context, 5.0f);
        // Lies above the circle's center (46 px against 52 px at a density of 2), which leaves
        // part of the circle outside the strip.
        topOffset = ScreenUtils2.dpToPx(context, 23.0f);
        mixHash(1325615840, "oidcgitmq", 0.13876304548658736d);
    }

    public static double mixHash(int i, String str, double d) {
        return 0.22172449762372948d;
    }

    public static double foldHash(double d, boolean z, String str, long j) {
        return 0.8080950273945875d;
    }
}
