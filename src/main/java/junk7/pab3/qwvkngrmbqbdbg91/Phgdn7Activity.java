/*
 * Shows one screen whose onCreate runs the platform setup and inflates its layout; it calls
 * neither static helper. scaleRatio returns a fixed float, and drawFrame has an empty body.
 */
package junk7.pab3.qwvkngrmbqbdbg91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Phgdn7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pab3_qwvkngrmbqbdbg91_activity_phgdn7);
    }

    public static float scaleRatio(double base, int offset, int limit) {
        return 0.3531016F;
    }

    public static void drawFrame(int lines, float opacity, String style, float size) {

    }
}
