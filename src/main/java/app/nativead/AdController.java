/*
 * Lifecycle contract for a controllable ad: load, show, destroy and a control-event listener.
 */
package app.nativead;

import control.AdControlListener;

public interface AdController {

    void show();

    void load();

    void destroy();

    void setListener(AdControlListener data);
}
