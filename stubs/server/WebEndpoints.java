// Stands in for the web host's pages of the red-packet group (RedPacketGroupWebViewActivity/Fragment,
// bridge "DRQFQ") and of the WeChat binding (WechatBindActivity, bridge "QFQ_SYSTEM"), and for the api
// host's seven-day Alipay withdraw list (app.withdraw.WithdrawManager, DayWithdrawListModel). Registered
// by GameServer; the pages show GameServer.state (coins, WeChat bound), so what the user did shows.
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

public final class WebEndpoints {

    /** Amounts (yuan) of days 1..7 of the Alipay withdraw week. */
    public static final String[] DAY_MONEY = {"0.3", "0.5", "0.5", "0.8", "1", "1", "2"};

    private WebEndpoints() {
    }

    static void register(Map<String, GameServer.Handler> handlers) {
        // The red-packet group: the user's coins; the page asks for a banner under its header and
        // can reload, refresh and post messages through DRQFQ.
        handlers.put("page/redpacket/group", p -> new GameServer.Html("红包群",
                "<p id=\"coins\">我的金币 " + GameServer.state.coins + "</p>"
                        + "<button onclick=\"DRQFQ.refresh()\">刷新</button>"
                        + "<button onclick=\"DRQFQ.postMessage('红包已存入存钱罐')\">领红包</button>"
                        + "<script>if(window.DRQFQ){DRQFQ.loadAdvertViewInPos('{\"type\":\"banner\",\"code\":\"rp_banner\",\"y\":240}');}"
                        + "function getLocationAddress(a){document.getElementById('coins').textContent+=' · '+a;}"
                        + "function onBack(){DRQFQ.goBack();}</script>"));
        // WeChat binding: the state shown, a button that waits for the bind, the result functions.
        handlers.put("page/member/wechat_bind", p -> new GameServer.Html("绑定微信",
                "<p id=\"state\">" + (GameServer.state.wechatBound ? "微信已绑定" : "微信未绑定") + "</p>"
                        + "<button onclick=\"QFQ_SYSTEM.bindWechat('bindWechatResult')\">绑定微信</button>"
                        + "<script>function bindWechatResult(r){document.getElementById('state').textContent=r==1?'微信已绑定':'绑定失败';}"
                        + "function afterBindAuthPlatform(r,m){bindWechatResult(parseInt(r));}</script>"));
        // The seven-day Alipay withdraw list: day 1 until the user has withdrawn, state 3 = can take today.
        handlers.put("ali/ali7-days-registration-withdraw-list", p -> {
            int withdrawn = GameServer.state.withdrawals.size();
            int currentDay = Math.min(withdrawn + 1, DAY_MONEY.length);
            JSONArray list = new JSONArray();
            for (int i = 0; i < DAY_MONEY.length; i++) {
                JSONObject day = new JSONObject();
                day.put("money", DAY_MONEY[i]);
                day.put("alipayEveryDayWithdrawEnum", i + 1 < currentDay ? 1 : i + 1 == currentDay ? 3 : 2);
                list.put(day);
            }
            JSONObject model = new JSONObject();
            model.put("currentDay", currentDay);
            model.put("list", list);
            return model;
        });
    }
}
