/*
 * Displays one layout when created. describeFilter, isVisible, scoreMatch and countMatches each
 * return a constant without reading any arguments, and clearFilter has an empty body.
 */
package junk2.vwgoqu0.imdwucejhsayfk75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ijpjvcy0Activity extends Activity  {

    public static String describeFilter() {
        return "phol";
    }

    public static boolean isVisible(long scene, long id, float width) {
        return (boolean) false;
    }

    public static void clearFilter() {
    }

    public static double scoreMatch(String location, long name, float level, int count) {
        return (double) (0.1598050796429631);
    }

    public static int countMatches(String offset, double height, long extra, double timestamp) {
        return (int) 1577568964;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // isVisible answers false for any scene, id and width, and the answer is not kept, so this
        // call leaves the activity state unchanged.
        isVisible(820534296824761549L, 2798239172301272050L, 0.48373246F);
        setContentView(R.layout.junk2_vwgoqu0_imdwucejhsayfk75_activity_ijpjvcy0);
    }
}
