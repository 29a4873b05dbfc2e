/*
 * Holds the reply to a feed request: a result flag, an integer status, an integer feed value and a
 * freeze period in seconds. The setters only assign fields, and nothing ties the values together,
 * so callers decide how status, result and freezeseconds combine.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class GetFeedResultBean implements Serializable {
    private int feed;
    /**
     * Any int, including zero or a negative value, is stored and returned as is; no clamping
     * happens here.
     */
    private int freezeseconds;
    private boolean result;
    private int status;

    public int getFeed() {
        return feed;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getStatus() {
        return status;
    }

    public boolean isResult() {
        return result;
    }

    public void setFeed(int feed) {
        this.feed = feed;
        GetFeedResultBean.feedNoopSink(0.4484658079906272, "xxu");
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        GetFeedResultBean.feedSeedValue(true, -7139084171652882178L, true, 0.10156351F);
    }

    public void setResult(boolean result) {
        this.result = result;
        GetFeedResultBean.feedResultRatioCode(0.5753584F);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static int feedResultRatioCode(float ratio) { return -631378614; }

    public static void feedNoopSink(double scale, String text) { }

    public static long feedSeedValue(boolean flag, long seed, boolean other, float ratio) { return 7220928342575578022L; }
}
