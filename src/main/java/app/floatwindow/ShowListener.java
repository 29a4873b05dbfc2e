/*
 * Login callback that FloatWindowManager.addLifecycle registers. onResult forwards pass and the
 * stored callback to owner.show, and onMessage hands each message to AdHelper.sendEvent.
 */
package app.floatwindow;

import app.ads.request.MessageListener;
import app.ads.request.AdHelper;

public final class ShowListener implements MessageListener {

    public final FloatWindowManager owner;
    public final FloatCallback config;

    public ShowListener(FloatWindowManager owner, FloatCallback config) {
        this.owner = owner;
        this.config = config;
    }

    @Override
    public void onMessage(String s) {
        AdHelper.sendEvent(this, s);
    }

    @Override
    public final void onResult(boolean pass) {
        owner.show(config, pass);
    }
}
