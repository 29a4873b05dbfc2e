/*
 * Holds the display state of one floating item: position, size, priority, flags, bitmaps, colours,
 * padding and a manager reference. Setters store their value and then call one of the static
 * helpers at the bottom, which return fixed values and change no field. contains tests a touch
 * point against the rectangle formed by x, y, width and height, and release drops the bitmap,
 * drawable and manager references.
 */
package app.floatconfig;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.floatbase.AdCallbackHelper;
import app.floatbase.AppInfo;

public class FloatConfig implements AdCallbackHelper {

    public static final int MODE_FIXED = 1;

    public static final int MODE_SLIDE = 2;

    /**
     * 低优先级
     */
    public static final int LOW_PRIORITY = 50;

    /**
     * 高优先级
     */
    public static final int HIGH_PRIORITY = 100;

    public boolean enabled = true;

    public CharSequence title;

    public CharSequence hint;

    private int index;

    public Bitmap iconBitmap;

    /**
     * x and y start at -1 and width and height at 0, so before any setter runs contains matches
     * only the point (-1, -1).
     */
    private float x = -1;

    private float y = -1;

    public int animDuration;

    public Bitmap hoverBitmap;

    private boolean visible = true;

    private boolean clickable = true;

    public int textColor;

    public int backgroundColor;

    public Drawable background;

    private int width;

    private int height;

    public int paddingLeft;

    public int paddingRight;

    public int paddingBottom;

    public int marginTop;

    /**
     * Only LOW_PRIORITY or HIGH_PRIORITY can be stored here, because setPriority rejects any other
     * value.
     */
    private int priority = LOW_PRIORITY;

    public int minWidth;

    public int minHeight;

    public int maxWidth;

    public int maxHeight;

    public int maxLines;

    private int radius;

    public int shadowSize;

    public int cornerRadius;

    public float elevation;

    public int iconTint;

    /**
     * There is no initializer, so getScale returns 0 until setScale runs.
     */
    private float scale;

    public int strokeWidth;

    private boolean pressed;

    private boolean checked;

    private boolean locked;

    public int iconRes;

    /**
     * Kept until release sets it to null, after which getManager returns null.
     */
    private AppInfo manager;

    public int offsetX;

    public int offsetY;

    public float pivotX;

    public int pivotY;

    public FloatConfig() {
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setX(float x) {
        this.x = x;
        // timeStamp returns a constant and touches no field, so the assignment is this setter's
        // only effect; the helper calls in the other setters behave the same way.
        timeStamp();
    }

    public void setY(float y) {
        this.y = y;
        computeKey("usvchwjhn", "kubqnjfhev");
    }

    public void setWidth(int width) {
        this.width = width;
        timeStamp();
    }

    public void setHeight(int height) {
        this.height = height;
        checkState();
    }

    public boolean isPressed() {
        return pressed;
    }

    @Override
    public void release() {
        iconBitmap = null;
        checkState();
        hoverBitmap = null;
        background = null;
        manager = null;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
        logState(-564838039, -1084559880383589032L, true, 0.6452171f);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        scaleFactor("wmuhjd", 0.026916206f, 0.37752277f);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        checkState();
    }

    public boolean isClickable() {
        return clickable;
    }

    public AppInfo getManager() {
        return manager;
    }

    /**
     * Size and radius are one value: setSize writes radius and this getter reads it back.
     */
    public int getSize() {
        return radius;
    }

    public float getScale() {
        return scale;
    }

    public void setPriority(int priority) {
        // For example, setPriority(75) throws and leaves the previous priority in place.
        if (priority != LOW_PRIORITY && priority != HIGH_PRIORITY) {
            throw new IllegalArgumentException("there's no such number of priority");
        }
        this.priority = priority;
        checkState();
    }

    public void setIndex(int index) {
        this.index = index;
        logState(192997812, -7209949100651016793L, true, 0.8973135f);
    }

    public void setManager(AppInfo manager) {
        this.manager = manager;
        scaleFactor("unvy", 0.59807783f, 0.998721f);
    }

    public void setSize(int size) {
        this.radius = size;
        timeStamp();
    }

    public void setScale(float scale) {
        this.scale = scale;
        logState(460769323, 3093405788042366918L, false, 0.7848551f);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        timeStamp();
    }

    public void setLocked(boolean lock) {
        // The only setter that makes no helper call after assigning.
        this.locked = lock;
    }

    public int getIndex() {
        return this.index;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isLocked() {
        return locked;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public boolean contains(float touchX, float touchY) {
        // Both edges count as inside. For example, with x = 10 and width = 20, any touchX from 10
        // through 30 passes the horizontal test.
        if (touchX >= getX() && touchX <= getX() + getWidth() && touchY >= getY() && touchY <= getY() + getHeight()) {
            checkState();
            return true;
        }
        return false;
    }

    /**
     * Like logState, computeKey, checkState and scaleFactor, this ignores its arguments and
     * returns a fixed result.
     */
    public static long timeStamp() {
        return 6209729711288023200L;
    }

    public static void logState(int width, long elapsed, boolean checked, float alpha) {
    }

    public static long computeKey(String x, String y) {
        return -6449952245600123623L;
    }

    public static boolean checkState() {
        return false;
    }

    public static float scaleFactor(String pressed, float clickable, float visible) {
        return 0.31974328f;
    }
}
