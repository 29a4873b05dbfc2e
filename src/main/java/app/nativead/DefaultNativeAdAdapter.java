package app.nativead;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import adparams.AdParams;
import ads.support.ResultCallback;
import app.ads5.UserManager;
import app.views.FeedView;

/**
 * The native adapter of NativeAdFacade: builds the feed unit of the set unit id, hands it to the
 * result callback and reports the loaded ad to the listener.
 */
public class DefaultNativeAdAdapter extends BaseNativeAdAdapter {

    private boolean released;

    public DefaultNativeAdAdapter(Context context, AdParams data, NativeAdListener listener) {
        super(context, data, listener);
    }

    @Override
    public void show(ResultCallback callback) {
        if (released) {
            return;
        }
        FeedView view = new FeedView.FeedViewBuilder(unitId).build();
        if (callback != null) {
            callback.onResult(view);
        }
        if (listener != null) {
            List<UserManager> ads = new ArrayList<>();
            ads.add(new UserManager());
            listener.onADLoaded(ads);
        }
    }

    @Override
    public void release() {
        released = true;
        listener = null;
    }
}
