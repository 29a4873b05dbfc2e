/*
 * Activity lifecycle hooks for an implementer; onBackPressed returns a boolean to its caller.
 */
package app.ads.listener2;

import android.os.Bundle;

public interface ActivityCallbacks {
    void onCreate(Bundle savedInstanceState, ActivityCallbacks callbacks);

    void onResume();

    void onPause();

    boolean onBackPressed();
}
