/*
 * Sets one layout, then calls getSuffix and drops the string it returns; the other helpers return
 * fixed values or, for display, do nothing with their arguments.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class SuffixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_swnm4_dikdkfnkhk56_activity_okapvlc6);
        getSuffix("puhupp", 0.3825719253967983);
    }

    public static String getSuffix(String name, double version) {
        return "qauy";
    }

    public static String getHeader() {
        return "fenpahxaxh";
    }

    public static void display(String message, boolean show, int timeout, double scale) {
    }

    /**
     * Returns false even when show is true.
     */
    public static boolean isVisible(float threshold, boolean show, int timeout, double scale) {
        return false;
    }
}
