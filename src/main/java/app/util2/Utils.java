/*
 * Both methods have empty bodies, so calls do nothing.
 */
package app.util2;

public final class Utils {

    static public void reset() {
    }

    static public void adjustLevel(float level) {
    }
}
