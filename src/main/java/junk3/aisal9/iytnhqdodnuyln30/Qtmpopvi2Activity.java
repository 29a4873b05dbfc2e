/*
 * Sets its layout, then calls loadFooter and discards the string. The three footer helpers take no
 * arguments and each returns a fixed literal, so repeated calls always agree.
 */
package junk3.aisal9.iytnhqdodnuyln30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qtmpopvi2Activity extends Activity  {

    public static double readFooterRatio() {
        return (double) (0.5158339383481456);
    }

    public static String loadFooter() {
        return "xbygxwct";
    }

    public static long readFooterStamp() {
        return (long) -3265622275839072593L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_aisal9_iytnhqdodnuyln30_activity_qtmpopvi2);
        loadFooter();
    }
}
