/*
 * Implements HttpCallback and runs one ad request per handleRequest. It parses the JSON config,
 * takes a hex digest of its fromUrl as pageId, registers a listener in CallbackRegistry under that
 * id, then opens RewardPopupActivity with the config. When non-empty event data arrives, the
 * listener may call reportAdEvent, passes the data and url to the caller, and calls release to
 * clear the shared pageId and url. A second handleRequest before the first event overwrites both
 * fields. The other methods forward PUT, GET and POST calls to ApiClient, sending Volley results
 * to a JsonResponseListener. They also read or write values held by AdManager.
 */
package app.ads3;

import android.app.Activity;
import android.content.Intent;

import app.browser.RewardPopupActivity;
import com.android.volley.VolleyError;
import app.core.ad.sdk.config.mine.AdConfig2;
import ad.config.AdTemplate;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager;
import app.api.ApiClient;
import ad.loader.CallbackRegistry;
import com.android.volley.Response;
import app.util2.DeviceInfoBuilder;
import app.util2.DeviceUtils;
import app.util2.PrefsUtil;

public class AdLoaderImpl implements HttpCallback {

    /**
     * Key of the CallbackRegistry entry for the current request. It is set in handleRequest and
     * reset to null by release.
     */
    private String pageId;
    /**
     * fromUrl of the current config. It is passed back with the event data and cleared by release.
     */
    private String url;

    /**
     * Expects pageId to be set already. If it is null or empty, it returns without registering
     * anything, so the callback is never invoked.
     */
    private void loadAd(ErrorCallback callback) {

        // 1. 校验
        if (DeviceUtils.isNullOrEmpty(pageId)) {
            stubTrace("", -1601960710, "", -771326800);
            return;
        }

        // 2. 注册回调接口
        CallbackRegistry.getInstance().addEntry(pageId,
                new CallbackRegistry.Listener() {
                    @Override
                    public void onEvent(String eventData) {
                        // Null or empty event data is ignored: the callback is not called and the
                        // entry is not released.
                        if (!DeviceUtils.isNullOrEmpty(eventData)) {
                            stubMark(8932743117723138951L, 96128594409633796L, "", 5109066278947505589L);
                            // reportAdEvent runs only when eventData equals neither of the two
                            // decoded strings.
                            if (!eventData.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    && !eventData.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                reportAdEvent();
                            }
                            stubLabel();
                            // The callback must run before release. release sets url to null, so
                            // calling it first would pass null here.
                            callback.onResult(eventData, url);
                            release();
                        }
                        stubCheck(4418116063559354181L, -5723763918755074801L, false);
                    }

                    public static boolean stubCheck(long valueA, long valueB, boolean flagA) {
                        return false;
                    }

                    public static String stubLabel() {
                        return "";
                    }

                    public static String stubText(boolean flagA, double valueA, String textA) {
                        return "";
                    }

                    public static String stubMark(long valueA, long valueB, String textA, long valueC) {
                        return "";
                    }
                });
    }

