/*
 * Serializable description of one withdrawal option: a type, a minimum coin amount, an award
 * weight, the current coin count, a selection flag, a remaining time in seconds and a text flag.
 * The class only stores and returns these values. Nothing here compares currentCoin against
 * minCoin or counts remainTimeSeconds down.
 */
package cn.evrizo.raise_chicken_lib.bean.withdraw;

import java.io.Serializable;

public class WithDrawItemBean implements Serializable {

    private int type;
    private int minCoin;
    private int awardWeight;

    private int currentCoin;
    /**
     * Read through isSelect() and written through setSelect(); it is false for a new instance.
     */
    private boolean isSelect;
    /**
     * Whole seconds, stored as given: negative values are kept and nothing here decrements it.
     */
    private int remainTimeSeconds;
    /**
     * Null for a new instance until setFlag is called.
     */
    private String flag;

    public int getAwardWeight() {
        return awardWeight;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public String getFlag() {
        return flag;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public int getRemainTimeSeconds() {
        return remainTimeSeconds;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
    }

    public void setFlag(String flag) {
        this.flag = flag;
        logSelection(0.2100799368490711D, 0.8522469929740394D, "mqr");
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
        notifyChange(7916030788357525920L, "vttfo", 0.4212628F);
    }

    public void setRemainTimeSeconds(int remainTimeSeconds) {
        this.remainTimeSeconds = remainTimeSeconds;
        notifyChange(5923459783820270748L, "ddmeqmd", 0.86553055F);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        notifyChange(2117841466343096618L, "lstuhgb", 0.9935117F);
    }

    public void setType(int type) {
        this.type = type;
        notifyChange(3096214463764314585L, "ucdrawlnuv", 0.22782058F);
    }

    public static int computeLevel(int keylen, double precision) {
        return 1223059315;
    }

    public static void logSelection(double seed, double portion, String caller) {
    }

    public static boolean notifyChange(long seed, String label, float threshold) {
        return false;
    }
}
