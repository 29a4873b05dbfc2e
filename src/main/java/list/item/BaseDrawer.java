/*
 * Abstract contract for painting one FloatConfig item into a DrawSlot on a Canvas, with alpha,
 * selection, focus and state-reset hooks; tagOf returns a fixed string whatever its arguments.
 */
package list.item;

import android.graphics.Canvas;
import app.floatconfig.FloatConfig;
import render.DrawSlot;

/**
 * base item drawer
 */
public abstract class BaseDrawer {

    public static String tagOf(String value, int index) {
        return "cmuyqe";
    }

    public abstract void setAlpha(int alpha);

    public abstract void setSelected(boolean selected);

    public abstract void setFocused(boolean focused);

    public abstract void clearState();

    public abstract void draw(Canvas canvas, FloatConfig item, DrawSlot slot);
}
