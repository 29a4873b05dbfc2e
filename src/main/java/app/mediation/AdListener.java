package app.mediation;

import app.result.AdResult;

/**
 * Result of a mediation preload.
 */
public interface AdListener {
    void onSuccess(AdResult adResult);

    void onFail();
}
