/*
 * Builds an analytics event report. Sensors Analytics preset properties are extended with the SDK
 * name, the config channel value and the cached channel and app id, then merged with
 * caller-supplied sensorData through writeToJson. The merged object is stored as a string in the
 * shared jsObj next to the event name, and DeviceInfoBuilder.buildPayloadV2 finishes the payload.
 * Callers set sensorData and eventName before calling toJsonObj, and either may be left null.
 */
package ad.config.report;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.DeviceInfoBuilder;

import app.ads.AdManager;

import codec.StringDecoder;

import app.util2.JsonUtil;

public class EventReport extends BaseReport {
    /**
     * Extra event properties; where a key is already among the preset properties, the preset value
     * wins over these.
     */
    private JSONObject sensorData;
    private String eventName;

    public void setSensorData(JSONObject sensorData){
        this.sensorData = sensorData;
    }
    public void setEventName(String eventName){
        this.eventName = eventName;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject sa = SensorsDataAPI.sharedInstance().getPresetProperties();
            sa.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdManager.getInstance().getSdkName());

            String sdkConfigValue = AdManager.getInstance().sdkConfig.getChannelValue();
            sa.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(sdkConfigValue) ? "" : sdkConfigValue);

            sa.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdManager.getInstance().getCachedChannel());
            sa.put(StringDecoder.decode(new byte[]{}, new byte[]{}),AdManager.getInstance().getCachedAppId());
            // Merging after the SDK fields are written means caller data cannot replace them.
            writeToJson(sa,sensorData);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sa.toString());
            // A null event name makes put drop this key.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            DeviceInfoBuilder.buildPayloadV2(jsObj);
        }
        return jsObj;
    }

    /**
     * 不能出现相同的字段
     */
    private JSONObject writeToJson(JSONObject sa, JSONObject other) {
        // Null extra data leaves sa unchanged.
        if (other == null) return sa;
        try {
            Iterator<String> iter = other.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                Object value = other.opt(key);
                // Only new keys are copied; if both objects hold the same key, sa keeps its own
                // value and the other one is skipped.
                if (!sa.has(key))
                    sa.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sa;
    }
}
