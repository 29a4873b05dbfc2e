/*
 * Describes one mission entry by its type, coin and weight targets, remaining count and freeze
 * time, and derives a status code from these in getStatus. The setters only store values.
 * getStatus reads the fields and overwrites status, so the derived code depends on the field
 * values at the moment of the call, and all setters should run before status is read.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexMissionBean implements Serializable {
    private int awardWeight;
    private int currentCoin;
    private double currentWeight;
    private int freezeseconds;
    private int minCoin;
    private int remain;
    private int resIcon;
    private int status;
    private int type;

    public int getAwardWeight() {
        return awardWeight;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public int getRemain() {
        return remain;
    }

    public int getResIcon() {
        return resIcon;
    }

    /**
     * For types 1 and 2 this recomputes status from the other fields and writes it back, so a
     * value passed to setStatus is replaced on the next call. For any other type the stored status
     * is returned unchanged, which is 0 if it was never set.
     */
    public int getStatus() {
        // Type 1 uses a coin target when minCoin is positive and a weight target otherwise. The
        // helper calls inside the branches change no field.
        if (this.type == 1) {
            IndexMissionBean.missionFlagCode(true);
            if (minCoin > 0) {
                if (remain > 0) {
                    this.status = 1;
                } else {
                    IndexMissionBean.missionScoreRatio(0.35286534F, 2441766119455050123L, -888100915);
                    this.status = 3;
                }
                // This check runs after the remain check and overrides it: minCoin=100,
                // currentCoin=120 and remain=0 first set 3, then 4.
                if (currentCoin >= minCoin) {
                    this.status = 4;
                }
            } else {
                IndexMissionBean.missionNoopSink(884977805, 1273021874);
                // currentWeight is a double compared with the int awardWeight promoted to double.
                // For example awardWeight=5 and remain=2 give 1 when currentWeight is 4.9, and 4
                // when it is 5.0.
                if (awardWeight > 0) {
                    if (currentWeight >= awardWeight) {
                        this.status = 4;
                    } else if (remain > 0) {
                        IndexMissionBean.missionScoreRatio(0.2834766F, -8493853771763814285L, -6612130);
                        this.status = 1;
                    } else {
                        this.status = 3;
                    }
                } else {
                    IndexMissionBean.missionScoreRatio(0.18016231F, -8860635643310869852L, 1690040458);
                    this.status = 3;
                }
            }
        } else if (this.type == 2) {
            // Type 2 depends only on remain and freezeseconds: remain=3 with freezeseconds=60
            // gives 2, remain=3 with freezeseconds=0 gives 1, and remain=0 gives 3 whatever the
            // freeze time.
            if (remain > 0) {
                if (freezeseconds > 0) {
                    IndexMissionBean.missionScoreRatio(0.9123058F, -4218183403352159306L, -579033475);
                    this.status = 2;
                } else {
                    this.status = 1;
                }
            } else {
                IndexMissionBean.missionFlagCode(true);
                this.status = 3;
            }
        }
        return status;
    }

    public int getType() {
        return type;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
        IndexMissionBean.missionLabelRatio("tqec");
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
        IndexMissionBean.missionFlagCode(true);
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
        IndexMissionBean.missionScoreRatio(0.4935034F, -6007244510576387387L, -1988591701);
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        IndexMissionBean.missionDefaultWeight();
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
        IndexMissionBean.missionNoopSink(-838137718, -69685270);
    }

    public void setStatus(int status) {
        this.status = status;
        IndexMissionBean.missionLabelRatio("cysutrp");
    }

    public void setType(int type) {
        this.type = type;
        IndexMissionBean.missionDefaultWeight();
    }

    public static double missionLabelRatio(String text) { return 0.5264403887383693; }

    public static long missionDefaultWeight() { return 3106009747688980313L; }

    public static void missionNoopSink(int code, int other) { }

    public static int missionFlagCode(boolean flag) { return 1914295335; }

    public static double missionScoreRatio(float ratio, long seed, int count) { return 0.5949640683682917; }
}
