// Stands in for the game's servers (webservice, api, game, withdraw, test and static hosts, the
// alipay host): a JDK HttpServer on a free loopback port. GameServer.start() starts it once per JVM,
// sets the system property HOST_PROPERTY to its base URL and returns that URL; the app's host
// getters (app.image.ApiUrls.resolveHost) then replace their scheme and host with it and keep the
// path. One handler per endpoint (matched on the end of the request path), a little state in State.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GameServer {

    /** System property read by app.image.ApiUrls.resolveHost. */
    public static final String HOST_PROPERTY = "chicken.server.url";

    /** One endpoint: gets the query and form parameters, returns the reply's "model" (or a full reply). */
    public interface Handler {
        Object handle(Map<String, String> params) throws Exception;
    }

    /** What the user's actions change. */
    public static final class State {
        public String openId;
        public String nickname = "微信用户";
        public boolean wechatBound;
        public long coins;
        public int feed = 10;
        public double weight;
        public int checkinDay;
        public final java.util.List<JSONObject> withdrawals = new java.util.ArrayList<>();
        /** Ad reports received (support.AdReporter's batched stage reports), oldest first. */
        public final java.util.List<JSONObject> adReports = new java.util.ArrayList<>();
        /** Bodies of the ad SDK's requests (ApiClient: device record, event reports ...), oldest first. */
        public final java.util.List<JSONObject> adSdkRequests = new java.util.ArrayList<>();
        /** What the ad SDK's server answers every request with: the ad config (AdConfigBean JSON), in the tab experiment. */
        public String adConfig = "{\"status\":0,\"msg\":\"\",\"model\":{\"turn\":1,\"adTurn\":1,"
                + "\"ab_test_groups\":\"{\\\"ABTEST_TAB\\\":1}\"}}";
        /** Whether the app has passed review; before that the app shows the verify tabs. */
        public boolean reviewPassed = Boolean.parseBoolean(System.getProperty("chicken.server.reviewPassed", "true"));
        /** This install's group of the tab experiment (ABTEST_TAB): "default", "tab1" or "tab2". */
        public String abTestTab = System.getProperty("chicken.server.abTestTab", "default");
    }

    public static final State state = new State();
    private static final Map<String, Handler> handlers = new LinkedHashMap<>();
    private static HttpServer server;
    private static String baseUrl;

    static {
        // WXEntryActivity exchanges WeChat's auth code for the user's WeChat details (openid ...).
        handlers.put("WeiXin/GetUserInfo", p -> {
            String code = p.get("code");
            if (code == null || code.isEmpty()) return error("缺少code");
            state.openId = "openid-" + code;
            state.wechatBound = true;
            JSONObject wx = new JSONObject();
            wx.put("openid", state.openId);
            wx.put("unionid", "union-" + code);
            wx.put("nickname", state.nickname);
            wx.put("sex", 0);
            wx.put("province", "");
            wx.put("city", "");
            wx.put("country", "CN");
            wx.put("language", "zh_CN");
            wx.put("headimgurl", "");
            return wx;
        });
        // LoginManager.fetchUserInfo / WXEntryActivity: the signed-in user (app.image.UserInfo).
        handlers.put("v1/getuser", p -> user());
        // service.AdPolicy.startInit: the app config the SDK setup brings (AccountManager).
        handlers.put("v1/init", p -> appConfig());
        // service.AdPolicy's account service: sign-in with the WeChat openid; model is the user,
        // ext the account (model.AccountInfo) with the token.
        handlers.put("v1/login", p -> {
            String openId = p.get("openId");
            if (openId != null && !openId.isEmpty()) {
                state.openId = openId;
            }
            JSONObject reply = new JSONObject();
            reply.put("status", 0);
            reply.put("msg", "");
            reply.put("model", user());
            JSONObject account = new JSONObject();
            account.put("uid", state.openId == null ? "" : "10001");
            account.put("token", state.openId == null ? "" : "token-" + state.openId);
            account.put("ltype", state.openId == null ? 0 : 1);
            account.put("coin", state.coins);
            account.put("systime", String.valueOf(System.currentTimeMillis() / 1000));
            reply.put("ext", account);
            return reply;
        });
        // app.abtest.AbTestRequest: this install's group of an experiment ("default" keeps the
        // tabs of the config).
        handlers.put("abtest/experiment", p -> {
            JSONObject group = new JSONObject();
            group.put("id", p.get("id"));
            group.put("parameters", state.abTestTab);
            return group;
        });
        // The chicken game's endpoints (feed, missions, quiz, newcomer, withdraw, money box).
        GameEndpoints.register(handlers);
        // The SDK coin module's check-in, multiple, newcomer reward, balance and withdraw list.
        CheckinEndpoints.register(handlers);
        // The red-packet group and WeChat bind pages, the seven-day Alipay withdraw list.
        WebEndpoints.register(handlers);
        // The Alipay binding's app id, sign and bind calls.
        ServiceEndpoints.register(handlers);
        // ApiClient (the ad SDK's transport, whose paths are hidden): every request gets the ad config.
        handlers.put("ad-sdk", p -> {
            state.adSdkRequests.add(new JSONObject(p));
            return new JSONObject(state.adConfig);
        });
        // support.AdReporter: one ad session's stage report (reportType, adType, data = stage JSON).
        handlers.put("ad/stage-report", p -> {
            state.adReports.add(new JSONObject(p));
            return null;
        });
    }

    private GameServer() {
    }

    /** Starts the server once (later calls return the same URL) and points the app's hosts at it. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", GameServer::dispatch);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        System.setProperty(HOST_PROPERTY, baseUrl);
        return baseUrl;
    }

    /** Adds or replaces the handler for the requests whose path ends with this one. */
    public static synchronized void endpoint(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** The user as v1/getuser and the login answer give it. */
    public static JSONObject user() throws Exception {
        JSONObject u = new JSONObject();
        u.put("id", state.openId == null ? "" : "10001");
        u.put("name", "");
        u.put("nickname", state.nickname);
        u.put("wechat", state.wechatBound ? 1 : 0);
        u.put("alipay", 0);
        u.put("icon", "");
        u.put("isNewMember", true);
        u.put("shareCode", "");
        u.put("coin", state.coins);
        return u;
    }

    /**
     * The app config: WeChat app id, the tab lists (the feed tab first, then settings, then the user
     * centre; in review the farm ledger, the farming guide and settings), review state, app open.
     */
    public static JSONObject appConfig() throws Exception {
        JSONObject app = new JSONObject();
        app.put("weChatAppID", "wx0000000000000001");
        app.put("bottomNavigationList", tabList(tab("QFQ_FEEDCHICK", "养鸡"), tab("QFQ_SETTING", "设置"), tab("QFQ_MINE", "我的")));
        app.put("verifyBottomNavigationList",
                tabList(tab("QFQ_FEEDCHICK_FARM", "记录"), tab("QFQ_FEEDCHICK_GUIDE", "指南"), tab("QFQ_SETTING", "设置")));
        JSONObject config = new JSONObject();
        config.put("appConfig", app);
        config.put("reviewPassed", state.reviewPassed);
        config.put("appOpen", true);
        config.put("wechartLoginWin", true);
        return config;
    }

    private static JSONObject tabList(JSONObject... tabs) throws Exception {
        JSONObject list = new JSONObject();
        list.put("defaultIndex", 0);
        list.put("list", new org.json.JSONArray(java.util.Arrays.asList(tabs)));
        return list;
    }

    private static JSONObject tab(String name, String title) throws Exception {
        JSONObject tab = new JSONObject();
        tab.put("name", name);
        tab.put("title", title);
        return tab;
    }

    /** A reply with a non-zero status, which the app's callbacks report as a failure with msg. */
    public static JSONObject error(String msg) throws Exception {
        JSONObject reply = new JSONObject();
        reply.put("status", 1);
        reply.put("msg", msg);
        return reply;
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(text);
                for (java.util.Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String k = it.next();
                    params.put(k, json.optString(k));
                }
            } catch (Exception ignored) {
                // not JSON after all: no parameters from the body
            }
        } else {
            parse(text, params);
        }
        Handler handler = null;
        String strippedPath = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        synchronized (GameServer.class) {
            for (Map.Entry<String, Handler> e : handlers.entrySet()) {
                if (strippedPath.endsWith("/" + e.getKey())) {
                    handler = e.getValue();
                }
            }
        }
        int code = 200;
        String reply;
        boolean html = false;
        if (handler == null) {
            code = 404;
            reply = "{\"status\":404,\"msg\":\"no stand-in for " + path + "\"}";
        } else {
            try {
                Object model;
                synchronized (GameServer.class) {
                    model = handler.handle(params);
                }
                if (model instanceof Html) {
                    html = true;
                    reply = ((Html) model).text;
                } else if (model instanceof JSONObject && ((JSONObject) model).has("status")) {
                    reply = model.toString();
                } else {
                    JSONObject envelope = new JSONObject();
                    envelope.put("status", 0);
                    envelope.put("msg", "");
                    envelope.put("model", model == null ? JSONObject.NULL : model);
                    reply = envelope.toString();
                }
            } catch (Exception e) {
                code = 500;
                reply = "{\"status\":500,\"msg\":\"" + e + "\"}";
            }
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (html ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** A web page answer (text/html) instead of the JSON envelope. */
    public static final class Html {
        final String text;

        public Html(String title, String body) {
            text = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                    + title + "</h3>" + body + "</body></html>";
        }
    }

    // Web pages (PageRouter, settings rows, web tabs) and the version check (settings "当前版本").
    static {
        String[][] pages = {
                {"page/help/privacy_protocol", "隐私政策", "<p>我们如何收集、使用和保护您的个人信息。</p>"},
                {"page/help/protocol", "用户协议", "<p>使用本应用即表示您同意本协议。</p>"},
                {"page/help/feedbacklist", "联系客服", "<p>如有问题请留言，我们会尽快回复。</p>"},
                {"page/help/about", "关于我们", "<p>开心养鸡</p>"},
                {"page/help/debug", "调试信息", "<p id=\"q\"></p><script>document.getElementById('q').textContent=location.search</script>"},
                {"page/account/cashout", "提现", "<p>可提现金币</p>"},
                {"page/account/cashoutlist", "提现明细", "<p>暂无记录</p>"},
                {"page/member/bind", "个人资料", "<p>绑定微信、支付宝</p>"},
                {"speedtest", "网络测速", "<p>测速中…</p>"},
        };
        for (String[] page : pages) {
            // The page shows what it stored through the DRQFQ bridge, so a visit changes the next one.
            String bridge = "<p id=\"v\"></p><script>if(window.DRQFQ){var n=DRQFQ.readData('visits')||'0';"
                    + "n=String(parseInt(n)+1);DRQFQ.writeData('visits',n);document.getElementById('v').textContent='visits '+n;}</script>";
            handlers.put(page[0], p -> new Html(page[1], page[2] + bridge));
        }
        // ClickReporter: the newest version with its APK; must=1 would make it mandatory.
        handlers.put("Home/CheckUpdate", p -> {
            JSONObject update = new JSONObject();
            update.put("version", "1.0.3.0");
            update.put("must", 0);
            update.put("ignore", 0);
            update.put("content", "1. 新增每日任务\n2. 修复已知问题");
            update.put("apk", (baseUrl == null ? "" : baseUrl) + "app/chicken-1.0.3.0.apk");
            return update;
        });
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }
}
