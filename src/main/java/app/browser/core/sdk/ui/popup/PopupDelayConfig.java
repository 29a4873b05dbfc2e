package app.browser.core.sdk.ui.popup;

/**
 * Tag of a pop-up ad container whose ad is shown only after a delay (seconds).
 */
public class PopupDelayConfig {
    public int delay;

    public PopupDelayConfig(int delay) {
        this.delay = delay;
    }
}
