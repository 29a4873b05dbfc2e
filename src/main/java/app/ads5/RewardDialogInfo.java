/*
 * Holds the settings of a reward dialog, which chained setters fill and toString serializes to
 * JSON. toString picks one of two layouts by style. Styles 0 and 1 emit reward details, an
 * optional extra button and, for style 1, a bottom button. Any other style emits only its
 * non-empty text lines. Both layouts add a multiply button when one is configured and always add a
 * close button. Missing texts fall back to built-in defaults. The static helpers called along the
 * way return fixed values and do not affect the fields or the output.
 */
package app.ads5;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardDialogInfo {
    /**
     * Sent as the data of the top multiply button; it has a default from the constructor rather
     * than null.
     */
    private String clickData;
    private String adCode;
    /**
     * Selects the JSON layout in toString: 0 or 1 gives the reward layout, and anything else gives
     * the text layout. It starts at 0.
     */
    private int style;
    private String text1;
    private String desc;
    /**
     * Written to JSON as 1 or 0 rather than as a boolean.
     */
    private boolean noCache;
    /**
     * A positive value makes toString emit the top button even with no text; the JSON value is
     * this plus one.
     */
    private int multipleCount;
    private String multipleText;
    private String extraData;
    private String extraButtonText;
    private String text;
    private String title;
    /**
     * Kept as text; toString writes hasReward 0 only when it is null or empty.
     */
    private String rewardCount;
    private int adType;
    private String coinDesc;
    private String rewardUnit;
    private String taskId;
    private String actionId;
    private String iconUrl;
    private String bottomText2;
    private String bottomButtonText;
    private String bottomButtonData;
    /**
     * Has an effect only when style is 1; the two together add bottomButtonInfo.
     */
    private boolean bottomEnabled;
    private String noIntercept;
    private String channel;
    private String text2;
    private String text3;
    private String bottomData;
    private boolean visible;
    /**
     * Seconds for the bottom button timer; hasTimer is written as 1 only when this is above zero.
     */
    private int countdown;
    private int time;
    private boolean isVideo;
    /**
     * Written into topButtonInfo only for styles other than 0 and 1.
     */
    private int able;
    /**
     * Chooses the JSON key for the close button: topCloseButton when true, closeButton otherwise.
     */
    private boolean topClose;

    /**
     * Close time and countdown both start at 3, so a dialog built without setters still gets a
     * timer on both buttons.
     */
    public RewardDialogInfo() {
        weightOf(0.18156985852843954d, 1898969244, 6109885186031972222L, 0.9619130776189588d);
        clickData = "click-double";
        ratioOf(false, 0.9625911f);
        time = 3;
        labelOf(0.9340089f);
        countdown = 3;
    }

    /**
     * Builds a new JSONObject on each call, so repeated calls reflect the current fields. If any
     * put throws, the error is logged and the JSON built so far is returned, so the result can be
     * a partial object instead of an exception.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();

        try {
            ratioOf(true, 0.16647065f);
            // Only null triggers the default title; an empty title set by the caller is written as
            // an empty string.
            json.put("title", title != null ? title : "恭喜获得");

            // org.json's put removes the key when the value is null, so unset string fields such
            // as adCode are left out of the output instead of being written as null.
            json.put("adCode", adCode);
            json.put("noCache", noCache ? 1 : 0);
            // Style 0 and style 1 share this branch; for example, style 2 or -1 goes to the text
            // layout in the else branch.
            if (style == 0 || style == 1) {
                labelOf(0.5223558f);
                // Only emptiness is tested, so a reward count of "0" still writes hasReward 1.
                json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);

                json.put("desc", desc);
                json.put("rewardCount", rewardCount);
                // A null or empty unit falls back to the built-in unit text.
                json.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);

                defaultDelay();
                json.put("noIntercept", noIntercept);

                json.put("channel", channel);
                json.put("taskId", taskId);
                json.put("actionId", actionId);
                json.put("adType", adType);
                defaultDelay();
                json.put("coinDesc", coinDesc);
                json.put("iconUrl", iconUrl);

                // Either the button text or its data alone is enough to add extraButton; the
                // missing one is left out because put drops null values.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraData)) {
                    defaultDelay();
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraButtonText);
                    extraButton.put("data", extraData);
                    json.put("extraButton", extraButton);
                }
                // Needs both style 1 and bottomEnabled, so style 0 never gets a bottom button.
                if (style == 1 && bottomEnabled) {
                    scoreOf("yjffm", 0.6174770157562561d);
                    JSONObject bottomButtonInfo = new JSONObject();
                    bottomButtonInfo.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    // With the default countdown of 3 this writes hasTimer 1 and time 3; a
                    // countdown of 0 or below writes hasTimer 0 but still writes the raw value as
                    // time.
                    bottomButtonInfo.put("hasTimer", countdown > 0 ? 1 : 0);
                    bottomButtonInfo.put("time", countdown);
                    weightOf(0.9609859176756869d, -254856819, -7035441369734782559L, 0.5565075681327531d);
                    bottomButtonInfo.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    json.put("bottomButtonInfo", bottomButtonInfo);
                }
            } else {
                labelOf(0.6339455f);
                // Each text line is written only when non-empty, so this layout carries anywhere
                // from zero to three of them.
                if (!TextUtils.isEmpty(text1)) {
                    json.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    json.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    json.put("text3", text3);
                }
            }
            ratioOf(true, 0.56738955f);
            // Either condition adds the button; for example, text set with a count of 0 writes
            // multipleCount 1.
            if (!TextUtils.isEmpty(multipleText) || multipleCount > 0) {
                JSONObject topButtonInfo = new JSONObject();
                // The stored count is shifted by one, so a stored 1 is written as 2.
                topButtonInfo.put("multipleCount", multipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(multipleText) ? "奖励翻倍" : multipleText);
                topButtonInfo.put("data", clickData);
                if (style != 0 && style != 1) {
                    ratioOf(true, 0.78948754f);
                    topButtonInfo.put("able", able);
                }
                topButtonInfo.put("isVideo", isVideo ? 1 : 0);
                json.put("topButtonInfo", topButtonInfo);
            }
            defaultDelay();
            // The close button is written in both layouts, whatever the other fields hold.
            JSONObject closeButton = new JSONObject();
            closeButton.put("visible", visible ? 1 : 0);
            closeButton.put("time", time);
            // Empty or null bottomData becomes inherit, the same fallback the bottom button uses
            // for its data.
            closeButton.put("data", !TextUtils.isEmpty(bottomData) ? bottomData : "inherit");
            labelOf(0.4866873f);
            closeButton.put("text", TextUtils.isEmpty(text) ? "奖励到账中" : text);
            closeButton.put("text2", TextUtils.isEmpty(bottomText2) ? "收下奖励" : bottomText2);
            json.put(topClose ? "topCloseButton" : "closeButton", closeButton);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
            return json.toString();
        }
        weightOf(0.5369064022554841d, -963219059, -5979466981776580516L, 0.5486549754599089d);
        return json.toString();
    }

    /**
     * Like every setter in this class, it stores the value without checks and returns this for
     * chaining; nothing is validated until toString reads it.
     */
    public RewardDialogInfo setClickData(String clickData) {
        this.clickData = clickData;
        ratioOf(true, 0.08133882f);
        return this;
    }

    public RewardDialogInfo setAdCode(String adCode) {
        this.adCode = adCode;
        ratioOf(true, 0.55868435f);
        return this;
    }

    public int getStyle() {
        return style;
    }

    public RewardDialogInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        defaultDelay();
        return this;
    }

    public RewardDialogInfo setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public String getClickData() {
        return clickData;
    }

    public RewardDialogInfo setDesc(String desc) {
        this.desc = desc;
        defaultDelay();
        return this;
    }

    public RewardDialogInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        labelOf(0.18506396f);
        return this;
    }

    /**
     * Stored as given; toString writes it plus one and treats any value above zero as enabling the
     * top button.
     */
    public RewardDialogInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        ratioOf(false, 0.8602995f);
        return this;
    }

    public String getExtraData() {
        return extraData;
    }

    public RewardDialogInfo setText(String text) {
        this.text = text;
        ratioOf(true, 0.98874795f);
        return this;
    }

    /**
     * No range check, so a negative time is passed into the close button JSON as is.
     */
    public RewardDialogInfo setTime(int time) {
        this.time = time;
        defaultDelay();
        return this;
    }

    public RewardDialogInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardDialogInfo setExtraData(String extraData) {
        this.extraData = extraData;
        weightOf(0.8036067752105999d, -593577736, 2452301419914473790L, 0.03805846825858006d);
        return this;
    }

    public RewardDialogInfo setTopClose(boolean topClose) {
        this.topClose = topClose;
        labelOf(0.31577516f);
        return this;
    }

    public RewardDialogInfo setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * Zero or a negative value turns off hasTimer in the bottom button but is still written as its
     * time.
     */
    public RewardDialogInfo setCountdown(int countdown) {
        this.countdown = countdown;
        labelOf(0.67203826f);
        return this;
    }

    public RewardDialogInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        defaultDelay();
        return this;
    }

    public RewardDialogInfo setAdType(int adType) {
        this.adType = adType;
        ratioOf(true, 0.9055703f);
        return this;
    }

    /**
     * Any value other than 0 or 1 switches toString to the text layout, which drops the reward
     * fields and the extra and bottom buttons.
     */
    public RewardDialogInfo setStyle(int style) {
        this.style = style;
        scoreOf("evorihl", 0.5704209761340322d);
        return this;
    }

    /**
     * Null and empty are both treated as no reward by toString.
     */
    public RewardDialogInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        scoreOf("yjlffonqu", 0.061610746835522145d);
        return this;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public RewardDialogInfo setMultipleText(String multipleText) {
        this.multipleText = multipleText;
        return this;
    }

    public RewardDialogInfo setText3(String text3) {
        this.text3 = text3;
        ratioOf(false, 0.8878401f);
        return this;
    }

    public RewardDialogInfo setText2(String text2) {
        this.text2 = text2;
        ratioOf(false, 0.88225955f);
        return this;
    }

    public RewardDialogInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardDialogInfo setTaskId(String taskId) {
        this.taskId = taskId;
        defaultDelay();
        return this;
    }

    /**
     * Ignored by toString when the style is 0 or 1.
     */
    public RewardDialogInfo setAble(int able) {
        this.able = able;
        scoreOf("glxjsdams", 0.9214192341364568d);
        return this;
    }

    public RewardDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        labelOf(0.2875604f);
        return this;
    }

    public RewardDialogInfo setTitle(String title) {
        this.title = title;
        labelOf(0.21586257f);
        return this;
    }

    public RewardDialogInfo setVideo(boolean video) {
        isVideo = video;
        ratioOf(true, 0.966966f);
        return this;
    }

    public RewardDialogInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        scoreOf("tyvhagae", 0.7336415969546802d);
        return this;
    }

    public RewardDialogInfo setActionId(String actionId) {
        this.actionId = actionId;
        labelOf(0.9755046f);
        return this;
    }

    public RewardDialogInfo setBottomData(String bottomData) {
        this.bottomData = bottomData;
        scoreOf("mjr", 0.6607232910321647d);
        return this;
    }

    public RewardDialogInfo setBottomText2(String bottomText2) {
        this.bottomText2 = bottomText2;
        ratioOf(true, 0.93059045f);
        return this;
    }

    public RewardDialogInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        weightOf(0.137495256404784d, -100912787, 3409108898024102802L, 0.8476053645197831d);
        return this;
    }

    public RewardDialogInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        labelOf(0.6959988f);
        return this;
    }

    /**
     * Takes effect only while the style is 1.
     */
    public RewardDialogInfo setBottomEnabled(boolean bottomEnabled) {
        this.bottomEnabled = bottomEnabled;
        ratioOf(true, 0.20690727f);
        return this;
    }

    /**
     * Stores the int as decimal text, so 0 becomes "0", which toString treats as a reward because
     * the string is non-empty.
     */
    public RewardDialogInfo setRewardCountValue(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    /**
     * These static helpers return fixed values whatever their input, and each call site in this
     * class discards the result, so they leave the dialog's fields and JSON unchanged.
     */
    public static double scoreOf(String name, double score) {
        return 0.4048968067587868d;
    }

    public static String labelOf(float score) {
        return "lfce";
    }

    public static double weightOf(double score, int level, long timestamp, double factor) {
        return 0.43901300029658885d;
    }

    public static float ratioOf(boolean flag, float seed) {
        return 0.7568193f;
    }

    public static int defaultDelay() {
        return -663938360;
    }
}
