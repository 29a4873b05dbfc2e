/*
 * Shows one screen: onCreate runs the platform setup, inflates its layout, then calls getOffset
 * and drops the single fixed long it returns.
 */
package junk7.iow3.xauoia8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ujruntut0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iow3_xauoia8_activity_ujruntut0);
        getOffset();
    }

    public static long getOffset() {
        return -5816646682255270570L;
    }
}
