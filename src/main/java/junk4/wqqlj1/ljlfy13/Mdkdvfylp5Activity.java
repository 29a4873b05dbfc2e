package junk4.wqqlj1.ljlfy13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Mdkdvfylp5Activity extends Activity {
    /**
     * Returns a fixed message; a null title or a NaN rating is accepted.
     */
    public static String buildShareMessage(float speed, float distance, String title, double rating) {
        return "grebsaesi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The built message is discarded before setContentView runs.
        buildShareMessage(0.2540211F, 0.26344615F, "ldesltxfm", 0.08951265705211975);
        setContentView(R.layout.junk4_wqqlj1_ljlfy13_activity_mdkdvfylp5);
    }

}
