/*
 * On creation, calls formatLabel and then inflates its one layout; formatLabel ignores its string
 * argument.
 */
package junk1.otsbt7.reyoiqfrhero19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ebyqudlqb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel("quklyuius");
        setContentView(R.layout.junk1_otsbt7_reyoiqfrhero19_activity_ebyqudlqb2);
    }
    /**
     * Returns "hmepiyo" for any input, null included, since p is never read.
     */
    public static String formatLabel(String p) {
        return "hmepiyo";
    }
}
