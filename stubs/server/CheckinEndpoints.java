// Stands in for the webservice's coin endpoints of the SDK check-in and newcomer modules
// (Home/GetCheckinSetting, Home/Checkin, Charge/MultipleDo, Home/DoFirst, Home/SetMemberFlag) and for
// the balance ("blank" ext) and withdraw list of the test host, in the JSON shapes of
// app.sdk.data.model.* (CheckinConfig, UserInfo as "ext", RewardSummary). Registered by GameServer;
// coins live in GameServer.state, the 7-day check-in and the newcomer reward in Coin below.
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CheckinEndpoints {

    /** Coins for days 1..7 of the check-in week. */
    public static final int[] DAY_COINS = {100, 120, 150, 180, 200, 250, 300};
    /** Coins of the newcomer reward (Home/DoFirst). */
    public static final int FIRST_REWARD = 3000;
    /** Extra multiples that a multiple key gives: 1 = the reward once more, i.e. doubled. */
    public static final int MULTIPLE = 1;

    /** The user's check-in week and newcomer reward. */
    public static final class Coin {
        /** Days of the current week already checked in (0..7). */
        public int keepDays;
        /** Whether today's check-in is done. */
        public boolean checkedToday;
        /** Check-ins made so far. */
        public int checkinTimes;
        /** A returning user (-Dchicken.server.newcomerDone=true) has had the newcomer reward. */
        public boolean newcomerDone = Boolean.getBoolean("chicken.server.newcomerDone");
        public long todayCoins;
        /** Unused multiple keys and the base reward each one multiplies. */
        public final Map<String, Integer> multipleKeys = new LinkedHashMap<>();
        public final List<String> memberFlags = new ArrayList<>();
        /**
         * How the newcomer reward and the check-in double are watched: 1 reward video, 2 full-screen,
         * 3 / -1 none (the newcomer) and -1 none (the check-in). The start command may set them:
         * -Dchicken.server.npVideoType=-1 -Dchicken.server.checkVideoType=-1.
         */
        public int npVideoType = Integer.getInteger("chicken.server.npVideoType", 1);
        public int checkVideoType = Integer.getInteger("chicken.server.checkVideoType", 1);
    }

    public static Coin coin = new Coin();

    private CheckinEndpoints() {
    }

    /** A new calendar day: today's check-in opens again, the week goes on (a full week starts over). */
    public static synchronized void newDay() {
        coin.checkedToday = false;
        coin.todayCoins = 0;
        if (coin.keepDays >= 7) {
            coin.keepDays = 0;
        }
    }

    /** Forgets the check-in week and the newcomer reward (coins stay in GameServer.state). */
    public static synchronized void reset() {
        coin = new Coin();
    }

    static void register(Map<String, GameServer.Handler> handlers) {
        GameServer.State s = GameServer.state;
        // CheckinFeedManager / CoinViewModel.checkCheckin: the check-in week (CheckinConfig).
        handlers.put("Home/GetCheckinSetting", p -> reply(setting()));
        // CheckinActivity2 / NewcomerCheckInActivity / CheckInDialog: checkinType 0 is the normal
        // check-in (offers a multiple key), 1 the red packet after a reward video (adcode).
        handlers.put("Home/Checkin", p -> {
            if (coin.checkedToday) return GameServer.error("今日已签到，明天再来吧");
            int day = coin.keepDays + 1;
            int base = "1".equals(p.get("checkinType")) ? DAY_COINS[day - 1] : general(day);
            coin.keepDays = day;
            coin.checkedToday = true;
            coin.checkinTimes++;
            add(s, base);
            JSONObject model = new JSONObject();
            model.put("coin", base);
            model.put("day", day);
            if (!"1".equals(p.get("checkinType"))) {
                String key = "mk" + coin.checkinTimes;
                coin.multipleKeys.put(key, base);
                JSONObject multiple = new JSONObject();
                multiple.put("mutiple", MULTIPLE);
                multiple.put("key", key);
                model.put("mutiple", multiple);
            }
            return reply(model);
        });
        // CheckinActivity2.doMultipleCharge / CheckinResultActivity: the multiplied reward, once
        // per key.
        handlers.put("Charge/MultipleDo", p -> {
            Integer base = coin.multipleKeys.remove(p.get("code"));
            if (base == null) return GameServer.error("奖励已领取");
            int added = base * MULTIPLE;
            add(s, added);
            JSONObject model = new JSONObject();
            model.put("coin", added);
            return reply(model);
        });
        // NewcomerRewardDialog / BaseHomeActivity.claimNewcomerReward: the newcomer reward, once.
        handlers.put("Home/DoFirst", p -> {
            if (coin.newcomerDone) return GameServer.error("新人奖励已领取");
            coin.newcomerDone = true;
            add(s, FIRST_REWARD);
            JSONObject model = new JSONObject();
            model.put("coin", FIRST_REWARD);
            return reply(model);
        });
        // BaseHomeActivity.setMemberFlag / QuaraNexApi / UserStore: type and "a|b" value.
        handlers.put("Home/SetMemberFlag", p -> {
            coin.memberFlags.add(p.get("type") + ":" + p.get("value"));
            return reply(new JSONObject());
        });
        // CoinViewModel.loadExtInfo: just the balance in "ext".
        handlers.put("blank", p -> reply(new JSONObject()));
        // CoinViewModel.loadWithdrawList: the withdraw options (RewardSummary).
        handlers.put("v2/Withdraw/WithdrawList", p -> {
            JSONObject summary = new JSONObject();
            JSONArray list = new JSONArray();
            for (int c : new int[]{3000, 10000, 50000}) {
                JSONObject option = new JSONObject();
                option.put("coin", c);
                option.put("status", s.coins >= c ? 0 : 1);
                option.put("remain", 1);
                option.put("message", s.coins >= c ? "" : "金币不足");
                list.put(option);
            }
            summary.put("list", list);
            JSONObject bind = new JSONObject();
            bind.put("wechat", s.wechatBound ? 1 : 0);
            bind.put("alipay", 0);
            summary.put("bind", bind);
            summary.put("wechat", s.wechatBound ? 1 : 0);
            JSONObject additional = new JSONObject();
            additional.put("loginday", coin.keepDays);
            additional.put("needlogindays", 7);
            summary.put("additional", additional);
            return reply(summary);
        });
    }

    /** The normal check-in's coins: half the red packet's. */
    static int general(int day) {
        return DAY_COINS[day - 1] / 2;
    }

    static JSONObject setting() throws Exception {
        JSONObject c = new JSONObject();
        boolean open = !coin.checkedToday;
        // keepDays names today's slot while it is open, the last one checked in once done.
        c.put("checkinKeepDays", open ? coin.keepDays + 1 : coin.keepDays);
        c.put("checkinRemain", open ? 1 : 0);
        c.put("checkinCountdown", 0);
        c.put("checkinTimes", coin.checkinTimes);
        c.put("checkinIsOpen", true);
        c.put("ischeckin", true);
        c.put("isautocheckin", false);
        c.put("isAutoEjectWindow", true);
        c.put("isDisplayRPBtn", true);
        c.put("checkinCloseAble", 1);
        c.put("checkinFromGeneral", general(open ? coin.keepDays + 1 : Math.max(1, coin.keepDays)));
        c.put("checkinCoinList", new JSONArray(DAY_COINS));
        c.put("firstStatus", coin.newcomerDone ? 0 : 1);
        c.put("firstReward", FIRST_REWARD);
        c.put("firstTitle", "新人红包");
        c.put("firstCountdown", 8);
        c.put("countdown", 8);
        c.put("isAutoGetVideo", false);
        c.put("isNpCloseBtn", true);
        c.put("npVideoType", coin.npVideoType);
        c.put("checkVideoType", coin.checkVideoType);
        // The double without a video (CheckInDialog reads this flag, the other windows checkVideoType).
        c.put("isDoubleCheckin", coin.checkVideoType == -1);
        return c;
    }

    /** The user's balance as the replies' "ext" (app.sdk.data.model.UserInfo). */
    public static JSONObject ext() throws Exception {
        JSONObject ext = new JSONObject();
        ext.put("coin", GameServer.state.coins);
        ext.put("cash", GameServer.state.coins / 10000.0);
        ext.put("today", coin.todayCoins);
        return ext;
    }

    private static void add(GameServer.State s, long coins) {
        s.coins += coins;
        coin.todayCoins += coins;
    }

    private static JSONObject reply(Object model) throws Exception {
        JSONObject reply = new JSONObject();
        reply.put("status", 0);
        reply.put("msg", "");
        reply.put("model", model);
        reply.put("ext", ext());
        return reply;
    }
}
