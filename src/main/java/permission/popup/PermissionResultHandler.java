/*
 * Routes a boolean result and string messages onward. onResult passes the stored application and
 * the result to the SplashManager's watchLifecycle, and onMessage forwards the message, together
 * with this handler, to AdHelper.sendEvent.
 */
package permission.popup;

import android.app.Application;

import app.client.feature.privacy.SplashManager;

import app.ads.request.MessageListener;
import app.ads.request.AdHelper;

public final class PermissionResultHandler implements MessageListener {
    
    /**
     * Both fields are set once in the constructor and reused on every callback.
     */
    public final SplashManager handler;
    
    public final Application application;

    public PermissionResultHandler(SplashManager splashManager, Application application) {
        this.handler = splashManager;
        this.application = application;
    }

    @Override
    public final void onResult(boolean z) {
        this.handler.watchLifecycle(this.application, z);
    }

    @Override
    public void onMessage(String str) {
        AdHelper.sendEvent(this, str);
    }
}
