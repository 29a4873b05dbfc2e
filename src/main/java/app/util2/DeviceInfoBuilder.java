package app.util2;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.ads.AdManager;

/**
 * The common fields that every request and report carries (device, app, user), added to its JSON
 * without replacing what the caller put there; and the MD5 digest the pages and ads key by.
 */
public final class DeviceInfoBuilder {

    private DeviceInfoBuilder() {
    }

    /** Device fields only. */
    public static String buildPayloadSimple(JSONObject json) {
        JSONObject payload = json == null ? new JSONObject() : json;
        Context context = AdManager.getInstance().getContext();
        putIfAbsent(payload, "os", "android");
        putIfAbsent(payload, "osVersion", Build.VERSION.RELEASE);
        putIfAbsent(payload, "brand", Build.BRAND);
        putIfAbsent(payload, "model", Build.MODEL);
        if (context != null) {
            putIfAbsent(payload, "deviceId", DeviceUtils.getOrCreateDeviceId(context));
            putIfAbsent(payload, "version", DeviceUtils.getVersionName(context));
        }
        putIfAbsent(payload, "timestamp", System.currentTimeMillis());
        return payload.toString();
    }

    /** Device and app fields. */
    public static String buildPayload(JSONObject json) {
        JSONObject payload = json == null ? new JSONObject() : json;
        buildPayloadSimple(payload);
        AdManager manager = AdManager.getInstance();
        putIfAbsent(payload, "appId", manager.getAppId());
        putIfAbsent(payload, "channel", manager.getChannel());
        putIfAbsent(payload, "oaid", manager.getOaid());
        return payload.toString();
    }

    /** Device, app and user fields. */
    public static String buildPayloadV2(JSONObject json) {
        JSONObject payload = json == null ? new JSONObject() : json;
        buildPayload(payload);
        putIfAbsent(payload, "token", AdManager.getInstance().getToken2());
        return payload.toString();
    }

    /** Lower-case hex MD5 of the text's UTF-8 bytes ("" for null). */
    public static String digestHex(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    private static void putIfAbsent(JSONObject json, String key, Object value) {
        if (value == null || json.has(key)) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // only a NaN or infinite number is refused, and none is put here
        }
    }
}
