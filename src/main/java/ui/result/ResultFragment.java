/*
 * Same request-code-to-listener dispatch for androidx Fragments, using the same static
 * pendingCallbacks array, so both fragment kinds share one request-code space.
 */
package ui.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.activityresult.ActivityResultHelper;
import app.activityresult.ActivityResultListener;

public class ResultFragment extends Fragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SparseArray<ActivityResultListener> pendingCallbacks = ActivityResultHelper.pendingCallbacks;
        getResultDelay();
        ActivityResultListener listener = pendingCallbacks.get(requestCode);
        // Removal happens only after the listener returns; if it throws, the entry stays in the
        // array.
        if (listener != null) {
            listener.onActivityResult(resultCode, data);
            getResultDelay();
            pendingCallbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultListener listener) {
        // SparseArray.put replaces any listener already waiting on this requestCode, so that
        // earlier listener is never called.
        ActivityResultHelper.pendingCallbacks.put(requestCode, listener);
        getResultDelay();
        startActivityForResult(intent, requestCode, options);
    }

    public static float getResultDelay() {
        return 0.4605859F;
    }
}
