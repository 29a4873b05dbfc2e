package junk4.wqovn9.ucxnttlwfwyuh22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ddljinvax6Activity extends Activity {
    public static double calculatePrice(float basePrice, long quantity, String category, boolean membership) {
        return 0.7307498470348608;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wqovn9_ucxnttlwfwyuh22_activity_ddljinvax6);
        // The negative quantity is accepted because the helper never reads its arguments.
        calculatePrice(0.56052315F, -3369475867640646983L, "ogdyildij", true);
    }

}
