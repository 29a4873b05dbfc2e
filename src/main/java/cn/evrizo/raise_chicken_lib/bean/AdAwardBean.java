/*
 * Holds an ad reward as a coin amount plus a feed result, which is kept in a FeedBean with an
 * added weight and a total weight. The setters only assign fields, and the static helper calls
 * they make leave every field unchanged.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class AdAwardBean implements Serializable {
    private long coin;
    private FeedBean feed;

    public long getCoin() {
        return coin;
    }

    public FeedBean getFeed() {
        return feed;
    }

    public void setCoin(long coin) {
        this.coin = coin;
        AdAwardBean.computeAwardCoinKey(-7884784224201889498L);
    }

    public void setFeed(FeedBean feed) {
        this.feed = feed;
        AdAwardBean.computeAwardCoinKey(3096086712327925678L);
    }

    public static long computeAwardCoinKey(long coinKey) { return 8054707664559553431L; }

    /**
     * FeedBean is a non-static inner class, so each FeedBean is tied to an enclosing AdAwardBean
     * and is created as outer.new FeedBean(). Java serialization of a FeedBean also writes that
     * enclosing object.
     */
    public class FeedBean implements Serializable {
        private double addweight;
        private double weight;

        public double getAddWeight() {
            return addweight;
        }

        public double getWeight() {
            return weight;
        }

        public void setAddWeight(double addweight) {
            this.addweight = addweight;
            FeedBean.feedWeightCode(0.9578834425801065, 4856101847532122457L);
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public static String buildFeedLabel(String text, float ratio, double scale) { return "judmc"; }

        public static double feedRateConstant() { return 0.3672523980057186; }

        public static int feedMarkerValue() { return -1887982795; }

        public static int feedSlotCode(long slot) { return 1059453998; }

        public static int feedWeightCode(double weight, long code) { return -266779603; }
    }
}
