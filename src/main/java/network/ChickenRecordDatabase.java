package network;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ad.network.error.RequestError;
import app.image.ApiUrls;
import http.SettingItem;

/**
 * The ad SDK's request queue (ApiClient): runs each request on a background thread and hands the
 * JSON answer, or a RequestError, to its listeners on the main thread. Hosts go through
 * ApiUrls.resolveHost like the app's other requests.
 */
public class ChickenRecordDatabase {

    private static final int TIMEOUT_MS = 15000;

    /**
     * Placeholder host of the ad SDK's server, taken for ApiClient's urls that come without one
     * (its host strings are hidden); like the app's hosts it goes through ApiUrls.resolveHost.
     */
    private static final String AD_SDK_HOST = "https://adsdk.example/ad-sdk/";

    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public void add(SettingItem request) {
        executor.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(ApiUrls.resolveHost(withHost(request.url))).openConnection();
                connection.setRequestMethod(request.method == SettingItem.POST ? "POST"
                        : request.method == SettingItem.PUT ? "PUT" : "GET");
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setRequestProperty("Accept", "application/json");
                if (request.body != null && request.method != SettingItem.GET) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(request.body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    String data = connection.getErrorStream() == null ? "" : read(connection.getErrorStream());
                    fail(request, new RequestError("HTTP " + code, new RequestError.NetworkResponse(code, data)));
                    return;
                }
                JSONObject answer = new JSONObject(read(connection.getInputStream()));
                if (request.listener != null) {
                    new Handler(Looper.getMainLooper()).post(() -> request.listener.onResponse(answer));
                }
            } catch (Exception e) {
                fail(request, new RequestError(String.valueOf(e.getMessage())));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    private static String withHost(String url) {
        if (url == null) {
            return AD_SDK_HOST;
        }
        return url.matches("^[a-zA-Z][a-zA-Z0-9+.-]*://.*") ? url : AD_SDK_HOST + url;
    }

    private static void fail(SettingItem request, RequestError error) {
        if (request.errorListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> request.errorListener.onError(error));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toString("UTF-8");
    }
}
