/*
 * Callback that receives the result code and the returned Intent of an activity started through
 * ActivityResultHelper.
 */
package app.activityresult;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int resultCode, Intent data);
}
