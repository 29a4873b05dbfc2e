/*
 * Gson-mapped user profile whose fields bind to the JSON names given in their SerializedName
 * annotations; CoinViewModel stores one through setUser.
 */
package app.image;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("name")
    public String name;
    @SerializedName("id")
    public String id;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("idcard")
    public String idcard;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("wechat")
    public int wechat;
    @SerializedName("alipay")
    public int alipay;
    @SerializedName("icon")
    public String icon;
    @SerializedName("time")
    public String time;
    @SerializedName("isNewMember")
    public boolean newMember;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("bindStatus")
    public int bindStatus;
    @SerializedName("canBindShareCode")
    public boolean canBindShareCode;

    /**
     * wechat and alipay are ints, and only exactly 1 counts as bound, so 0, 2 or any other value
     * reads as unbound.
     */
    public boolean isWechatBound() {
        return 1 == wechat;
    }

    public boolean isAlipayBound() {
        return 1 == alipay;
    }

    /**
     * This and the static helpers below ignore their arguments and return fixed constants.
     */
    public static long delay(int i) {
        return -1749470506457515179L;
    }

    public static float weight(long j, float f, boolean z) {
        return 0.9063315f;
    }

    public static double distance(float x, float y) {
        return 0.0012533847823921196d;
    }

    public static float ratio() {
        return 0.22730875f;
    }
}
