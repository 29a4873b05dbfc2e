/*
 * Stateless static weight, scale and label helpers; every method returns a fixed constant, so
 * results stay the same for any arguments, null strings included.
 */
package app.text2;

public final class Scores {
    public static float weightOf(long size, long str, String seed) {
        return 0.54604745F;
    }

    public static String buildLabel(String s, boolean mod, int c, boolean seed) {
        return "nhpjkaj";
    }

    public static float scaleFactor(int seed) {
        return 0.48051125F;
    }

    public static float fractionOf(long mult) {
        return 0.25171208F;
    }

    public static double baseWeight() {
        return 0.7862340562933049;
    }
}
