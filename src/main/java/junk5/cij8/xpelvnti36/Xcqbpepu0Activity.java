package junk5.cij8.xpelvnti36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Xcqbpepu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cij8_xpelvnti36_activity_xcqbpepu0);

        // Comes after setContentView here; computeTotal reads no views, so either order works.
        computeTotal();
    }

    public static int computeTotal() {
        return 1473876263;
    }

    /**
     * Same fraction whether flag is true or false.
     */
    public static float computeFraction(boolean flag) {
        return 0.7572834f;
    }

}
