package host;

import android.app.Activity;

/**
 * Anything that can name the activity a web page runs in.
 */
public interface HostActivityProvider {

    Activity getHostActivity();
}
