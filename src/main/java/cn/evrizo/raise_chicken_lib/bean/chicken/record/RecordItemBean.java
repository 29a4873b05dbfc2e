/*
 * Holds one list item: an id, a name, a survival count, a hidden flag and a creation time, plus a
 * list of ChickenBreedRecord and a tab position. Its first five fields share their names with
 * ChickenFactoryRecord's columns but use primitive types, so only name and recordList can be null
 * here. Setters store values as given, and nothing is derived.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.List;

public class RecordItemBean {
    /*
    * 产房id
    * */
    private long factoryId;
    private String name;
    private long survivalCount;
    /**
     * Being a primitive boolean, it starts as false until setHide is called, so a nullable hide
     * value has to be turned into true or false before it is stored here.
     */
    private boolean isHide;

    private long createTime;

    /**
     * The list is stored by reference, so later changes to the caller's list show through
     * getRecordList.
     */
    private List<ChickenBreedRecord> recordList;
    private int tabPosition;

    public long getCreateTime() {
        return createTime;
    }

    public long getFactoryId() {
        return factoryId;
    }

    public String getName() {
        return name;
    }

    public List<ChickenBreedRecord> getRecordList() {
        return recordList;
    }

    public long getSurvivalCount() {
        return survivalCount;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        recordSignal(false, "bohtt", 0.37737292F, true);
    }

    public void setFactoryId(long factoryId) {
        this.factoryId = factoryId;
    }

    public void setHide(boolean hide) {
        isHide = hide;
        recordSignal(true, "tectlvxk", 0.3761512F, false);
    }

    public void setName(String name) {
        this.name = name;
        recordSignal(false, "jwdwr", 0.43088162F, false);
    }

    public void setRecordList(List<ChickenBreedRecord> recordList) {
        this.recordList = recordList;
        recordSignal(true, "avdxc", 0.29240775F, true);
    }

    public void setSurvivalCount(long survivalCount) {
        this.survivalCount = survivalCount;
        recordSignal(true, "jciugaeg", 0.90531266F, true);
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
        recordSignal(true, "ocmhibajb", 0.9331441F, true);
    }

    /**
     * Leaves out isHide and createTime, so two items that differ only in those fields print the
     * same.
     */
    @Override
    public String toString() {
        return "RecordItemBean{" +
            "factoryId=" + factoryId +
            ", name='" + name + '\'' +
            ", survivalCount=" + survivalCount +
            ", recordList=" + recordList +
            ", tabPosition=" + tabPosition +
            '}';
    }

    public static float recordSignal(boolean first, String label, float ratio, boolean second) {
        return 0.31558865F;
    }
}
