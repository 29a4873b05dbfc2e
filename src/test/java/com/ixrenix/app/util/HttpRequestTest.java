/*
 * Checks how HttpRequest puts a request on the wire and how it routes answers to a JsonCallback,
 * using a JDK HttpServer on a loopback port. The server records the method, path, raw query and
 * body of the last request and answers by path: DoCheckin gets a status-0 envelope, DoubleCheckin
 * gets a 200 reply with only statuscode 1, and anything else gets HTTP 500. Each test sends one
 * request, polls until onFinish sets finished, then checks both what the server saw and which
 * callbacks fired.
 */
package com.ixrenix.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    /**
     * The fields for the last request are written on the server's handler thread and read by the
     * test once awaitFinish returns.
     */
    private HttpServer server;
    private String baseUrl;
    private String method;
    private String path;
    private String query;
    private String body;

    private String model;
    private String failure;
    /**
     * A Boolean, so null means no answer has arrived yet, which is different from false for a
     * failed answer.
     */
    private Boolean finished;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when baseUrl is built.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = exchange.getRequestURI().getRawQuery();
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            boolean ok = path.endsWith("/Home/DoCheckin");
            boolean refused = path.endsWith("/Home/DoubleCheckin");
            // The reply is chosen by path suffix: a full envelope for DoCheckin, statuscode 1 with
            // no msg for DoubleCheckin, and an error body for every other path.
            byte[] reply = (ok ? "{\"status\":0,\"msg\":\"\",\"model\":{\"coin\":120,\"day\":3}}"
                    : refused ? "{\"statuscode\":1,\"model\":{\"coin\":0}}"
                    : "{\"status\":500,\"msg\":\"server down\"}").getBytes(StandardCharsets.UTF_8);
            // The length header uses the UTF-8 byte count of the reply.
            exchange.sendResponseHeaders(ok || refused ? 200 : 500, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // The trailing slash lets a relative path such as Home/DoCheckin become the request path
        // /Home/DoCheckin.
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private HttpRequest.JsonCallback<JSONObject> callback() {
        return new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject m) {
                model = m.toString();
            }

            @Override
            public void onFailure(String errorMsg) {
                failure = errorMsg;
            }

            @Override
            public void onFinish(boolean success) {
                finished = success;
            }
        };
    }

    private void awaitFinish() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Sleeps let the HTTP thread answer. Idling the main looper runs any callback posted
        // there. The wait gives up after ten seconds.
        while (finished == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer reached the callback", finished);
    }

    @Test
    public void postSendsParamsAsBodyAndParsesModel() throws Exception {
        HttpRequest.createPostWithUrl(baseUrl, "Home/DoCheckin").addParam("day", 3).execute(callback());
        awaitFinish();

        assertEquals("POST", method);
        assertEquals("/Home/DoCheckin", path);
        // POST parameters arrive as a JSON body, and the int keeps its type.
        assertEquals(3, new JSONObject(body).getInt("day"));
        assertTrue(finished);
        assertEquals(120, new JSONObject(model).getInt("coin"));
    }

    @Test
    public void errorAnswerGoesToFailure() throws Exception {
        HttpRequest.createGet(baseUrl, "Home/GetCheckinSetting").addParam("type", "new user").execute(callback());
        awaitFinish();

        assertEquals("GET", method);
        assertEquals("/Home/GetCheckinSetting", path);
        // GET parameters go into the query, form-encoded, so the space in "new user" becomes +.
        assertEquals("type=new+user", query);
        assertFalse(finished);
        // A 500 status is reported as "HTTP 500", not as the msg in the body.
        assertEquals("HTTP 500", failure);
    }

    @Test
    public void aStatusCodeWithoutErrorGoesToFailure() throws Exception {
        HttpRequest.createPostWithUrl(baseUrl, "Home/DoubleCheckin").execute(callback());
        awaitFinish();

        // statuscode 1 with no msg counts as a failure with an empty message, and onSuccess is
        // never called.
        assertFalse(finished);
        assertNull(model);
        assertEquals("", failure);
    }
}
