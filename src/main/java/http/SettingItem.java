package http;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * One JSON request of the ad SDK's request queue (ApiClient), answered with a JSONObject as Volley's
 * JsonObjectRequest is; unlike that one it also takes its body as a string (ApiClient's encrypted ones).
 */
public class SettingItem extends JsonRequest<JSONObject> {

    /** GET without a body, POST with it. */
    public SettingItem(String url, JSONObject body, Response.Listener<JSONObject> listener,
                       Response.ErrorListener errorListener) {
        this(body == null ? Method.GET : Method.POST, url, body == null ? null : body.toString(), listener, errorListener);
    }

    public SettingItem(int method, String url, String body, Response.Listener<JSONObject> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
