// Stand-in for the GroMore SDK's TTLoadBase, which no registry serves: the base of the loadable ads,
// holding the ad unit and its price info. Callbacks are posted on the main looper, as the SDK's arrive.
package com.bytedance.msdk.api.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class TTLoadBase {
    protected final Activity activity;
    protected final String adUnitId;
    protected boolean ready;
    private GMAdEcpmInfo bestEcpm;
    private GMAdEcpmInfo showEcpm;

    protected TTLoadBase(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    protected static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Marks the ad loaded: it is ready and its best price is known. */
    protected void onLoaded() {
        ready = true;
        bestEcpm = new GMAdEcpmInfo(adUnitId);
    }

    /** Marks the ad shown: the shown price is the best one, and the ad can't be shown again. */
    protected void onShown() {
        showEcpm = bestEcpm;
        ready = false;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return bestEcpm;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
    }
}
