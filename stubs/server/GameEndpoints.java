// Stands in for the chicken game's own endpoints on the game, withdraw and api hosts (feed page,
// missions, check-in, quiz, newcomer reward, ad awards, withdraw list and withdraw, money box), in
// the JSON shapes of cn.evrizo.raise_chicken_lib.bean.*. Registered by GameServer; keeps its state
// in GameServer.state plus the few game fields below.
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GameEndpoints {

    /** Weight (g) at which the chicken can be cashed out: 1000 g = 100 yuan = 1000000 coins. */
    public static final int AWARD_WEIGHT = 1000;
    /** The timed small withdraw: 0.3 yuan, in coins (the app counts 10000 coins to the yuan). */
    static final int PER_WITHDRAW_COIN = 3000;
    /** Feed per check-in day 1..7. */
    static final int[] CHECKIN_FEED = {10, 15, 20, 25, 30, 35, 50};

    /** Game state beyond GameServer.State. */
    public static final class Game {
        public boolean checkedToday;
        public boolean newcomerDone;
        public int answersLeft = 10;
        public int feedings;
        public int perWithdrawLeft = 1;
        public int coinWithdrawLeft = 3;
        public boolean awardWithdrawn;
        public long savePotLastAward;
        /** Mission type to {status, freezeseconds, left}. */
        public final Map<Integer, int[]> missions = new LinkedHashMap<>();

        Game() {
            // type: status (1 doing, 2 claimable, 3 done), freeze seconds, claims left
            missions.put(1, new int[]{2, 0, 1});
            missions.put(2, new int[]{2, 0, 3});
            missions.put(3, new int[]{1, 0, 5});
            missions.put(4, new int[]{1, 0, 1});
            missions.put(5, new int[]{1, 0, 1});
            missions.put(6, new int[]{1, 0, 3});
        }
    }

    public static Game game = new Game();

    /** Back to a new user's state (for a fresh run). */
    public static synchronized void reset() {
        game = new Game();
        GameServer.State s = GameServer.state;
        s.feed = 10;
        s.weight = 0;
        s.coins = 0;
        s.checkinDay = 0;
        s.wechatBound = false;
        s.withdrawals.clear();
    }

    private GameEndpoints() {
    }

    static void register(Map<String, GameServer.Handler> handlers) {
        java.util.Set<String> before = new java.util.HashSet<>(handlers.keySet());
        registerGame(handlers);
        // Every game reply carries the user's balance as "ext" (HttpRequest.JsonCallback hands it to
        // CoinViewModel, whose coin the feed page shows as the account balance).
        for (Map.Entry<String, GameServer.Handler> e : handlers.entrySet()) {
            if (!before.contains(e.getKey())) {
                GameServer.Handler handler = e.getValue();
                e.setValue(p -> withExt(handler.handle(p)));
            }
        }
    }

    static Object withExt(Object reply) throws Exception {
        JSONObject envelope;
        if (reply instanceof JSONObject && ((JSONObject) reply).has("status")) {
            envelope = (JSONObject) reply;
        } else {
            envelope = new JSONObject().put("status", 0).put("msg", "").put("model", reply == null ? JSONObject.NULL : reply);
        }
        if (envelope.optInt("status") == 0 && !envelope.has("ext")) {
            envelope.put("ext", CheckinEndpoints.ext());
        }
        return envelope;
    }

    private static void registerGame(Map<String, GameServer.Handler> handlers) {
        GameServer.State s = GameServer.state;
        // QuaraNexApi.getIndex: the feed page (IndexDataBean).
        handlers.put("index/index", p -> index());
        // QuaraNexApi.feedChick: all feed goes to the chicken (FeedResultBean).
        handlers.put("feed-chick/feed-chick", p -> {
            if (s.feed <= 0) return GameServer.error("饲料不足，快去领饲料吧");
            double add = Math.min(s.feed / 2.0, Math.max(0, AWARD_WEIGHT - s.weight));
            s.weight += add;
            s.feed = 0;
            game.feedings++;
            int[] m5 = game.missions.get(5);
            if (m5[0] == 1 && game.feedings >= 3) m5[0] = 2;
            JSONObject r = new JSONObject();
            r.put("addweight", add);
            r.put("weight", s.weight);
            return r;
        });
        // QuaraNexApi.checkIn: today's check-in feed (SignAdapter).
        handlers.put("chick-checkin/chick-checkin", p -> {
            if (game.checkedToday) return GameServer.error("今天已经签到过了");
            game.checkedToday = true;
            s.checkinDay = s.checkinDay % 7 + 1;
            s.feed += CHECKIN_FEED[s.checkinDay - 1];
            JSONObject r = new JSONObject();
            r.put("day", s.checkinDay);
            r.put("feed", CHECKIN_FEED[s.checkinDay - 1]);
            return r;
        });
        // QuaraNexApi.getAnswer / submitAnswer: the next quiz question (AnswerBean).
        handlers.put("chick-answer/chick-answer", p -> {
            if (game.answersLeft <= 0) return GameServer.error("今日答题次数已用完");
            game.answersLeft--;
            JSONObject q = new JSONObject();
            q.put("question", "鸡蛋的哪一部分含蛋白质最多？");
            q.put("answerlist", new JSONArray().put("蛋白").put("蛋壳").put("气室"));
            q.put("answercode", 0);
            JSONObject list = new JSONObject().put("list", new JSONArray().put(q));
            return new JSONObject().put("answerList", list);
        });
        // QuaraNexApi.getChickMission / getMission: check-in row and the day's missions.
        handlers.put("chick-mission/chick-mission", p -> missions(false));
        // QuaraNexApi.getHongBaoMission: the red-packet missions.
        handlers.put("chick-hong-bao-mission/chick-hong-bao-mission", p -> missions(true));
        // QuaraNexApi.getTodayMissionAward: claim a mission's feed (GetFeedResultBean).
        handlers.put("today-mission-award/today-mission-award", p -> {
            int type = Integer.parseInt(p.getOrDefault("type", "0"));
            int[] m = game.missions.get(type);
            if (m == null) return GameServer.error("任务不存在");
            boolean needsAd = type == 3 || type == 6;
            if (m[0] == 3 || m[1] > 0 || (type == 5 && m[0] != 2) || (type <= 2 && m[0] != 2)) {
                return GameServer.error("任务暂不可领取");
            }
            if (needsAd && (p.get("adCode") == null || p.get("adCode").isEmpty())) {
                return GameServer.error("请先观看视频");
            }
            int feed = awardCount(type);
            s.feed += feed;
            m[2]--;
            if (m[2] <= 0) {
                m[0] = 3;
                m[1] = 0;
            } else {
                // Cooldowns between claims: the timed video, the video, the three daily red packets.
                m[1] = type == 6 ? 1800 : type == 3 ? 60 : type == 2 ? 600 : 0;
            }
            JSONObject r = new JSONObject();
            r.put("feed", feed);
            r.put("freezeseconds", m[1]);
            r.put("result", true);
            r.put("status", m[0]);
            // The bean has its own "status", so the reply envelope is written here.
            return new JSONObject().put("status", 0).put("msg", "").put("model", r);
        });
        // QuaraNexApi.requestAdAward: weight won by a reward video (AdAwardBean).
        handlers.put("ad-award/ad-award", p -> {
            if (p.get("adCode") == null || p.get("adCode").isEmpty()) return GameServer.error("缺少广告位");
            double add = Math.min(5, Math.max(0, AWARD_WEIGHT - s.weight));
            s.weight += add;
            s.coins += 10;
            JSONObject feed = new JSONObject().put("addweight", add).put("weight", s.weight);
            return new JSONObject().put("coin", s.coins).put("feed", feed);
        });
        // QuaraNexApi.getNpSetting: newcomer and check-in settings (app.newcomer.NewcomerInfo).
        handlers.put("np-setting/np-setting", p -> {
            JSONObject c = new JSONObject();
            c.put("firstStatus", game.newcomerDone ? 0 : 1);
            c.put("firstReward", 30);
            c.put("firstTitle", "新人红包");
            c.put("firstCountdown", 8);
            c.put("npCountdown", 6);
            c.put("checkinIsOpen", true);
            c.put("isAutoEjectWindow", false);
            c.put("checkinCountdown", 0);
            c.put("checkinRemain", game.checkedToday ? 0 : 1);
            c.put("checkinTimes", s.checkinDay);
            return new JSONObject().put("checkinConfig", c).put("npMoney", 0.3);
        });
        // QuaraNexApi.npDoFirst: the newcomer's cash reward, once (NewComerResultBean).
        handlers.put("np-do-first/np-do-first", p -> {
            if (game.newcomerDone) return GameServer.error("新人奖励已领取");
            game.newcomerDone = true;
            s.coins += 3000;
            s.weight += 3;
            return new JSONObject().put("npGold", 3000).put("npMoney", 0.3);
        });
        // QuaraNexApi.getWithDrawList (withdraw host): options and requirements (WithDrawListBean).
        handlers.put("Withdraw/WithdrawList2", p -> withdrawList());
        // QuaraNexApi.withdraw: cash out one option.
        handlers.put("Withdraw/Withdraw", p -> {
            if (!s.wechatBound) return GameServer.error("请先绑定微信");
            int coin = Integer.parseInt(p.getOrDefault("coin", "0"));
            String flag = p.getOrDefault("additional", "");
            if ("chickdraw".equals(flag)) {
                if (game.awardWithdrawn || s.weight < AWARD_WEIGHT) return GameServer.error("提现失败");
                game.awardWithdrawn = true;
            } else {
                if (game.coinWithdrawLeft <= 0) return GameServer.error("今日提现次数已用完");
                if (coin <= 0 || s.coins < coin) return GameServer.error("余额不足");
                s.coins -= coin;
                game.coinWithdrawLeft--;
            }
            return record(coin, flag);
        });
        // QuaraNexApi.addWithDraw (api host): the timed small withdraw after a video.
        handlers.put("application/per-with-draw-add", p -> {
            if (!s.wechatBound) return GameServer.error("请先绑定微信");
            if (game.perWithdrawLeft <= 0) return GameServer.error("提现失败");
            game.perWithdrawLeft--;
            return record(PER_WITHDRAW_COIN, "perwithdraw");
        });
        // QuaraNexApi.perWithDrawCpm / PersonInfoUtils.reportEcpm: ad revenue report.
        handlers.put("application/per-with-draw-cpm", p -> new JSONObject().put("cpm", p.getOrDefault("cpm", "")));
        // QuaraNexApi.resetCoin.
        handlers.put("application/reset-coin", p -> {
            s.coins = 0;
            return new JSONObject().put("coin", 0);
        });
        // SavingPotManager: the money box's saved red packet (app.config.AppSettings).
        handlers.put("save-pot/save-pot", p -> {
            boolean can = game.savePotLastAward != today();
            JSONObject r = new JSONObject();
            r.put("savingPot", 50);
            r.put("isCanAward", can);
            r.put("countDownTime", can ? 0 : secondsToMidnight());
            return r;
        });
        // MoneyBoxActivity: takes the day's saved red packet, once a day.
        handlers.put("save-pot/award", p -> {
            if (game.savePotLastAward == today()) return GameServer.error("明天才能领哦!");
            game.savePotLastAward = today();
            s.coins += 50;
            return new JSONObject().put("result", true).put("ext", new JSONObject().put("coin", s.coins));
        });
    }

    static long today() {
        return java.time.LocalDate.now().toEpochDay();
    }

    static long secondsToMidnight() {
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        return java.time.Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay()).getSeconds();
    }

    static int awardCount(int type) {
        switch (type) {
            case 1: return 20;
            case 2: return 10;
            case 5: return 30;
            case 6: return 15;
            // 3 (video) and 4 (free): one portion, as the mission list shows ("1g饲料").
            default: return 1;
        }
    }

    static JSONObject index() throws Exception {
        GameServer.State s = GameServer.state;
        JSONObject minidraw = new JSONObject();
        minidraw.put("coin", PER_WITHDRAW_COIN);
        minidraw.put("remain", game.perWithdrawLeft);
        minidraw.put("locked", 0);
        minidraw.put("text", "0.3元");
        minidraw.put("drawtypesupport", new JSONObject().put("weixin", true).put("zhifubao", false));
        minidraw.put("additional", new JSONObject().put("flag", 1));
        JSONObject chick = new JSONObject();
        chick.put("addtiondraw", new JSONObject().put("minidraw", minidraw).put("remain", game.perWithdrawLeft));
        chick.put("answer", new JSONObject().put("freezeseconds", 0).put("remain", game.answersLeft));
        chick.put("awardweight", AWARD_WEIGHT);
        chick.put("feed", s.feed);
        chick.put("isaward", !game.awardWithdrawn);
        chick.put("weight", s.weight);
        return new JSONObject().put("chick", chick);
    }

    static JSONObject missions(boolean redPacket) throws Exception {
        GameServer.State s = GameServer.state;
        JSONArray days = new JSONArray();
        int today = game.checkedToday ? s.checkinDay : s.checkinDay % 7 + 1;
        for (int d = 1; d <= 7; d++) {
            days.put(new JSONObject().put("feed", CHECKIN_FEED[d - 1]).put("ischeckin", d < today || (d == today && game.checkedToday)));
        }
        JSONArray list = new JSONArray();
        String[] titles = {"", "每日领1次红包", "每日领3次红包", "看视频领饲料", "免费领饲料", "再喂3次领饲料", "定时领饲料"};
        for (Map.Entry<Integer, int[]> e : game.missions.entrySet()) {
            int type = e.getKey();
            if (redPacket != (type <= 2)) continue;
            int[] m = e.getValue();
            JSONObject data = new JSONObject();
            data.put("awardcount", awardCount(type));
            data.put("totalcount", type == 5 ? 3 : m[2]);
            data.put("compeletcount", type == 5 ? Math.min(3, game.feedings) : 0);
            data.put("receivedcount", 0);
            JSONObject o = new JSONObject();
            o.put("type", type);
            o.put("status", m[0]);
            o.put("freezeseconds", m[1]);
            o.put("title", titles[type]);
            o.put("tips", "");
            o.put("button", m[0] == 3 ? "今日已领完" : type == 4 ? "免费领取" : "领取");
            o.put("data", data);
            list.put(o);
        }
        JSONObject r = new JSONObject();
        r.put("checkin", new JSONObject().put("day", today).put("list", days));
        r.put("daymissionlist", list);
        return r;
    }

    static JSONObject withdrawList() throws Exception {
        GameServer.State s = GameServer.state;
        JSONObject support = new JSONObject().put("weixin", true).put("zhifubao", false);
        JSONObject per = new JSONObject();
        per.put("coin", PER_WITHDRAW_COIN);
        per.put("text", "0.3元");
        per.put("locked", 0);
        per.put("remain", game.perWithdrawLeft);
        per.put("drawtypesupport", support);
        per.put("additional", new JSONObject().put("flag", "perwithdraw").put("endseconds", 600));
        JSONObject additional = new JSONObject();
        additional.put("perwithdraw", per);
        additional.put("answer", new JSONObject().put("seconds", 0));
        additional.put("isaward", !game.awardWithdrawn);
        additional.put("feed", s.feed);
        additional.put("isnewmember", !game.newcomerDone);
        additional.put("weight", s.weight);
        additional.put("coin", AWARD_WEIGHT * 1000);
        additional.put("awardweight", AWARD_WEIGHT);
        JSONArray list = new JSONArray();
        list.put(new JSONObject().put("text", "1元").put("coin", 10000).put("locked", 0)
                .put("remain", game.coinWithdrawLeft).put("drawtypesupport", support)
                .put("additional", new JSONObject().put("flag", "coindraw")));
        JSONObject r = new JSONObject();
        r.put("first", s.withdrawals.isEmpty() ? 1 : 0);
        r.put("additional", additional);
        r.put("bind", new JSONObject().put("alipay", 0).put("wechat", s.wechatBound ? 1 : 0));
        r.put("memberinfomation", new JSONObject().put("nickname", s.nickname).put("img", ""));
        r.put("list", list);
        return r;
    }

    static JSONObject record(int coin, String flag) throws Exception {
        JSONObject w = new JSONObject();
        w.put("coin", coin);
        w.put("flag", flag);
        w.put("time", System.currentTimeMillis());
        GameServer.state.withdrawals.add(w);
        return w;
    }
}
