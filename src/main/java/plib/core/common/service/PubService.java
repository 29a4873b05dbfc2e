package plib.core.common.service;

import android.app.Activity;
import android.app.Application;

import app.ads4.AdCacheUtil;
import app.image.ApiUrls;
import app.sdk.core.SdkApplication;

/**
 * What the day-withdraw module takes from the app: the Application, the api host and the ad cache.
 */
public class PubService {

    private static final PubService INSTANCE = new PubService();
    private static final WebService WEB_SERVICE = new WebService();
    private static final AdCacheService AD_CACHE_SERVICE = new AdCacheService();

    public static PubService getInstance() {
        return INSTANCE;
    }

    public Application getsApp() {
        return SdkApplication.instance;
    }

    public static WebService getWebService() {
        return WEB_SERVICE;
    }

    public static AdCacheService getAdCacheService() {
        return AD_CACHE_SERVICE;
    }

    public static class WebService {
        /** The api host (…/api/) the module's requests go to. */
        public String getQfqData4Api() {
            return ApiUrls.getApiUrl();
        }
    }

    public static class AdCacheService {
        /** Loads a feed ad for this code ahead, so the dialog shows it at once. */
        public void cacheFeed(Activity activity, String adCode) {
            AdCacheUtil.loadFeed(activity, adCode);
        }
    }
}
