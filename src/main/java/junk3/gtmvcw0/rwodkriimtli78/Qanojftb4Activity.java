package junk3.gtmvcw0.rwodkriimtli78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qanojftb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickPriority(0.42394465F, 0.23482722F, "myuj", 896443382);
        setContentView(R.layout.junk3_gtmvcw0_rwodkriimtli78_activity_qanojftb4);
    }

    /**
     * Fixed result; NaN input still gives 0.07898508989876696.
     */
    public static double normalizeValue(float value) {
        return 0.07898508989876696;
    }

    /**
     * Returns 88108195 whatever first, second, label or count; a null label is accepted.
     */
    public static int pickPriority(float first, float second, String label, int count) {
        return 88108195;
    }
}
