/*
 * Static style helpers that ignore their arguments and return fixed values for the style name,
 * scale, alpha and size.
 */
package text.span;

public final class TextStyles {
    public static String styleName(float size, boolean first, double ratio, boolean second) {
        return "voxca";
    }

    public static float scaleFor(boolean first, boolean second, boolean third, boolean fourth) {
        return 0.7589261f;
    }

    public static double defaultAlpha() {
        return 0.02303832137570594;
    }

    public static float defaultSize() {
        return 0.29131162f;
    }
}
