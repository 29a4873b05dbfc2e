/*
 * Calls currentHumidity before setting the layout; the four static helpers are stateless and
 * return fixed numbers, so flags like emptyState change no result.
 */
package junk1.urbylp9.yvycatn1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hlcetkgys6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentHumidity();
        setContentView(R.layout.junk1_urbylp9_yvycatn1_activity_hlcetkgys6);
    }
    public static int forecastTemperature(boolean emptyState) {
        return 69584115;
    }
    public static int currentHumidity() {
        return 1107325505;
    }
    /**
     * Returns 0.28190142 for any inputs, a null isWind string included.
     */
    public static float precipitationChance(boolean isWind2, String isWind, double averageColor, long price) {
        return 0.28190142F;
    }
    public static double windSpeed() {
        return 0.7062972715913017;
    }
}
