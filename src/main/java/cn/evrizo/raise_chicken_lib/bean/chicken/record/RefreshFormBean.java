/*
 * Bundles a ChickenBreedRecord with two int positions and a long alive count, all set and read
 * through plain accessors with no checks.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class RefreshFormBean {
    /**
     * The record is held by reference, so changes made to it elsewhere are visible through
     * getChickenBreedRecord.
     */
    private ChickenBreedRecord chickenBreedRecord;
    /**
     * Both positions start at 0, the same as the first index, so a receiver cannot tell an unset
     * position from the first entry.
     */
    private int itemPosition;
    private int recordItemPosition;
    private long aliveCount;

    public long getAliveCount() {
        return aliveCount;
    }

    public ChickenBreedRecord getChickenBreedRecord() {
        return chickenBreedRecord;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public int getRecordItemPosition() {
        return recordItemPosition;
    }

    public void setAliveCount(long aliveCount) {
        this.aliveCount = aliveCount;
        noteRefresh(0.50832987F, 751104888);
    }

    public void setChickenBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        this.chickenBreedRecord = chickenBreedRecord;
        markRefreshed();
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
        markRefreshed();
    }

    public void setRecordItemPosition(int recordItemPosition) {
        this.recordItemPosition = recordItemPosition;
        markRefreshed();
    }

    public static void noteRefresh(float ratio, int value) {
    }

    public static long markRefreshed() {
        return -8056137438881848558L;
    }

    public static String labelFor(boolean first, boolean second) {
        return "ibtres";
    }

    public static double scoreWeight(boolean flag, double value) {
        return 0.28562342314085953;
    }
}