    /**
     * 以 pageId 更新回调登记项
     */
    private void reportAdEvent() {
        CallbackRegistry.getInstance().updateEntry(codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + pageId,
                codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        stubTrace("", 1267347713, "", 2124215940);
    }

    /**
     * 资源释放
     */
    private void release() {
        if (pageId != null) {
            stubNote("", true);
            CallbackRegistry.getInstance().scheduleRemoval(pageId);
        }
        stubScale();
        pageId = null;
        url = null;
        stubSeed(-1471280483);
    }

    @Override
    public void handleRequest(Activity context, String jsonData, ErrorCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            stubTick();
            AdConfig2 config = new AdConfig2();
            config.jsonToObject(jsonObject);
            stubScale();
            // A missing or empty fromUrl reports an error and returns early. No fields change and
            // no activity starts.
            if (DeviceUtils.isNullOrEmpty(config.fromUrl)) {
                callback.onError(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            stubTrace("", -2325784, "", -109565103);
            url = config.fromUrl;
            // The same url always produces the same pageId, so repeated requests for one url share
            // a registry key.
            pageId = DeviceInfoBuilder.digestHex(url);
            stubScale();
            // The listener is registered before the activity starts.
            loadAd(callback);

            Intent intent = new Intent();
            intent.putExtra(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), config);
            stubTick();
            intent.setClass(context, RewardPopupActivity.class);
            // context is an Activity, so startActivity needs no new-task flag.
            context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            release();
            return;
        }
        stubSeed(1068229358);
    }

    @Override
    public AdTemplate getTemplate() {
        if (AdManager.getInstance().getAdConfigModel() != null && AdManager.getInstance().getAdConfigModel().getTemplate() != null) {
            stubNote("", false);
            return AdManager.getInstance().getAdConfigModel().getTemplate();
        }
        return null;
    }

    @Override
    public double getBonusCash() {
        if (AdManager.getInstance().getServerConfig() != null && AdManager.getInstance().getServerConfig().getExt() != null) {
            stubSeed(1316842300);
            return AdManager.getInstance().getServerConfig().getExt().getBonusCash();
        }
        return 0;
    }

    @Override
    public void putRequest(String tag, String url, JSONObject params, JsonResponseListener listener) {
        ApiClient.getInstance().sendPutRequest(tag, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
                stubWeight(0.9079197F, 0.15184476623407883, 0.24236369F, 0.65569264F);
            }

            public static double stubWeight(float valueA, double valueB, float valueC, float valueD) {
                return 0.9426900432632791;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onErrorResponse(error.getMessage());
                stubStamp(264388307);
            }

            public static int stubCode(long valueA) {
                return -1926697813;
            }

            public static long stubStamp(int seedA) {
                return 7924987659275648743L;
            }
        });
        stubSeed(335112313);
    }

    @Override
    public void getRequest(String tag, String url, JSONObject params, JsonResponseListener listener) {
        ApiClient.getInstance().sendGetRequest(tag, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
                stubId(1644386693, 0.26366204F, true, "");
            }

            public static double stubRate(long valueA, long valueB, double valueC) {
                return 0.3030082994772416;
            }

            public static float stubRatio(double valueA) {
                return 0.06736517F;
            }

            public static void stubAction(double valueA, String textA, double valueB) {
            }

            public static float stubFactor(int seedA, double valueA, boolean flagA, boolean flagB) {
                return 0.97930443F;
            }

            public static int stubId(int seedA, float valueA, boolean flagA, String textA) {
                return 1525813424;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onErrorResponse(error.getMessage());
            }

            public static int stubCode(int seedA) {
                return -1622272788;
            }

            public static void stubAction(int seedA, String textA, long valueA) {
            }

            public static int stubIndex(boolean flagA, long valueA, double valueB) {
                return 659875100;
            }

            public static int stubHash(boolean flagA, String textA) {
                return 527248148;
            }

            public static boolean stubCheck(int seedA, boolean flagA) {
                return false;
            }
        });
    }

    @Override
    public void postRequest(String tag, String url, JSONObject params, JsonResponseListener listener) {
        ApiClient.getInstance().sendPostRequest(tag, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
                stubStamp(0.6428979477077829, 33066361);
            }

            public static long stubStamp(double valueA, int seedA) {
                return -8259946175908842734L;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onErrorResponse(error.getMessage());
                stubTime(true, false);
            }

            public static long stubTime(boolean flagA, boolean flagB) {
                return 9183602441546988694L;
            }

            public static String stubLabel() {
                return "";
            }
        });
        stubTick();
    }

    @Override
    public void reportAction(JsBridgeHandler.JsCallback jsCallback) {
        ApiClient.getInstance().sendUserAction(4, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject userInfo) {
                if (jsCallback != null) {
                    jsCallback.success();
                }
                stubText(true);
            }

            public static String stubLabel() {
                return "";
            }

            public static String stubText(boolean flagA) {
                return "";
            }

            public static boolean stubCheck(double valueA, float valueB, float valueC) {
                return true;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (jsCallback != null) {
                    stubCheck(0.9054011951396616, -7412357218122570013L, true);
                    jsCallback.fail();
                }
            }

            public static boolean stubCheck(double valueA, long valueB, boolean flagA) {
                return false;
            }
        });
    }

    @Override
    public boolean isTurnOn() {
        stubTrace("", 1968923635, "", -772430465);
        int turnOn = 0;
        if (AdManager.getInstance().getAdConfigModel() != null) {
            turnOn = AdManager.getInstance().getAdConfigModel().getTurn();
        }
        stubSeed(1898549252);
        if (turnOn == 0) {
            turnOn = PrefsUtil.getInt(AdManager.getInstance().getContext(), codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        stubNote("", true);
        return turnOn != 0;
    }

    @Override
    public void setBonusCash(double bonusCash) {
        if (AdManager.getInstance().getServerConfig() != null && AdManager.getInstance().getServerConfig().getExt() != null) {
            stubSeed(751671715);
            AdManager.getInstance().getServerConfig().getExt().setBonusCash(bonusCash);
        }
    }

    @Override
    public void setCoin(int coin) {
        if (AdManager.getInstance().getServerConfig() != null && AdManager.getInstance().getServerConfig().getExt() != null) {
            stubScale();
            AdManager.getInstance().getServerConfig().getExt().setCoin(coin);
        }
    }

    public static long stubTrace(String textA, int seedA, String textB, int seedB) {
        return 3850103396245789148L;
    }

    public static long stubTick() {
        return -3363828823182672357L;
    }

    public static String stubNote(String textA, boolean flagA) {
        return "";
    }

    public static float stubScale() {
        return 0.89896995F;
    }

    public static long stubSeed(int seedA) {
        return -7899785724190690684L;
    }

    @Override
    public void onFlagChanged(boolean flag) {
    }

    @Override
    public boolean hasAdConfig() {
        return AdManager.getInstance().getAdConfigModel() != null;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }
}
