/*
 * Wraps another NativeAdListener so that a failing callback cannot propagate back into the ad code
 * calling it. Every method forwards to the wrapped listener inside its own try block, so a failure
 * in one callback does not stop later ones.
 */
package app.nativead;

import java.util.List;

import app.ads5.UserManager;
import interaction.NativeInteractionListener;
import logging.AppLogger;

/**
 * Forwards every callback to the wrapped listener and logs anything it throws.
 */
public class SafeNativeAdListener implements NativeAdListener {

    /**
     * If this is null, each call throws a NullPointerException, which the catch logs in place of a
     * callback.
     */
    private NativeAdListener listener;

    public SafeNativeAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onADLoaded(List<UserManager> list) {
        // Catching Throwable covers Errors as well as exceptions.
        try {
            listener.onADLoaded(list);
        }catch (Throwable e){
            // String concatenation turns a null message into the text "null", so the logger always
            // receives a string.
            AppLogger.log("SafeNativeAdListener" , ""+e.getMessage());
        }
    }

    @Override
    public void onAdClicked(UserManager rewardResponse) {
        try {
            listener.onAdClicked(rewardResponse);
        }catch (Throwable e){
            AppLogger.log("SafeNativeAdListener" , ""+e.getMessage());
        }
    }

    @Override
    public void onAdClosed(UserManager rewardResponse) {
        try {
            listener.onAdClosed(rewardResponse);
        }catch (Throwable e){
            AppLogger.log("SafeNativeAdListener" , ""+e.getMessage());
        }
    }

    @Override
    public void setListener(NativeInteractionListener husDataManager) {
        try {
            listener.setListener(husDataManager);
        }catch (Throwable e){
            AppLogger.log("SafeNativeAdListener" , ""+e.getMessage());
        }
    }
}
