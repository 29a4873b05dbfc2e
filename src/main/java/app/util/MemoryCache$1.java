package app.util;

public class MemoryCache$1 {
    public static void reset() {
    }

    /**
     * Always returns false; describe likewise always returns the same fixed text.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static String describe(int q, double z, float y, String s) {
        return "bavwlclev";
    }

    public static void update(boolean p, double s) {
    }

    public static void init() {
    }
}
