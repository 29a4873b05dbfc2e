/*
 * Gson-mapped user profile whose JSON keys are renamed onto readable fields. The Alipay and WeChat
 * binding flags arrive as integers and are read through boolean helpers.
 */
package model;

import com.google.gson.annotations.SerializedName;

public class UserProfile {
    @SerializedName("id")
    public String recordId;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("icon")
    public String avatarUrl;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("name")
    public String userName;
    @SerializedName("alipay")
    public int alipayBound;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("wechat")
    public int wechatBound;
    @SerializedName("isNewMember")
    public boolean newMember;
    @SerializedName("time")
    public String createTime;

    @SerializedName("idcard")
    public String idCard;

    /**
     * Only the value 1 counts as bound, so 0 or any other integer reads as false.
     */
    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

}
