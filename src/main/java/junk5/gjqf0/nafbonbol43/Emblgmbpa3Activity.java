/*
 * Activity that shows its layout after one call to computeToken; every static helper here ignores
 * its arguments and returns a fixed constant.
 */
package junk5.gjqf0.nafbonbol43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Emblgmbpa3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // computeToken returns the same long for any arguments and touches no state, so this call
        // does not affect the layout set next.
        computeToken(true, 0.41413060542792657, true);
        setContentView(R.layout.junk5_gjqf0_nafbonbol43_activity_emblgmbpa3);
    }

    public static long computeToken(boolean deviceId, double platform, boolean version) {
        return 5539550272342530823L;
    }

    /**
     * The same negative int comes back for any input, null params included, since no parameter is
     * read.
     */
    public static int calcChecksum(String params, int bodyJSON, int method, float headersJSON) {
        return -934321180;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String formatMessage(float depth, double maxChildren, String mutationTypesJSON, double generation) {
        return "lacvyvtl";
    }

    public static long computeOffset(int mutations, long parentIds) {
        return -3333847280841587174L;
    }
}
