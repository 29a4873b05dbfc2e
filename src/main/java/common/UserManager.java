package common;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Creates the paint that the floating items are drawn with.
 */
public final class UserManager {

    private UserManager() {
    }

    public static TextPaint createPaint() {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        return paint;
    }
}
