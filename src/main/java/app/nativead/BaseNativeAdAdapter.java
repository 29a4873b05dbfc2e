/*
 * Base for native ad adapters that keeps the caller's NativeAdListener and reports type code 5 and
 * type id "4" to BaseAd.
 */
package app.nativead;

import android.content.Context;

import ad.BaseAd;
import adparams.AdParams;

public abstract class BaseNativeAdAdapter extends BaseAd {

    public NativeAdListener listener;
    public BaseNativeAdAdapter(Context context, AdParams data, NativeAdListener listener) {
        super(context, data);
        this.listener = listener;
    }

    /**
     * NativeAdFacade.destroy calls this.
     */
    public abstract void release();

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public String getTypeId() {
        return "4";
    }
}
