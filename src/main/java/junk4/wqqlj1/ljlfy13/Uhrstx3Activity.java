package junk4.wqqlj1.ljlfy13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Uhrstx3Activity extends Activity {
    /**
     * Returns the same job string for any ink, weight or scale, including a negative weight.
     */
    public static String buildPrintJob(String inkType, int paperWeight, double scale) {
        return "xhxqtkje";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is dropped before the layout loads.
        buildPrintJob("rsnc", -1296141912, 0.986045118825441);
        setContentView(R.layout.junk4_wqqlj1_ljlfy13_activity_uhrstx3);
    }

}
