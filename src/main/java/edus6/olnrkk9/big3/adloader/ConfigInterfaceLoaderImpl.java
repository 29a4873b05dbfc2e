/*
 * Serves three kinds of config request by passing each to its own source: function config to
 * ConfigSource, withdraw config to ChickenRecordDatabase, and A/B test data to a shared
 * AbTestRequest. Each reply is forwarded unchanged to the caller's listener, and a null listener
 * just drops it.
 */
package edus6.olnrkk9.big3.adloader;

import app.abtest.AbTestRequest;
import config.ConfigSource;
import remoteconfig.ChickenRecordDatabase;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigInterfaceLoaderImpl implements QfqConfigInterfaceLoader {

    /**
     * Static and public, so one request object serves every instance and other classes can reach
     * it.
     */
    public static AbTestRequest abTestManager = new AbTestRequest();

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        ConfigSource.getInstance().fetch(response -> {
            if (listener != null) {
                listener.onResponse(response);
            }
        });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        ChickenRecordDatabase.getInstance().requestConfig(record -> {
            if (listener != null) {
                listener.onResponse(record);
            }
        });
    }

    @Override
    public void fetchAbTestData(int type, IConfigResponseListener listener) {
        abTestManager.request(type, result -> {
            if (listener != null) {
                listener.onResponse(result);
            }
        });
    }
}
