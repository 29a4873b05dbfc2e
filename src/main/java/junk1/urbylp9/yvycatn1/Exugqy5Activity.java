/*
 * Calls applyMapZoom before setting the layout; applyMapZoom has an empty body and the other two
 * static helpers return fixed longs.
 */
package junk1.urbylp9.yvycatn1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Exugqy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMapZoom(true, 0.58208805F);
        setContentView(R.layout.junk1_urbylp9_yvycatn1_activity_exugqy5);
    }
    public static void applyMapZoom(boolean plain, float amount) {
    }
    /**
     * Same positive constant for any distance inputs.
     */
    public static long computeRouteDistance(long idNewFilms, float seconds, long averageRating) {
        return 1503490467445327195L;
    }
    public static long currentLocationId() {
        return -4221412949229953954L;
    }
}
