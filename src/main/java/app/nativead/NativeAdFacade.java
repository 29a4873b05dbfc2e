/*
 * Wraps a DefaultNativeAdAdapter built in the constructor and forwards calls to it, so callers
 * never pick an adapter themselves; destroy maps to the adapter's release.
 */
package app.nativead;

import android.content.Context;

import adparams.AdParams;
import ads.support.ResultCallback;

/**
 * This is a facade class for native Ad
 */
public class NativeAdFacade {

    private BaseNativeAdAdapter adapter;


    public NativeAdFacade(Context context, AdParams data, NativeAdListener listener) {
        adapter = new DefaultNativeAdAdapter(context, data, listener);
    }

    public void show(ResultCallback resultCallback){
        adapter.show(resultCallback);
    }

    /**
     * Passed straight to the adapter, which receives it through the setUnitId method it inherits
     * from BaseAd.
     */
    public void setUnitId(String unitId){
        adapter.setUnitId(unitId);
    }


    public void destroy(){
        adapter.release();
    }
}
