package junk5.cij8.xpelvnti36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hfeshrely7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so no views exist yet; computeId reads none.
        computeId( 0.74009705f);
        setContentView(R.layout.junk5_cij8_xpelvnti36_activity_hfeshrely7);
    }

    /**
     * Always returns the same long, whatever the float.
     */
    public static long computeId(float floatValue) {
        return 5370594742858729577L;
    }

}
