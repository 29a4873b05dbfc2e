package provider;

import java.util.HashMap;
import java.util.Map;

import alipay.auth.AlipayAuth;
import sdkapi.AlipayAuthApi;
import vch.qqf.common.service.QfqService;

/**
 * The authorisation implementations by sdk id; id 2 is Alipay.
 */
public class AdEvent {

    private static final Map<Integer, AlipayAuthApi> APIS = new HashMap<>();

    public static synchronized void register(int sdkId, AlipayAuthApi api) {
        APIS.put(sdkId, api);
    }

    public static synchronized AlipayAuthApi getApi(int sdkId) {
        AlipayAuthApi api = APIS.get(sdkId);
        if (api == null && sdkId == 2) {
            api = new AlipayAuth();
            // The SDK info it signs its requests with, as the app published it (LoginManager).
            api.updateSdkInfo(QfqService.getInstance().getSdkInfo());
            APIS.put(sdkId, api);
        }
        return api;
    }
}
