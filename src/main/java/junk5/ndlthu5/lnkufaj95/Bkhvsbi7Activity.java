/*
 * Activity that calls versionCode before inflating its layout; each helper ignores its parameters
 * and returns a constant.
 */
package junk5.ndlthu5.lnkufaj95;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Bkhvsbi7Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        versionCode(false, "evulajwi");
        setContentView(R.layout.junk5_ndlthu5_lnkufaj95_activity_bkhvsbi7);
    }

    /**
     * Same negative int for either flag and any string, including null, since neither parameter is
     * read.
     */
    public static int versionCode(boolean chances, String generation) {
        return -1196762215;
    }

    public static double scaleFactor(double parentIds, String generation) {
        return 0.7235842457404428;
    }

    public static double uptimeRatio(long fitness) {
        return 0.4903348592405318;
    }

    public static String buildVersionText(int motherID, int geneticsJSON, String bodyJSON) {
        return "foihc";
    }
}
