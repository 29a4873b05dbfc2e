// Stand-in for the maker's SDK vch.qqf.common.loader.QfqConfigInterfaceLoader, written from its implementation
// (edus6/olnrkk9/big3/adloader/ConfigInterfaceLoaderImpl): fetches of the function, withdraw and A/B test
// configs, each answered through an IConfigResponseListener.
package vch.qqf.common.loader;

public interface QfqConfigInterfaceLoader {
    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    void fetchAbTestData(int type, IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(Object response);
    }
}
