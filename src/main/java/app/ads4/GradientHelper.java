/*
 * Static factories that build GradientDrawable backgrounds: linear gradients with a chosen or
 * top-to-bottom direction, solid fills with rounded corners, and rounded gradients. The hex-string
 * variants parse each string into a color int and then delegate to the int-based factory with the
 * same name stem. Each call returns a new drawable, so callers can change one result without
 * affecting the others.
 */
package app.ads4;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变背景构建助手，封装常用渐变圆角/方向样式的生成逻辑。
 */
public class GradientHelper {

    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // 设置渐变方向
        gradientDrawable.setOrientation(orientation);
        // 设置渐变颜色
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    /**
     * Parses each entry in order, so the gradient stops keep the array order. Color.parseColor
     * accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on any
     * string it cannot parse, which aborts the whole call.
     */
    public static GradientDrawable createGradientFromHex(String[] hexColors, GradientDrawable.Orientation orientation) {
        int[] colors = new int[hexColors.length];
        for (int i = 0; i < hexColors.length; i++) {
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradient(colors, orientation);
    }

    /**
     * Uses a single fill color with no gradient; the one radius applies to all four corners.
     */
    public static GradientDrawable createRoundedSolid(int color, float cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // 设置圆角半径
        gradientDrawable.setCornerRadius(cornerRadius);
        // 设置内部颜色
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public static GradientDrawable createRoundedSolidFromHex(String hexColor, float cornerRadius) {
        int color = Color.parseColor(hexColor);
        return createRoundedSolid(color, cornerRadius);
    }

    /**
     * Fixes the direction to TOP_BOTTOM, so colors[0] is drawn at the top edge.
     */
    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createVerticalGradientFromHex(String[] hexColors) {
        return createGradientFromHex(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * Combines direction, colors and one corner radius in a single drawable, where createGradient
     * gives square corners.
     */
    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // 设置渐变方向
        gradientDrawable.setOrientation(orientation);
        // 设置渐变颜色
        gradientDrawable.setColors(colors);
        // 设置圆角半径
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }
}
