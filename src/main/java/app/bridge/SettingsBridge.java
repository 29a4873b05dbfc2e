/*
 * Adapts a BaseHomeActivity to the MessageListener callbacks: message events are forwarded through
 * AdHelper with this bridge as the sender, and result flags go to the activity's home-visibility
 * handler.
 */
package app.bridge;

import app.sdk.core.BaseHomeActivity;

import app.ads.request.AdHelper;
import app.ads.request.MessageListener;

public final class SettingsBridge implements MessageListener {
    public final BaseHomeActivity target;

    public SettingsBridge(BaseHomeActivity target) {
        this.target = target;
    }

    @Override
    public void onMessage(String eventName) {
        AdHelper.sendEvent(this,eventName);
    }

    @Override
    public final void onResult(boolean enabled) {
        target.onHomeVisibilityChanged(enabled);
    }
}
