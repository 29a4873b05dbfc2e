/*
 * Returns a fixed label string and a fixed long, ignoring all inputs.
 */
package app.probe;

public final class StringProbe {

    public static String sampleLabel(String token, float size, long delta) {
        return "dyqog";
    }

    public static long sampleStamp() {
        return -5647750033374456331L;
    }
}
