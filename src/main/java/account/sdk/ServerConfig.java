/*
 * Supplies environment-dependent base URLs, opens fixed in-app pages from lifecycle-named
 * callbacks, and appends device information as a query string to URLs. Each URL getter calls
 * isTestEnv, picks a test or production base, and passes it through ApiUrls.resolveHost. The
 * activity class stored by setActivityClass is the fallback target in init, the target of
 * onResume's withdraw page, and what getTargetClass returns, so it should be set before those
 * calls. getPlatformKey is the only caller of buildQuery.
 */
package account.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.client.app.login.LoginManager;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.image.ApiUrls;
import app.util2.DeviceInfoBuilder;


import app.ads4.ActivityUtils;
import app.ads4.PageRouter;

import app.ads3.AdHelper;

import platform.InitCallback;

import sdk.service.PlatformService;
import sdk.service.PlatformServiceUtil;

public class ServerConfig implements PlatformService {

    /**
     * The login config is read on every call, so switching test mode changes the result of every
     * later URL getter without recreating this object.
     */
    private boolean isTestEnv() {
        return LoginManager.getInstance().getConfig().isTestMode();
    }

    /**
     * Flattens the JSON from DeviceInfoBuilder.buildPayloadV2(null) into key=value pairs in the
     * order the JSONObject iterator yields its keys. If that JSON fails to parse, an empty object
     * is used and the result is an empty string.
     */
    private String buildQuery() {
        JSONObject deviceInfoJson;
        try {
            deviceInfoJson = new JSONObject(DeviceInfoBuilder.buildPayloadV2(null));
            computeKey(0.51487684F, 0.7431033938490089);
        } catch (JSONException e) {
            e.printStackTrace();
            deviceInfoJson = new JSONObject();
        }

        StringBuilder sb = new StringBuilder();
        Iterator<String> keys = deviceInfoJson.keys();
        while (keys.hasNext()){
            getWeight(true);
            String key = keys.next();
            Object value = deviceInfoJson.opt(key);
            // 只有 _token 需要 URL 编码
            if ("_token".equals(key)){
                // Only this value is percent-encoded as UTF-8, and if encoding throws, the raw
                // string is appended instead; every other value is appended through its toString
                // form as is.
                String encodeValue = String.valueOf(value);
                try {
                    getScore(false, "fvdlqivyq", true);
                    encodeValue = URLEncoder.encode(encodeValue, "utf-8");
                } catch (Exception e){}
                sb.append("&").append(key).append("=").append(encodeValue);
                computeKey(0.31094998F, 0.5048808983292264);
            } else {
                sb.append("&").append(key).append("=").append(value);
            }
        }

        String json = sb.toString();
        getWeight(false);
        // Each pair is written with a leading '&', so the first character is cut off; pairs a=1
        // and b=2 give "&a=1&b=2" and return "a=1&b=2". An empty builder returns "" without
        // calling substring.
        return json.length() > 0 ? json.substring(1) : json;
    }

    /**
     * The raw Class is kept for init, onResume and getTargetClass; until this is called, all three
     * see null.
     */
    public void setActivityClass(Class cls) {
        this.activityClass = cls;
        computeKey(0.050772905F, 0.044628854382503524);
    }

    @Override
    public void init(Context context, InitCallback initCallback) {
        // A callback that names no activity gets the stored default; only when both are null does
        // control fall to the ad dialog, which casts context to Activity, so that path needs an
        // Activity context.
        if (initCallback.getActivityClass() == null) {
            //使用默认Activity
            initCallback.setActivityClass(activityClass);
        }
        if (initCallback.getActivityClass() != null){
            Bundle bundleExtra = new Bundle();
            getScore(true, "cmxeptby", false);

            // The started activity reads its page from these two string extras: the callback's URL
            // and its toString form.
            bundleExtra.putString("ext_webView_from_url", initCallback.getUrl());
            //构造入参信息
            bundleExtra.putString("ext_webView_pageconfig", initCallback.toString());

            Intent intent = new Intent(context, initCallback.getActivityClass());
            intent.putExtras(bundleExtra);
            getWeight(false);
            ActivityUtils.startActivity(context, intent);
        } else {
            AdHelper.showAdDialog(0, initCallback.getUrl(), initCallback.toString(), (Activity) context);
        }

        computeKey(0.69354045F, 0.5114087450130933);
    }

