package model;

import org.json.JSONObject;

/**
 * An ad result handed back to the web page: which ad, where it showed, how it went.
 */
public class UserManager {

    private int typeId;
    private int x;
    private int y;
    private float alpha;
    private int flag;
    private String tag;
    private int level;
    private float ratio;

    /** Reads the result from the JSON the ad side reports (typeId, x, y, alpha, flag, tag, level, ratio). */
    public static UserManager fromJson(String json) {
        UserManager result = new UserManager();
        try {
            JSONObject o = new JSONObject(json);
            result.typeId = o.optInt("typeId");
            result.x = o.optInt("x");
            result.y = o.optInt("y");
            result.alpha = (float) o.optDouble("alpha", 1);
            result.flag = o.optInt("flag");
            result.tag = o.optString("tag");
            result.level = o.optInt("level");
            result.ratio = (float) o.optDouble("ratio", 0);
        } catch (Exception e) {
            result.tag = "";
        }
        return result;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public float getAlpha() {
        return alpha;
    }

    public int getFlag() {
        return flag;
    }

    public String getTag() {
        return tag;
    }

    public int getLevel() {
        return level;
    }

    public float getRatio() {
        return ratio;
    }

    // The same values under the names WechatBindActivity's page callback reads them by.
    public int getId() {
        return typeId;
    }

    public int getScore() {
        return x;
    }

    public int getRank() {
        return y;
    }

    public float getBalance() {
        return alpha;
    }

    public int getStatus() {
        return flag;
    }

    public String getNickname() {
        return tag;
    }

    public int getVipLevel() {
        return level;
    }

    public float getProgress() {
        return ratio;
    }
}
