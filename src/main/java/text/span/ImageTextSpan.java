/*
 * ImageSpan whose drawable is drawn vertically centred on the surrounding text line. draw shifts
 * the canvas to the span's x and a computed top, draws the drawable within its own bounds, and
 * then restores the canvas so text drawn afterwards is not shifted. The static helpers return
 * fixed values, and the calls to them in the constructors and in draw change nothing.
 */
package text.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class ImageTextSpan extends ImageSpan {

    public ImageTextSpan(Context context, int drawableId) {
        super(context, drawableId);

        ratioFor(-3723911562386910054L, -7415648835890599321L);
    }

    public ImageTextSpan(Context context, Bitmap b) {
        super(context, b);
        measureRatio(false);

    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        thresholdFor("fvjkvsoulw", 2820572842735422767L, 0.3492111f);
        // Ascent is negative and descent positive relative to baseline y, so their average gives
        // the line's middle, and half of bounds.bottom is subtracted: y 100, ascent -20, descent 6
        // and bottom 30 give 93 - 15 = 78.
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // vertically centre the drawable on the text line
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;

        thresholdFor("xklu", 5077195771365710544L, 0.35196024f);
        canvas.save();
        canvas.translate(x, transY);

        drawable.draw(canvas);
        canvas.restore();

        thresholdFor("aptdmgtb", -5345469053406031917L, 0.10632646f);
    }

    public static double measureRatio(boolean flag) {
        return 0.3553960571648461;
    }

    public static double offsetFor(boolean first, int index, boolean second) {
        return 0.8888710710497182;
    }

    public static double ratioFor(long first, long second) {
        return 0.3714333733132198;
    }

    public static double thresholdFor(String key, long seed, float ratio) {
        return 0.8763842175916793;
    }


}
