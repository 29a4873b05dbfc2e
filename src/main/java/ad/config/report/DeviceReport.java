/*
 * Builds a device-description report. On top of the locale fields from BaseReport, it adds the OS
 * level, package name, screen size, manufacturer, model, Android id, the OAID given through
 * setOaid, two stored integer preferences and the Wi-Fi SSID. It then takes the Sensors Analytics
 * preset properties, adds the SDK name, the config channel value and the cached channel and app
 * id, and stores that object as a JSON string inside the report. The finished object goes through
 * DeviceInfoBuilder.buildPayload before it is returned.
 */
package ad.config.report;

import android.content.Context;
import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.DisplayUtils;
import app.util2.DeviceInfoBuilder;
import app.util2.PrefsUtil;
import app.util2.DeviceUtils;
import app.util2.JsonUtil;

import app.ads.AdManager;

import codec.StringDecoder;

public class DeviceReport extends BaseReport {

    /**
     * Set by the caller before toJsonObj; if it is never set, it stays null and put drops its key.
     */
    private String oaid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            Context context = AdManager.getInstance().getContext();
            // The context comes from the AdManager singleton; if it is null,
            // context.getPackageName() throws a NullPointerException, which the JSONException
            // catch does not handle.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBlankValue(context));

            // Numbers are turned into strings by concatenation, so SDK level 30 becomes the string
            // 30.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.getScreenHeight(context) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.getScreenWidth(context) + "");

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getAndroidId(context));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);

            // Both preference reads fall back to 0 when the stored key is absent.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsUtil.getInt(context,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsUtil.getInt(context,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0));

            String wifiName = DeviceUtils.getWifiSsid(context);
            // A null SSID is replaced by an empty string so the key is still written.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), wifiName == null ? "" : wifiName);

            // The preset-properties object is changed in place and only serialized afterwards.
            JSONObject sa = SensorsDataAPI.sharedInstance().getPresetProperties();

            sa.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getSdkName());

            String sdkConfigValue = AdManager.getInstance().sdkConfig.getChannelValue();
            sa.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(sdkConfigValue) ?
                    "" : sdkConfigValue);

            sa.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getCachedChannel());
            sa.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getCachedAppId());

            // Nested as a string rather than as a JSON object, so a reader has to parse it a
            // second time.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sa.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs in finally, so the payload builder receives jsObj even when a put failed
            // partway through.
            DeviceInfoBuilder.buildPayload(jsObj);
        }
        return jsObj;
    }
}
