package adcallback;

import storage.ChickenRecordDatabase;

/**
 * What a page's "DRQFQ" bridge asks of the screen that hosts it.
 */
public interface AdCallbackBase {

    void onGoBack();

    void onClose();

    void onOpenUrl(String url);

    void onShareData(ChickenRecordDatabase data);

    void onError(String error);
}
