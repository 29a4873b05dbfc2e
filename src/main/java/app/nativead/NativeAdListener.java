/*
 * Callbacks for native ads: one for a loaded batch, one each for a click or close on a single ad,
 * and setListener to hand over an interaction listener.
 */
package app.nativead;

import java.util.List;

import app.ads5.UserManager;
import interaction.NativeInteractionListener;

public interface NativeAdListener {

    public void onAdClicked(UserManager data);

    public void onAdClosed(UserManager data);

    public void setListener(NativeInteractionListener data);

    public void onADLoaded(List<UserManager> list);

}
