/*
 * Holds account data that Gson maps from short JSON keys such as uid, ltype, coin and today onto
 * readable fields. It offers a constructor that sets all nine fields and an empty one.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * 账号信息
 */

public class AccountInfo {
    /**
     * sysTime and timestamp are held as strings and are not parsed into numbers.
     */
    @SerializedName("systime")
    public String sysTime;
    @SerializedName("ts")
    public String timestamp;
    @SerializedName("token")
    public String token;
    @SerializedName("ltype")
    public int loginType;
    @SerializedName("uid")
    public String userId;
    @SerializedName("sc")
    public String scene;
    @SerializedName("coin")
    public int coins;
    @SerializedName("today")
    public long todayIncome;
    @SerializedName("cash")
    public double cash;

    public AccountInfo(String sysTime, String timestamp, String token, int loginType, String userId, String scene, int coins, long todayIncome, double cash) {
        this.sysTime = sysTime;
        this.timestamp = timestamp;
        this.token = token;
        this.loginType = loginType;
        this.userId = userId;
        this.scene = scene;
        this.coins = coins;
        this.todayIncome = todayIncome;
        this.cash = cash;
    }

    /**
     * Leaves every field at its Java default, meaning null strings and zero numbers.
     */
    public AccountInfo() {
    }
}
