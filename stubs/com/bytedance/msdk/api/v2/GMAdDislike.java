// Stand-in for the GroMore SDK's GMAdDislike, which no registry serves: the dislike dialog of a native
// ad. Showing it tells the callback it is shown (posted on the main looper); a reason is never chosen.
package com.bytedance.msdk.api.v2;

import android.os.Handler;
import android.os.Looper;

public class GMAdDislike {
    private GMDislikeCallback callback;

    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onShow();
            }
        });
    }
}
