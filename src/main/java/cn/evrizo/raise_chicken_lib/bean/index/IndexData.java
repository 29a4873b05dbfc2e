/*
 * Carries the home page's state as one serializable value: the current and today-added weights as
 * doubles, the whole-number award weight and usable feed, an award flag, and the list of mission
 * entries shown with them. Values are set one by one through the setters and read back unchanged
 * through the getters. Nothing here checks ranges or keeps the fields consistent with each other.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;
import java.util.List;

/**
 * 描述: 主页数据
 */

public class IndexData implements Serializable{

    private double weight; //现在的饲料
    private boolean isaward; //是否能中奖
    private int awardweight; //合成斤数
    private int feed; //可用饲料
    private double addWeight; //今日获得的饲料
    /**
     * Held by reference: the setter stores the caller's list and the getter returns that same
     * object, so edits made on either side are seen by the other. It stays null until set.
     */
    private List<IndexMissionData> indexMissionDataList;

    public double getAddWeight() {
        return addWeight;
    }

    public int getAwardweight() {
        return awardweight;
    }

    public int getFeed() {
        return feed;
    }

    public List<IndexMissionData> getIndexMissionDataList() {
        return indexMissionDataList;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isIsaward() {
        return isaward;
    }

    public void setAddWeight(double addWeight) {
        this.addWeight = addWeight;
        markDirty();
    }

    public void setAwardweight(int awardweight) {
        this.awardweight = awardweight;
        markDirty();
    }

    public void setFeed(int feed) {
        this.feed = feed;
        markDirty();
    }

    public void setIndexMissionDataList(List<IndexMissionData> indexMissionDataList) {
        this.indexMissionDataList = indexMissionDataList;
        markDirty();
    }

    public void setIsaward(boolean isaward) {
        this.isaward = isaward;
    }

    public void setWeight(double weight) {
        this.weight = weight;
        markDirty();
    }

    @Override
    public String toString() {
        return "IndexData{" +
                "weight=" + weight +
                ", isaward=" + isaward +
                ", awardweight=" + awardweight +
                ", feed=" + feed +
                ", indexMissionDataList=" + indexMissionDataList +
                '}';
    }

    public static void markDirty() {
    }
}