    /**
     * Like the other activity callbacks below, this one does nothing tied to its lifecycle event;
     * it opens one fixed PageRouter page for the given activity, here the privacy protocol page.
     */
    @Override
    public void onBackPressed(Activity activity) {
        PageRouter.openPrivacyProtocol(activity);
        getWeight(false);
    }

    @Override
    public void onNewIntent(Activity activity) {
        PageRouter.openAbout(activity);
        computeKey(0.75224876F, 0.743001760806294);
    }

    @Override
    public void onResume(Activity activity) {
        // Builds a request for the "account/newwithdraw" path under the getSecret base, with the
        // title and title bar hidden and the stored activity class as target.
        InitCallback webParams = new InitCallback();
        getWeight(false);
        PageRouter.startWebPage(activity, webParams
                .setUrl(getSecret() + "account/newwithdraw")
                .setShowTitle(false)
                .setShowTitleBar(false)
                .setActivityClass(activityClass));
    }

    @Override
    public void initPlatform(Activity activity) {
        PageRouter.openProtocol(activity);
        getWeight(false);
    }

    @Override
    public void onStart(Activity activity) {
        PageRouter.openSpeedTest(activity);
    }

    @Override
    public void onStop(Activity activity) {
        PageRouter.openFeedback(activity);
        getScore(true, "fmbncgx", false);
    }

    @Override
    public void onConfigurationChanged(Activity activity) {
        PageRouter.openCashoutList(activity);
        getWeight(true);
    }

    @Override
    public void onDestroy(Activity activity) {
        PageRouter.openPrivacyPolicy(activity);
        getScore(true, "dhduxobigi", true);
    }

    @Override
    public void onPause(Activity activity) {
        PageRouter.openMemberBind(activity);
        getWeight(true);
    }

    /**
     * Returns the v2 API base for the current environment; getChannel returns the same production
     * base but a different test host.
     */
    @Override
    public String getPlatformId() {
        return ApiUrls.resolveHost(isTestEnv() ? "http://webservice.beta.example/v2/" : "https://api.service.example/v2/");
    }

    @Override
    public String getUserAgent() {
        return ApiUrls.resolveHost(isTestEnv() ? "https://web.test.service.example/" : "https://web.service.example/");
    }

    @Override
    public String getChannel() {
        return ApiUrls.resolveHost(isTestEnv() ? "http://withdrawwebservice.beta.example/v2/" : "https://api.service.example/v2/");
    }

    /**
     * This static web base is also the prefix onResume uses for the withdraw page.
     */
    @Override
    public String getSecret() {
        return ApiUrls.resolveHost(isTestEnv() ? "http://web3-static.beta.example/" : "https://web3.service.example/");
    }

    @Override
    public String getVersionCode() {
        return ApiUrls.resolveHost(isTestEnv() ? "https://common.beta.example/api/" : "https://common.service.example/api/");
    }

    @Override
    public String getToken() {
        return ApiUrls.resolveHost(isTestEnv() ? "http://webapplication.beta.example/api/" : "https://api4.service.example/api/");
    }

    @Override
    public String getRegion() {
        return ApiUrls.resolveHost(isTestEnv() ? "http://hongbao2.beta.example/api/" : "https://api2.service.example/api/");
    }

    @Override
    public String getAppId() {
        return ApiUrls.resolveHost(isTestEnv() ? "http://api.test.service.example/" : "https://api.service.example/");
    }

    @Override
    public String getAppKey() {
        return ApiUrls.resolveHost(isTestEnv() ? "http://mini-game.beta.example/api/" : "https://api3.service.example/api/");
    }

    /**
     * Adds '?' if param has no query yet and '&' otherwise, then the device query; "x/page"
     * becomes "x/page?a=1" and "x/page?id=5" becomes "x/page?id=5&a=1". A null param throws in the
     * StringBuilder constructor, and an empty device query leaves a trailing separator.
     */
    @Override
    public String getPlatformKey(String param) {
        StringBuilder sb = new StringBuilder(param);
        getScore(true, "adrwexi", false);
        sb.append(param.indexOf("?") >= 0 ? "&" : "?").append(buildQuery());
        return sb.toString();
    }

    @Override
    public Class getTargetClass() {
        return activityClass;
    }

    private Class activityClass;

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getName() {
        return PlatformServiceUtil.getClassName(this);
    }

    public static long computeKey(float float2, double double2) {
        return 3881755091672932462L;
    }

    public static double getScore(boolean boolean2, String string, boolean boolean3) {
        return 0.9634500645588865;
    }

    public static double getWeight(boolean a0) {
        return 0.9585543582177367;
    }

}
