/*
 * Holds the details of one ad event as settable string fields plus a load time, and turns them
 * into a JSON report through toJsonObj. Callers set the fields they know, then call toJsonObj.
 * That method writes them under decoded keys into the inherited jsObj and adds the device make and
 * model. It also stores, as a string, a second JSON object built from the analytics SDK's preset
 * properties plus AdManager's SDK name, channel and app id. On that path a per-class flag kept in
 * MMKV is read and then cleared, so building a report has a lasting side effect.
 */
package ad.config.report;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.DeviceInfoBuilder;
import app.util2.JsonUtil;

import app.ads.AdManager;

import codec.StringDecoder;

/**
 * 上报
 *
 */
public class AdEventReport extends BaseReport {

    private String codeId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String actionId;
    private String source;
    private String ecpm;
    private String requestId;
    /**
     * Load time in seconds; it defaults to 0, so it is reported as 0 unless it is set to a value
     * outside 0 to 999.
     */
    private int loadSecond;

    public AdEventReport() {
        constantInt();
    }

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        constantCode(0.14471322F);
    }

    public void setClassName(String className) {
        this.className = className;
        constantLong(0.5959190495658081, 1326380932, 4165713898587749997L, "");
    }

    public void setCode(String code) {
        this.code = code;
        constantLong(0.14264231742934164, -531724157, -6650265724847909632L, "");
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        constantCode(0.021703005F);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        constantCode(0.3576966F);
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        emptyText(-6387050553783573484L, 5390029406372066209L, 304184324586581316L, 6615205237611502910L);
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        constantLong(0.6971242207517403, -816486750, -3129065507480158848L, "");
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        emptyText(4179813247981712034L, 3710060187983579705L, -4728199843041197585L, 4553836166975145482L);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        constantCode(0.47091925F);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;

        constantInt();
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setSource(String source) {
        this.source = source;
        emptyText(-1527999997847732465L, 4445696092576190632L, -1131129982635840921L, -7353949955631524350L);
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;

        constantInt();
    }

    /**
     * Fills the inherited jsObj and returns it. Blank string fields are written as "", while ecpm
     * and requestId are left out entirely when null or empty. Any exception stops filling at that
     * point and is printed, and the keys already written stay. The finally block still adds the
     * device payload, so callers get a partial report rather than an error.
     */
    @Override
    public JSONObject toJsonObj() {
        try {

            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.isBlank(codeId) ? "" : codeId);
            constantFloat(1917455223, 0.36443275F, 0.5511198141366074);
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.isBlank(actionId) ? "" : actionId);
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.isBlank(taskId) ? "" : taskId);
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.isBlank(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.isBlank(methodName) ? "" : methodName);
            // paramValue is URL-encoded with a decoded charset name; if that charset is not
            // supported, the exception is caught below and every later key, including the
            // preset-property string, is skipped.
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{},new byte[]{})));
            constantCode(0.30490762F);
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.isBlank(returnValue) ? "" : returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.isBlank(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.isBlank(platform) ? "" : platform);
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.isBlank(extValue) ? "" : extValue);
            emptyText(-1871189451875240277L, 5244571425911275994L, 1781564468446154021L, 1111430801783471565L);

            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.isBlank(source) ? "" : source);

            // ecpm is added only when non-empty, and the first-time flag below sits inside this
            // check, so an event without ecpm never reads or clears that flag.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), ecpm);

                if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(methodName)) {
                    emptyText(5649995202889095708L, 5744606705931347646L, 4811228291202441220L, -4603294225943731821L);
                    //首次为true，之后置为false
                    jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{},new byte[]{}) + className, true));
                    // Written after the read above so this event still reports true, and every
                    // later matching event with the same className reads false. The key is a
                    // decoded prefix joined with className, so a null className is joined as the
                    // text null and shares one flag.
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},new byte[]{}) + className, false);
                }
            }

            // Like ecpm, requestId is omitted rather than sent as an empty string.
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), requestId);
            }
            emptyText(5191310320432991769L, 4809471907211290963L, -2523889023199861793L, -4381503536118358907L);

            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), Build.MODEL);

            // Only 0 to 999 seconds is sent: for example 12 is written, while -1 or 1500 leaves
            // the key out.
            if (loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), loadSecond);
            }
            constantCode(0.69764936F);

            //神策预置属性
            JSONObject jsObj = SensorsDataAPI.sharedInstance().getPresetProperties();
            // From here on, jsObj names a local object holding the analytics SDK's preset
            // properties, not the report field; the SDK name, channel and app id below go into
            // that local object.
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), AdManager.getInstance().getSdkName());

            String xchannel = AdManager.getInstance().sdkConfig.getChannelValue();
            // A blank channel value from the SDK config is sent as an empty string, while the
            // cached channel and app id below are put as returned, without that check.
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), JsonUtil.isBlank(xchannel) ? "" : xchannel);
            emptyText(-8842944243690940841L, 224858521018233813L, 5131983844604817094L, -4233377524173274674L);

            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), AdManager.getInstance().getCachedChannel());
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), AdManager.getInstance().getCachedAppId());

            // this.jsObj is the report itself, and the whole local preset object is stored in it
            // as one string value, not as a nested JSON object.
            this.jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), jsObj.toString());
            emptyText(-7080456475786667977L, -5017533216288950757L, 1046963414819149615L, -466368661211195458L);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after an exception, so every returned report carries the device payload;
            // jsObj here is the field again, because the local one ended with the try block.
            DeviceInfoBuilder.buildPayloadV2(jsObj);
        }
        return jsObj;
    }

    // 以下方法只返回固定值，不做任何处理
    public static long constantLong(double d, int i, long l, String s) {
        return 6367327220665165820L;
    }

    public static int constantInt() {
        return -552597465;
    }

    public static float constantFloat(int i, float f, double d) {
        return 0.31527454F;
    }

    public static String emptyText(long l, long l1, long l2, long l3) {
        return "";
    }

    public static int constantCode(float f) {
        return 133988699;
    }
}
