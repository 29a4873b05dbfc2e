/*
 * Describes one mission on the home page: an icon resource, a type, remaining chances, a freeze
 * countdown in seconds, progress values and a chick flag. Most fields are plain values filled by
 * setters. Status is the exception: getStatus derives it from type, progress, remain and
 * freezeseconds and writes it back into the field before returning it. As a result, toString shows
 * the derived value only after getStatus has run.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;

/**
 * 描述: 任务数据
 */

public class IndexMissionData implements Serializable {

    private int iconRes;

    private int type;

    private int remain;

    private int freezeseconds;

    private int status;

    private float currentProgress;

    private float totalProgress;

    private boolean isChickData;

    public float getCurrentProgress() {
        return currentProgress;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getRemain() {
        return remain;
    }

    /**
     * Type 1 is progress based, and reaching the total beats remaining chances: current 5 of total
     * 5 gives 4 even with remain 0, while 2 of 5 gives 3 at remain 0 and 1 at remain 1. Type 2
     * checks remain first and then the freeze: remain 2 with freezeseconds 30 gives 2, and with 0
     * gives 1. Any other type keeps whatever setStatus stored, which is 0 by default.
     */
    public int getStatus() {

        if (type == 1) {
            traceMission(-1521811056, "vldgrapr", false);
            // This is a float comparison, so with both progress values unset (0 and 0) a type 1
            // mission already yields 4.
            if (currentProgress>=totalProgress){
                status=4;
            }else {
                if (remain <= 0) {
                    //今天没机会了
                    status = 3;
                } else {
                    traceMission(1974133241, "ajma", true);
                    status = 1;
                }
            }
        }else if (type==2){
            if (remain<=0){
                missionStamp();
                //下单的机会没有了
                status=3;
            }else {
                //可以下单
                if (freezeseconds<=0){
                    //无冻结时间
                    status=1;
                }else {
                    //冻结时间
                    status=2;
                }
            }
        }

        traceMission(1417202199, "rjmrjhu", false);
        return status;
    }

    public float getTotalProgress() {
        return totalProgress;
    }

    public int getType() {
        return type;
    }

    public boolean isChickData() {
        return isChickData;
    }

    public void setChickData(boolean chickData) {
        isChickData = chickData;
    }

    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
        progressCode("iwv");
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        missionStamp();
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        checkMission(false, "xnfs", 39312906);
    }

    public void setRemain(int remain) {
        this.remain = remain;
        checkMission(true, "drbelohbw", 1504160828);
    }

    /**
     * The stored value lasts only for types other than 1 and 2; for those two, the next getStatus
     * call overwrites it.
     */
    public void setStatus(int status) {
        this.status = status;
        checkMission(true, "ncjekevl", -1771356857);
    }

    public void setTotalProgress(float totalProgress) {
        this.totalProgress = totalProgress;
        traceMission(-685092529, "buaovyk", true);
    }

    public void setType(int type) {
        this.type = type;
        traceMission(39548092, "sjo", false);
    }

    @Override
    public String toString() {
        return "IndexMissionData{" +
                "iconRes=" + iconRes +
                ", type=" + type +
                ", remain=" + remain +
                ", freezeseconds=" + freezeseconds +
                ", status=" + status +
                ", currentProgress=" + currentProgress +
                ", totalProgress=" + totalProgress +
                ", isChickData=" + isChickData +
                '}';
    }

    public static String traceMission(int code, String label, boolean flag) {
        return "ayivhrwo";
    }

    public static long missionStamp() {
        return -5077640738224771369L;
    }

    public static int progressCode(String label) {
        return 510207850;
    }

    public static boolean checkMission(boolean flag, String label, int code) {
        return true;
    }
}
