/*
 * Holds a batch of download records together with an awakenSeconds value, as public fields that
 * callers fill directly.
 */
package edus6.olnrkk9.big3.bpyaribjmg6.model;

import java.util.List;

public class DownloadBatch {
    public static double computeRatio(float input, int base, float factor) {
        return 0.4245646170012941;
    }

    public static double scoreWeight(String arg0, double arg1, boolean arg2, double arg3) {
        return 0.9105153125069613;
    }

    public List<DownloadRecord> list;
    public int awakenSeconds;
}
