/*
 * Base for JSON report payloads in the ad SDK. The constructor seeds the shared jsObj with the
 * default locale's country and language under decoded keys. Each subclass's toJsonObj adds its own
 * fields to that same object and returns it. A private helper builds a separate object of common
 * values (token, app id, channel, app version name, SDK name, device id and locale), all read from
 * the AdManager singleton.
 */
package ad.config.report;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.DeviceUtils;

import app.ads.AdManager;

import codec.StringDecoder;

import app.util2.JsonUtil;

public abstract class BaseReport {
    /**
     * Created once per instance and written to by subclasses, so calling toJsonObj again on the
     * same report overwrites keys in place rather than starting from an empty object.
     */
    public JSONObject jsObj = new JSONObject();

    public BaseReport() {
        try {
            // Any failure here is swallowed, so a report can start without these locale fields.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());

        } catch (Exception e) {
        }
    }

    public abstract JSONObject toJsonObj();

    private JSONObject toGenernalJsonObj() {
        JSONObject jsobjme = new JSONObject();
        try {
            // Blank values become empty strings so the key is always present; the getter is called
            // twice, once for the check and once for the value.
            jsobjme.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdManager.getInstance().getToken2()) ? "" : AdManager.getInstance().getToken2());
            jsobjme.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdManager.getInstance().getAppId()) ? "" : AdManager.getInstance().getAppId());
            jsobjme.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(AdManager.getInstance().getChannel()) ? "" : AdManager.getInstance().getChannel());
            jsobjme.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(DeviceUtils.getVersionName(AdManager.getInstance().getContext())) ? "" : DeviceUtils.getVersionName(AdManager.getInstance().getContext()));
            // Unlike the neighbouring fields, the SDK name is put without a blank check, so a null
            // name leaves the key out.
            jsobjme.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getSdkName());

            jsobjme.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtil.isBlank(AdManager.getInstance().getDeviceId()) ? AdManager.getInstance().getDeviceId() : "");
            jsobjme.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsobjme.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {

        }
        // A JSONException stops the filling partway, and the partly filled object is still
        // returned.
        return jsobjme;
    }

}
