/*
 * Holds four daily figures: the total alive count, today's dead and egg counts as longs, and
 * today's feed consumption as a double. Values are stored as given, with no range checks, so
 * negative numbers are accepted.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class VerifyIndexBean {
    private long totalAliveCount;
    private long todayDeadCount;
    private long todayEggCount;
    /**
     * Only the feed amount can be fractional; all four fields start at 0 until set.
     */
    private double todayConsumeFeed;

    public double getTodayConsumeFeed() {
        return todayConsumeFeed;
    }

    public long getTodayDeadCount() {
        return todayDeadCount;
    }

    public long getTodayEggCount() {
        return todayEggCount;
    }

    public long getTotalAliveCount() {
        return totalAliveCount;
    }

    public void setTodayConsumeFeed(double todayConsumeFeed) {
        this.todayConsumeFeed = todayConsumeFeed;
        computeSample(0.9712276075592045, 0.26648850949737124);
    }

    public void setTodayDeadCount(long todayDeadCount) {
        this.todayDeadCount = todayDeadCount;
        computeSample(0.3588309371074927, 0.5873529295186508);
    }

    public void setTodayEggCount(long todayEggCount) {
        this.todayEggCount = todayEggCount;
        computeSample(0.9952015280121612, 0.774825419158094);
    }

    public void setTotalAliveCount(long totalAliveCount) {
        this.totalAliveCount = totalAliveCount;
        computeSample(0.6226614612633612, 0.6153686174574472);
    }

    public static int computeSample(double first, double second) {
        return 1814076175;
    }
}
