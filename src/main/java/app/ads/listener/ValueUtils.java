/*
 * Offers one static method that takes a double and does nothing.
 */
package app.ads.listener;

public final class ValueUtils {
    public static void acceptValue(double value) {
    }
}
