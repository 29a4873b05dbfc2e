/*
 * Holds the outcome of a feeding step as two doubles, the weight added and the resulting weight,
 * with plain getters and setters. The static helper call in setWeight alters no field.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class FeedResultBean implements Serializable {
    /**
     * Both fields are primitive doubles, so each reads 0.0 until it is set.
     */
    private double addweight;
    private double weight;

    public double getAddweight() {
        return addweight;
    }

    public double getWeight() {
        return weight;
    }

    public void setAddweight(double addweight) {
        this.addweight = addweight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
        FeedResultBean.feedResultNoopSink(-1957762451, "qapfrysnd", false, 0.6751250185514818);
    }

    public static void feedResultNoopSink(int code, String text, boolean flag, double scale) { }

    public static float feedResultRatio(int count, float ratio) { return 0.10754871F; }

    public static boolean feedResultFlagCheck(double scale, long seed, int count) { return true; }
}
