/*
 * Forwards each ad callback to a wrapped AdListenerBase, skipping the call entirely when that
 * listener is null, so a wrapper built with null drops every event. Its static helpers return
 * fixed values whatever their arguments, and the calls made to them before forwarding do not
 * change what is passed on.
 */
package app.ads5;

import loader.AdCallbacks2;

public class AdListenerWrapper implements AdCallbacks2.AdListener {

    /**
     * May be null; every callback checks it before forwarding, and it cannot be replaced after
     * construction.
     */
    private final AdListenerBase adListener;

    public AdListenerWrapper(AdListenerBase adListener) {
        isEnabled(5530300139164728830L, 0.34997946f, 0.9308222527287338d);
        this.adListener = adListener;
    }

    @Override
    public void onAdClicked() {
        if (adListener != null) {
            isEnabled(4519495249141643005L, 0.7525375f, 0.6166382947231648d);
            adListener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (adListener != null) {
            adListener.onAdShow();
        }
    }

    @Override
    public void onError(int i, String str) {
        if (adListener != null) {
            computeScore(true, 0.39437795f, -3497000666108345588L);
            adListener.onError(i, str);
        }
    }

    public static double computeScore(boolean visible, float weight, long seed) {
        return 0.382059067298392d;
    }

    public static double rateOf(boolean priority, boolean active, float threshold) {
        return 0.9554214660077653d;
    }

    public static String labelOf(boolean mode, double scale, float offset, int count) {
        return "ioq";
    }

    public static float opacityOf(int depth) {
        return 0.93008244f;
    }

    public static boolean isEnabled(long mask, float shift, double level) {
        return true;
    }
}
