/*
 * An Activity that sets its layout first and only then calls scaleImage. That call's fixed float
 * result is discarded, and its scale and path arguments are never read.
 */
package junk9.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ImageScaleActivity extends Activity {

    public static float scaleImage(float scale, String path) {
        return 0.031608522f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_oxbn1_hnytoi89_activity_liynfox6);
        scaleImage(0.39343357f, "hhkxsju");
    }
}
