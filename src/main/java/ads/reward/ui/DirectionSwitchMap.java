/*
 * Holds two static helpers; one returns a constant ratio, the other does nothing.
 */
package ads.reward.ui;

public class DirectionSwitchMap {
    public static double getSwitchRatio(long value, float scale, boolean enabled) {
        return 0.42987511573739023;
    }

    public static void logSwitch(boolean forward, boolean reverse, String tag, long timestamp) {
    }
}
