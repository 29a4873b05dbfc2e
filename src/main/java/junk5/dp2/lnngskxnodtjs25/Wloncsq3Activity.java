package junk5.dp2.lnngskxnodtjs25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Wloncsq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Empty body, so running it before setContentView has no effect on the layout.
        refresh();
        setContentView(R.layout.junk5_dp2_lnngskxnodtjs25_activity_wloncsq3);
    }

    public static void refresh() {}

}
