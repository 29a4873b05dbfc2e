/*
 * Builds a name it then discards, shows one fixed layout, and offers a filter flag that is always
 * false.
 */
package junk2.fi8.qwhfsf79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qgkiicac2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first argument folds to -594344522; neither argument affects the returned string.
        Qgkiicac2Activity.buildFilterName(483926054 + -1078270576,8638269643950812059L);
        setContentView(R.layout.junk2_fi8_qwhfsf79_activity_qgkiicac2);
    }
    public static String buildFilterName (int h, long mod 	){
        return "xkaiddd";
    }
    public static boolean isFilterActive (){
        // Always false, since 3810386 is less than 8523488.
        return (3810386L > 8523488L);
    }
}
