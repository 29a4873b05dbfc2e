/*
 * On creation, the screen passes an opacity value to a static method with an empty body, then
 * inflates its layout.
 */
package junk5.snx4.llvtoh88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Loiue2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyOpacity(0.644383F);

        setContentView(R.layout.junk5_snx4_llvtoh88_activity_loiue2);
    }

    public static void applyOpacity(float value)
    {
    }
}
