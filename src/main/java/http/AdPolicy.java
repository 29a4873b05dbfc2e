package http;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.HttpCallback;

/**
 * The app's HTTP transport. GET sends the params as the query, POST sends them as a JSON body, both to
 * base URL + path. The work runs on a background thread; the parsed JSON answer, or the error text of
 * a failed request, goes to the listener on the main thread.
 */
public class AdPolicy {

    private static final int TIMEOUT_MS = 15000;

    private static final AdPolicy INSTANCE = new AdPolicy();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AdPolicy getInstance() {
        return INSTANCE;
    }

    public void get(String baseUrl, String path, JSONObject params, HttpCallback.JsonResponseListener listener) {
        String url = baseUrl + path;
        String query = toQuery(params);
        if (!query.isEmpty()) {
            url += (url.indexOf('?') < 0 ? "?" : "&") + query;
        }
        send("GET", url, null, listener);
    }

    public void post(String baseUrl, String path, JSONObject params, HttpCallback.JsonResponseListener listener) {
        send("POST", baseUrl + path, params == null ? "{}" : params.toString(), listener);
    }

    public void postJson(String baseUrl, String path, JSONObject params, HttpCallback.JsonResponseListener listener) {
        post(baseUrl, path, params, listener);
    }

    private static String toQuery(JSONObject params) {
        StringBuilder sb = new StringBuilder();
        if (params == null) {
            return "";
        }
        for (Iterator<String> it = params.keys(); it.hasNext(); ) {
            String key = it.next();
            Object value = params.opt(key);
            if (value == null || value == JSONObject.NULL) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(key, StandardCharsets.UTF_8))
                    .append('=')
                    .append(URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    private void send(String method, String url, String body, HttpCallback.JsonResponseListener listener) {
        executor.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(method);
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setRequestProperty("Accept", "application/json");
                if (body != null) {
                    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(bytes);
                    }
                }
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    fail(listener, "HTTP " + code);
                    return;
                }
                JSONObject response = new JSONObject(read(connection.getInputStream()));
                if (listener != null) {
                    mainHandler.post(() -> listener.onResponse(response));
                }
            } catch (IOException | JSONException | RuntimeException e) {
                fail(listener, e.getMessage() != null ? e.getMessage() : e.toString());
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    private void fail(HttpCallback.JsonResponseListener listener, String message) {
        if (listener != null) {
            mainHandler.post(() -> listener.onErrorResponse(message));
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
