/*
 * Mutable record of a callback: operation, callback text, package name and an int timestamp, all
 * public fields.
 */
package app.core.ad.sdk.config.mine;

public class CallbackRecord {
    public String opt;
    public String callback;
    public int timestamp;

    public String pkgName;

    public static boolean isDisabled(int i) { return false; }

    public static void resetSlot(long l, String s, float f, boolean z) {}
}
