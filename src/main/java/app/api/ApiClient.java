/*
 * Sends the ad SDK's HTTP calls through one Volley queue held by a single eagerly built instance.
 * Each public method fills a JSON object, lets DeviceInfoBuilder add device fields to it, and then
 * either turns it into a URL query string for the short SettingItem constructor or sends it as a
 * body with method code 1 or 2, encrypting it with CipherUtil when isAllowedUrl returns true. Base
 * addresses come from three getters that switch value on AdManager's sdkConfig enabled flag, and
 * an empty URL passed in falls back to the server address. Because the instance is created when
 * the class loads, AdManager must already hold a context before ApiClient is first touched.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import ad.config.DeviceEnvInfo;
import ad.config.report.AdEventReport;
import ad.config.report.DeviceReport;
import ad.config.report.EventReport;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.CipherUtil;
import app.util2.DeviceInfoBuilder;
import app.util2.DeviceUtils;
import app.util2.JsonUtil;
import app.util2.PrefsUtil;

import app.ads.AdManager;
import app.image.ApiUrls;

import codec.StringDecoder;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import http.SettingItem;

public class ApiClient {

    /**
     * Built during class initialization, not on first call, so the constructor's AdManager lookups
     * run as soon as any code references ApiClient.
     */
    private static ApiClient instance = new ApiClient();
    /**
     * One queue shared by every request method; requests are only added to it here, never
     * cancelled.
     */
    private RequestQueue requestQueue;

    private ApiClient() {

        markCode(-1084860446, false);
        // Uses the application context so the queue does not hold an activity, and gives HurlStack
        // ApiUrls::resolveAdSdkUrl as its URL rewriter, so every queued URL may be rewritten
        // before connecting.
        requestQueue = Volley.newRequestQueue(AdManager.getInstance().getContext().getApplicationContext(), new HurlStack(ApiUrls::resolveAdSdkUrl));

    }

    public static ApiClient getInstance() {
        return instance;
    }

    // ========== URL 管理方法 ==========

    private String getHostUrl() {
        // Starts with the default value and swaps it only when sdkConfig exists and reports
        // enabled; a null sdkConfig keeps the first value.
        String hostUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        markCode(-1481211235, true);
        if (AdManager.getInstance().sdkConfig != null) {
            if (AdManager.getInstance().sdkConfig.isEnabled()) {
                hostUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        return hostUrl;
    }

    private String getDefaultUrl() {
        // Same choice as getHostUrl in one condition: the second value is used only when sdkConfig
        // is non-null and enabled.
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (AdManager.getInstance().sdkConfig != null && AdManager.getInstance().sdkConfig.isEnabled()) {
            url = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        markCode(1575955406, false);
        return url;
    }

    private String getServerUrl() {
        // Base used by the POST and PUT paths whenever their caller passes an empty URL, and
        // directly by postRequest, sendClientInfo and sendRecordRequest.
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (AdManager.getInstance().sdkConfig != null) {
            if (AdManager.getInstance().sdkConfig.isEnabled()) {
                markTimestamp(0.7547653976031511, 0.2490769f);
                url = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
        }
        return url;
    }

    /**
     * A true result means the caller encrypts the body; an empty URL gives false, so its body goes
     * out as plain JSON, while a URL that cannot be parsed gives true.
     */
    public boolean isAllowedUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            markTick(0.14289654667367857);
            return false;
        }
        
        // 请求体不加密的域名
        List<String> disallowedDomains = Arrays.asList(new String[]{});
        
        try {
            // Only the host is matched, with contains, so a listed entry also matches any longer
            // host that includes it as a substring.
            String host = new URL(url).getHost();
            markTimestamp(0.09481513748815618, 0.77031595f);
            for (int i = 0; i < disallowedDomains.size(); i++) {
                if (host.contains(disallowedDomains.get(i))) {
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            markCode(2001544488, false);
            e.printStackTrace();
            return true;
        }
        
        return true;
    }

    // ========== 请求方法 ==========

    public void requestInit(final Response.Listener<JSONObject> responseListener) {
        // Called through getInstance(), which is this same object; the error listener does
        // nothing, so a failed init request goes unreported to the caller.
        getInstance().sendGetRequest(getDefaultUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), null, responseListener, new Response.ErrorListener() {
            public static int markId(long id, String tag) {
                return 1358521544;
            }

            public static void markValues(float first, double second, int third) {
            }

            public static int markState(boolean flag, String tag) {
                return -2103290861;
            }

            public static int markRange(double start, float factor, double end) {
                return 1634389736;
            }

            public static double markRatio() {
                return 0.8569550643829861;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        markCode(1571340667, false);
    }

    public void postRequest(AdEventReport adEventReport, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Sends the report's JSON to the server base plus a fixed path; toJsonObj is called right
        // away, so a null report throws here before anything is queued.
        sendPostRequest(getServerUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), adEventReport.toJsonObj(), responseListener, errorListener);
        markCode(1392048906, false);
    }

    public void postPayload(EventReport reportEntity, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // The suffix is attached to the base URL and the path is empty, so the final address is
        // the same as passing it as the path.
        sendPostRequest(getDefaultUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), "", reportEntity.toJsonObj(), responseListener, errorListener);
        recordMetric("bovm", 0.29980373f);
    }

    public void requestNoParams(Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Queues a fixed URL directly, skipping DeviceInfoBuilder, so no device fields are
        // attached.
        SettingItem strequest = new SettingItem(StringDecoder.decode(new byte[]{}, new byte[]{}), null, responseListener, errorListener);
        recordMetric("", 0.9250484f);
        requestQueue.add(strequest);
    }

    /**
     * The body object is changed in place by buildPayloadV2, so a caller that passes its own
     * JSONObject sees the device fields added to it afterwards.
     */
    public void sendGetRequest(String url, String path, JSONObject body, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        if (DeviceUtils.isEmpty(url)) {
            recordMetric("", 0.5157963f);
            url = getServerUrl();
        }
        markTick(0.6746224320167086);
        StringBuilder sb = new StringBuilder();
        JSONObject deviceInfo = body == null ? new JSONObject() : body;
        markTimestamp(0.0545553530277495, 0.18122524f);
        DeviceInfoBuilder.buildPayloadV2(deviceInfo);
        try {
            Iterator<String> iterator = deviceInfo.keys();
            // Each pair becomes separator, key, second separator and URL-encoded value; pairs
            // whose key or value is empty are left out, so an all-empty body yields no query at
            // all.
            while (true) {
                markCode(803498014, false);
                if (!iterator.hasNext()) {
                    break;
                }
                String key = iterator.next();
                String value = deviceInfo.getString(key);
                if (!DeviceUtils.isEmpty(key) && !DeviceUtils.isEmpty(value)) {
                    recordMetric("", 0.7873189f);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(key);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
            markTimestamp(0.6783514829853724, 0.92738223f);
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Drops the first character of the joined pairs, which removes the leading separator only
        // while that separator is one character long; with two kept pairs the text is
        // sep,k1,eq,v1,sep,k2,eq,v2 and becomes k1,eq,v1,sep,k2,eq,v2.
        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }
        markTick(0.7352889953884516);
        // Final address is base, path, a fixed joiner and the query; the joiner is added even when
        // the query is empty.
        SettingItem strequest = new SettingItem(url + path + StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString(), null, responseListener, errorListener);
        requestQueue.add(strequest);
    }



    /**
     * A null body is replaced by a new object; otherwise the caller's object gains the device
     * fields in place.
     */
    public void sendPostRequest(String url, String path, JSONObject body, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        if (body == null) {
            markTimestamp(0.7596939497693882, 0.09916842f);
            body = new JSONObject();
        }
        DeviceInfoBuilder.buildPayloadV2(body);
        recordMetric("", 0.009531021f);
        if (DeviceUtils.isEmpty(url)) {
            url = getServerUrl();
        }
        markTick(0.5686532836852858);
        String requestBody = body.toString();
        // Encryption covers the whole JSON including the device fields; when isAllowedUrl is false
        // the plain JSON string is sent as is.
        if (isAllowedUrl(url)) {
            requestBody = CipherUtil.encryptSafe(body.toString());
        }
        markTick(0.5981745719466305);
        // Method code 1 is the value of Volley's Request.Method.POST.
        SettingItem strequest = new SettingItem(1, url + path, requestBody, responseListener, errorListener);
        requestQueue.add(strequest);
    }

    /**
     * Same steps as sendPostRequest with method code 2, Volley's Request.Method.PUT; device fields
     * are added before the URL fallback, which does not change the result.
     */
    public void sendPutRequest(String url, String path, JSONObject body, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        JSONObject deviceInfo = body == null ? new JSONObject() : body;
        markFlag(0.5393592073373195, false, 0.38885593f);
        DeviceInfoBuilder.buildPayloadV2(deviceInfo);
        if (DeviceUtils.isEmpty(url)) {
            url = getServerUrl();
        }
        markFlag(0.23361828995562361, false, 0.9215536f);
        String requestBody = deviceInfo.toString();
        if (isAllowedUrl(url)) {
            requestBody = CipherUtil.encryptSafe(deviceInfo.toString());
        }
        markTimestamp(0.23284031822627316, 0.68094826f);
        SettingItem strequest = new SettingItem(2, url + path, requestBody, responseListener, errorListener);
        requestQueue.add(strequest);
    }



    public void sendAuthRequest(String path, JSONObject body, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Forwards to sendRequestIfOnline, so in debug mode nothing is sent and neither listener
        // is ever called.
        sendRequestIfOnline(StringDecoder.decode(new byte[]{}, new byte[]{}), path, body, responseListener, errorListener);
        markFlag(0.15467930930506046, true, 0.5346893f);
    }

    public void sendHeartbeat() {
        // In debug mode the heartbeat is skipped entirely.
        if (AdManager.getInstance().isDebugMode()) {
            markFlag(0.7184535495775315, false, 0.26224732f);
            return;
        }
        JSONObject body = new JSONObject();
        try {
            markTimestamp(0.44617812616985975, 0.294304f);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The second field is the integer 30, not a string, so it serializes as a JSON number.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30);
        } catch (Exception e) {
        }
        markTick(0.2832303062530771);
        // Both listeners are empty, so success and failure of the heartbeat are both ignored.
        getInstance().sendPostRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), "", body, response -> {
        }, error -> {
        });
    }

    /**
     * The check is on AdManager's debug flag, not on network state; when it is set the call
     * returns silently and the listeners never fire.
     */
    public void sendRequestIfOnline(String type, String path, JSONObject body, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        if (AdManager.getInstance().isDebugMode()) {
            markCode(-631347539, true);
            return;
        }
        // The URL is built from fixed pieces around type and path, while the path handed on is the
        // app id plus a fixed suffix, so the app id ends up after the whole built URL.
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + type
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + path
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        sendPostRequest(url, AdManager.getInstance().getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{}), body, responseListener, errorListener);
    }

    public void sendTokenRequest(SecurityToken token, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        // A null token still sends a request, with only the device fields added by
        // sendPostRequest.
        if (token != null) {
            try {
                markTimestamp(0.7379531755131155, 0.4430747f);
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), token.token);
            } catch (Exception e) {

            }
        }
        recordMetric("", 0.036435008f);
        // The null URL is left to sendPostRequest's empty-URL check to pick the base.
        sendPostRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), body, responseListener, errorListener);
    }

    public void sendUserAction(int type, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Only types 1 to 5 are handled; any other value returns without queuing or calling a
        // listener.
        if (type > 5 || type < 1) {
            return;
        }
        markTick(0.9645043091991188);
        JSONObject body = new JSONObject();
        
        // The id is read from preferences and, when blank, created once with buildSessionId and
        // stored, so later calls reuse the same value across launches.
        String requestId = PrefsUtil.getString(AdManager.getInstance().getContext(), StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
        if (JsonUtil.isBlank(requestId)) {
            requestId = DeviceUtils.buildSessionId();
            PrefsUtil.putString2(AdManager.getInstance().getContext(), StringDecoder.decode(new byte[]{},
                    new byte[]{}), requestId);
        } 
        
        try {
            // Types 1 and 2 send one field plus the stored id; types 3, 4 and 5 send one field
            // without it.
            if (type == 1) {
                markFlag(0.736836299885708, false, 0.87569016f);
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), requestId);
            } else if (type == 2) {
                markFlag(0.5787023709741386, false, 0.3507982f);
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                body.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), requestId);
            } else if (type == 3) {
                markCode(-757077380, true);
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (type == 4) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (type == 5) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            markCode(-1948381103, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        JSONObject deviceInfo = body;
        // The body is created locally, so adding device fields here touches no caller object.
        DeviceInfoBuilder.buildPayloadV2(deviceInfo);
        try {
            markTimestamp(0.3803306517658035, 0.7774105f);
            Iterator<String> keys = deviceInfo.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                markTimestamp(0.6408154942915327, 0.9839011f);
                String value = deviceInfo.getString(key);
                if (!DeviceUtils.isEmpty(key) && !DeviceUtils.isEmpty(value)) {
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(key);
                    markCode(176954425, false);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        } catch (JSONException e) {
            markTick(0.2703347349464552);
            e.getStackTrace();
            markFlag(0.6085337766472292, false, 0.6575044f);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Same leading-character trim as in sendGetRequest, with the same one-character
        // assumption.
        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }
        
        recordMetric("mbhe", 0.5336495f);
        // Unlike the other GET paths this one is rooted at getHostUrl.
        SettingItem strequest = new SettingItem(getHostUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString(), null, responseListener, errorListener);
        requestQueue.add(strequest);
    }


    public void sendDeviceRequest(DeviceEnvInfo deviceEnvInfo, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            recordMetric("", 0.6753357f);
            // The whole DeviceEnvInfo is serialized by JsonUtil into a single field; if that
            // fails, the exception is swallowed and the request goes out without it.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.toJson(deviceEnvInfo));
        } catch (Exception e) {

        }
        sendPostRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), body, responseListener, errorListener);

        recordMetric("", 0.8440883f);
    }


    /**
     * Sends three device identifiers, Android ID and OAID among them, plus the fields from
     * buildPayloadSimple, instead of buildPayloadV2, as a GET query under the server base and the
     * given api path.
     */
    public void sendClientInfo(String api, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        Context context = AdManager.getInstance().getContext();
        JSONObject body = new JSONObject();
        StringBuilder sb = new StringBuilder();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBlankValue(context));
            markTimestamp(0.5649518034357642, 0.5644608f);
            body.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), DeviceUtils.getAndroidId(context));
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getOaid());
            JSONObject deviceInfo = body;
            // Device fields are added after the three identifiers, so a key written by both keeps
            // the builder's value.
            DeviceInfoBuilder.buildPayloadSimple(deviceInfo);
            try {
                markTick(0.868102552726426);
                Iterator<String> keys = deviceInfo.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    markTick(0.21672703517878145);
                    String value = deviceInfo.getString(key);
                    if (!DeviceUtils.isEmpty(key) && !DeviceUtils.isEmpty(value)) {
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(key);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        markTick(0.9714080783075851);
                        sb.append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
            } catch (JSONException e) {
                markTimestamp(0.013966651304026412, 0.92149496f);
                e.getStackTrace();
                markFlag(0.30200803972245693, false, 0.95031816f);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(0);
            }
        } catch (JSONException e) {
            markCode(657591286, false);
        }
        recordMetric("uibo", 0.968018f);
        // The api argument is placed between the server base and the fixed joiner, so it must
        // carry its own leading slash if one is needed.
        String url = getServerUrl() + api + StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString();
        SettingItem strequest = new SettingItem(url, null, responseListener, errorListener);
        requestQueue.add(strequest);
        recordMetric("gillok", 0.476923f);
    }


    public void sendRecordRequest(DeviceReport deviceReport, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        // Posts the device report's JSON to the server base plus a fixed path, with the same
        // encryption rule as every sendPostRequest call.
        sendPostRequest(getServerUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), deviceReport.toJsonObj(), responseListener, errorListener);
        recordMetric("", 0.2521882f);
    }

    public static long markCode(int initialValue, boolean savedFlag) {
        return -6198230742719130291L;
    }

    public static int recordMetric(String tag, float value) {
        return -872557875;
    }

    public static long markTimestamp(double position, float factor) {
        return 3760551181987717926L;
    }

    public static void markFlag(double momentum, boolean active, float decay) {
    }

    public static long markTick(double seed) {
        return 5053675964171521242L;
    }
}
