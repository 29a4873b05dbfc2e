/*
 * Shows one screen: onCreate runs the platform setup, inflates its layout, then calls buildHeader
 * and drops the string. The static helpers keep no state; they return fixed values, and showBanner
 * does nothing.
 */
package junk7.pab3.qwvkngrmbqbdbg91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Peyewbcw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pab3_qwvkngrmbqbdbg91_activity_peyewbcw6);
        buildHeader("wkgobw", 6172646334028753247L);
    }

    public static boolean isNearby(double radius, double threshold) {
        return true;
    }

    public static int getBadge() {
        return -348833211;
    }

    public static String buildHeader(String suffix, long modifier) {
        return "ijybruoxq";
    }

    public static void showBanner(double opacity, float timeout) {

    }
}
