package callback;

import app.ads.request.MessageListener;
import app.client.main.page.home.BaseMainActivity;

/**
 * Tells the main screen, once the login has a result, that the splash has started it.
 */
public class LoginInitCallback implements MessageListener {

    private final BaseMainActivity activity;
    private final boolean showSplash;

    public LoginInitCallback(BaseMainActivity activity, boolean showSplash) {
        this.activity = activity;
        this.showSplash = showSplash;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onResult(boolean success) {
        activity.onSplashStart(success, showSplash);
    }
}
