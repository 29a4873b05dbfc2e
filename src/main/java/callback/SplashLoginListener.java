/*
 * Adapts the login MessageListener to the splash screen: only the boolean result reaches the
 * activity, and text messages are dropped.
 */
package callback;

import app.ads.request.MessageListener;

import edus6.olnrkk9.big3.splash.SplashActivity;

/**
 * Hands the login result to the splash screen.
 */
public class SplashLoginListener implements MessageListener {

    private final SplashActivity activity;

    public SplashLoginListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onResult(boolean success) {
        activity.onLoginResult(success);
    }
}
