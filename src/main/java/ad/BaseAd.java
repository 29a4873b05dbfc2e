package ad;

import android.content.Context;

import adparams.AdParams;
import ads.support.ResultCallback;

/**
 * Base of the ad formats of the native ad facade: the context, the request parameters and the
 * unit (slot) id that show() fills.
 */
public abstract class BaseAd {

    protected final Context context;
    protected final AdParams params;
    protected String unitId;

    public BaseAd(Context context, AdParams params) {
        this.context = context;
        this.params = params;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public abstract int getType();

    public abstract String getTypeId();

    public abstract void show(ResultCallback callback);
}
