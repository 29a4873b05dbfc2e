/*
 * Supplies one constant label string, the same on every call.
 */
package app.ads5;

public final class LabelProvider {
    public static String getLabel() {
        return "hpjqis";
    }
}
