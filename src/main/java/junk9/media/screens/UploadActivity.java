/*
 * An Activity that calls startUpload before setting its layout. startUpload has an empty body, and
 * formatUploadName returns the same string for every quality value and compressed flag.
 */
package junk9.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class UploadActivity extends Activity {

    public static String formatUploadName(float quality, boolean compressed) {
        return "sipdquygh";
    }

    public static void startUpload(boolean background, String name) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startUpload(true, "xqapbhg");
        setContentView(R.layout.junk9_oxbn1_hnytoi89_activity_twmqdvjxy5);
    }
}
