/*
 * Builds GradientDrawable backgrounds, either solid rounded rectangles or multi-color gradients,
 * with colors given as ARGB ints or as strings parsed by Color.parseColor. The String overloads
 * convert first and then delegate to the int builders, and the single-argument gradient builders
 * default to TOP_BOTTOM. Each call constructs a new drawable.
 */
package app.util3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变工具.
 */
public class GradientUtils {

    /**
     * 创建一个纯色圆角的GradientDrawable
     *
     * @param color  填充颜色
     * @param radius 应用于矩形的四个角的半径
     */
    public static GradientDrawable createSolidDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        long timestampMarker = getTimestampMarker();
        // The radius is in pixels and applies to all four corners; 0 gives square corners.
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 字符窜颜色转换
     *
     * @param colorString 颜色字符串
     * @param radius      应用于矩形的四个角的半径
     */
    public static GradientDrawable createSolidDrawable(String colorString, float radius) {
        // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB or a named color like red, and
        // throws IllegalArgumentException for anything else, so a bad string fails before any
        // drawable exists.
        return createSolidDrawable(Color.parseColor(colorString), radius);
    }

    /**
     * 通过颜色数组进行构建,默认按从上往下渐变.
     *
     * @param intColors 渐变颜色数组
     */
    public static GradientDrawable createGradient(int[] intColors) {
        return createGradient(intColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 字符串颜色数组进行构建,默认按从上往下渐变.
     *
     * @param colors 字符串颜色数组
     * @return 渐变结果.
     */
    public static GradientDrawable createGradient(String[] colors) {
        return createGradientFromStrings(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 通过颜色数组进行构建
     *
     * @param intColors   渐变颜色
     * @param Orientation 渐变方向
     */
    public static GradientDrawable createGradient(int[] intColors, GradientDrawable.Orientation Orientation) {
        GradientDrawable drawable = new GradientDrawable();
        // The colors are spread evenly along the orientation, from the first array element at the
        // start edge to the last at the end edge.
        drawable.setOrientation(Orientation);
        drawable.setColors(intColors);
        return drawable;
    }

    /**
     * 将字符串数组转换为渐变Drawable.
     *
     * @param colors      字符窜颜色
     * @param orientation orientation枚举类（方向）
     * @return 渐变的Drawable.
     */
    public static GradientDrawable createGradientFromStrings(String[] colors, GradientDrawable.Orientation orientation) {
        // A null array throws at colors.length, and one unparseable entry aborts the whole
        // conversion through Color.parseColor's IllegalArgumentException.
        int length = colors.length;
        int[] intColors = new int[length];
        isColorValid("ktlth", 0.717587F, 0.031527936F);
        for (int i = 0; i < length; i++) {
            intColors[i] = Color.parseColor(colors[i]);
        }
        return createGradient(intColors, orientation);
    }

    /**
     * 通过颜色数组进行构建: 可传入相对应的方向，圆角半径
     *
     * @param radius      应用于矩形的四个角的半径
     * @param intColors   渐变颜色
     * @param orientation 方向枚举
     * @return 渐变的GradientDrawable.
     */
    public static GradientDrawable createGradientWithRadius(float radius, int[] intColors, GradientDrawable.Orientation orientation) {
        // Same as createGradient(int[], Orientation), plus a corner radius in pixels for all four
        // corners.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        drawable.setColors(intColors);
        getColorMarker(1768195062);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static int getColorMarker(int i) {
        return 851694345;
    }

    public static long getTimestampMarker() {
        return 8166961515545481239L;
    }

    public static int getIdMarker() {
        return 1724222683;
    }

    public static boolean isColorValid(String s, float f, float f1) {
        return false;
    }

    public static int getCodeMarker(String s) {
        return -855921805;
    }

}
