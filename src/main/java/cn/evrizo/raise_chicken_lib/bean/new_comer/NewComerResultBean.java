/*
 * Serializable pair of decimal amounts, npGold and npMoney, filled through the setters and read
 * back unchanged. No rounding or range check is applied.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class NewComerResultBean implements Serializable {

    private double npGold;
    private double npMoney;

    /**
     * Leaves both amounts at 0.0, so the bean can be created first and filled afterwards.
     */
    public NewComerResultBean() {
    }

    public double getNpGold() {
        return npGold;
    }

    public double getNpMoney() {
        return npMoney;
    }

    public void setNpGold(double npGold) {
        this.npGold = npGold;
    }

    public void setNpMoney(double npMoney) {
        this.npMoney = npMoney;
    }

    public static String buildLabel(int depth, boolean snapshot, int count) {
        return "ahhjircsam";
    }

    public static String buildHint(boolean force) {
        return "tjwucesuoi";
    }

    public static int computeCode(long seed, float weight, boolean snapshot, String alias) {
        return -1102237103;
    }
}
