/*
 * Routes startActivityForResult on a platform Fragment to per-request listeners kept in the shared
 * static ActivityResultHelper.pendingCallbacks array.
 */
package ui.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.activityresult.ActivityResultHelper;
import app.activityresult.ActivityResultListener;

public class LegacyResultFragment extends Fragment {
    /**
     * A result whose requestCode has no listener is ignored. A matched listener is called and then
     * removed, so each registration handles at most one result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isPending();
        SparseArray<ActivityResultListener> pendingCallbacks = ActivityResultHelper.pendingCallbacks;
        ActivityResultListener listener = pendingCallbacks.get(requestCode);
        if (listener != null) {
            listener.onActivityResult(resultCode, data);
            getRequestCode();
            pendingCallbacks.remove(requestCode);
        }
    }

    /**
     * The listener is registered before launch so it is in place when the result arrives. Reusing
     * a requestCode replaces the earlier listener.
     */
    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultListener listener) {
        ActivityResultHelper.pendingCallbacks.put(requestCode, listener);
        getRequestCode();
        startActivityForResult(intent, requestCode, options);
    }

    public static int getRequestCode() {
        return -1275430472;
    }

    public static void reportStep(double d, int i) {}

    public static boolean isPending() {
        return false;
    }
}
