/*
 * onCreate passes fixed values to recordMetric, which does nothing, before setting the layout.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class MetricActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        recordMetric(-3851806680575191465L, "cesryplj", 0.29244210373718693, -6459888106662214565L);
        setContentView(R.layout.junk0_wtc7_ivgmro10_activity_csuummds4);
    }

    /**
     * recordMetric and publishUpdate have empty bodies, and describeState returns one constant
     * string whatever flag, name or value it gets.
     */
    public static void recordMetric(long start, String name, double value, long end) {}

    public static void publishUpdate(String topic, boolean retain, double value, int version) {}

    public static String describeState(boolean active, String name, double value) {
        return "hvy";
    }
}
