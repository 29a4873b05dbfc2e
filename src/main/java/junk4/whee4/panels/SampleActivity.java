/*
 * Calls recordSample with a kind string and three doubles before inflating its layout;
 * recordSample has an empty body, so nothing is stored between calls.
 */
package junk4.whee4.panels;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class SampleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample("jkjufoaek", 0.7398640560116138, 0.19523686168108179, 0.9658816468863045);
        setContentView(R.layout.junk4_whee4_skmpyaowmd70_activity_egkvb0);
    }

    public static void recordSample(String kind, double foam, double exposure, double texture) {
    }
}
