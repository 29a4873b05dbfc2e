/*
 * Screen that inflates its layout on creation; both static helpers return fixed values whatever
 * they receive.
 */
package junk5.gjqf0.nafbonbol43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Dbkom2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_gjqf0_nafbonbol43_activity_dbkom2);
        // getScale has no side effects, so calling it after the layout is set changes nothing on
        // screen.
        getScale();
    }

    public static String buildLabel(float roundsUnlockedAt, int i) {
        return "mksnuunig";
    }

    public static float getScale() {
        return 0.32381922F;
    }
}
