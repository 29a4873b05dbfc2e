/*
 * Platform service contract: init with a Context and a completion callback, per-activity lifecycle
 * hooks from onStart to onDestroy plus new-intent, back-press and configuration events, and
 * getters for app identity and credentials. Both default URL getters return getPlatformId
 * unchanged.
 */
package sdk.service;

import android.app.Activity;
import android.content.Context;

import platform.InitCallback;

public interface PlatformService extends BaseService {
    String getUserAgent();
    void init(final Context context, final InitCallback initCallback);
    void initPlatform(final Activity activity);
    void onStart(final Activity activity);
    void onResume(final Activity activity);
    void onPause(final Activity activity);
    void onStop(final Activity activity);
    void onDestroy(final Activity activity);
    void onNewIntent(final Activity activity);
    void onBackPressed(final Activity activity);
    void onConfigurationChanged(final Activity activity);
    String getVersionCode();
    String getChannel();
    String getAppId();
    String getAppKey();
    String getPlatformKey(String key);
    String getSecret();
    String getRegion();
    String getPlatformId();
    String getToken();
    Class getTargetClass();

    /**
     * 获取服务名称
     *
     * @return 服务名称
     */
    String getName();

    /** The webservice base URL (getPlatformId) that the Home/* and Charge/* requests go to. */
    default String getBaseUrl() {
        return getPlatformId();
    }

    /**
     * Same value as getBaseUrl; both delegate to getPlatformId.
     */
    default String getApiBase() {
        return getPlatformId();
    }
}
