/*
 * Builds a device report in the inherited jsObj, with each value under a decoded key: a value from
 * DeviceUtils, the SDK level, the package name, the screen height and width, the manufacturer, the
 * model and an int preference. The shared device payload from DeviceInfoBuilder is then added to
 * it.
 */
package ad.config.report;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.DeviceInfoBuilder;
import app.util2.DeviceUtils;
import app.util2.DisplayUtils;
import app.util2.PrefsUtil;

import app.ads.AdManager;

import codec.StringDecoder;

/**
 * 上报
 *
 */
public class DeviceInfoReport extends BaseReport {

    private String packagename;
    private String osversion;
    private String mac;
    private String screenheight;
    private String screenwidth;
    private String brand;
    private String model;

    /**
     * Numbers such as the SDK level and screen sizes are written as strings by appending "", while
     * the preference value is written as an int. An exception leaves the earlier keys in place,
     * and the finally block still adds the device payload before jsObj is returned.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), DeviceUtils.getBlankValue(AdManager.getInstance().getContext()));
            //系统版本
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), Build.VERSION.SDK_INT + "");
            trackEvent(0.04016563884341662, "gryy");

            //包名
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), AdManager.getInstance().getContext().getPackageName());
            //屏幕高度
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), DisplayUtils.getScreenHeight(AdManager.getInstance().getContext()) + "");
            //屏幕宽度
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), DisplayUtils.getScreenWidth(AdManager.getInstance().getContext()) + "");
            //手机品牌
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), Build.MANUFACTURER);
            trackMetric(5220844239761033568L, -8236206697473386624L, -6519738396972416491L, 0.21118235236045424);

            //手机型号
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), Build.MODEL);
            trackMetric(-300301042927130345L, -8515052049778416430L, 5852189006105593029L, 0.02451929304301015);

            // Reads an int preference under a decoded key and sends 0 when nothing is stored.
            jsObj.put(StringDecoder.decode(new byte[]{},new byte[]{}), PrefsUtil.getInt(AdManager.getInstance().getContext(), StringDecoder.decode(new byte[]{},new byte[]{}), 0));
            formatTag("rtbbbupi", 0.33773047F);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DeviceInfoBuilder.buildPayloadV2(jsObj);
        }
        return jsObj;
    }

    // 以下方法不做任何处理，只返回固定值
    public static void trackEvent(double d, String s) {}

    public static String formatTag(String s, float f) {
        return "";
    }

    public static void ignoreFlags(boolean z, boolean z1, long l, boolean z2) {}

    public static int trackMetric(long l, long l1, long l2, double d) {
        return 1561745311;
    }
}
