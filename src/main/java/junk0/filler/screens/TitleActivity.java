/*
 * loadTitle is called during onCreate before the layout is set, but its fixed string is neither
 * kept nor shown. measureWeight returns a constant whatever it is passed.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        loadTitle();
        setContentView(R.layout.junk0_ubrn6_ylgnqtqmkvhfw87_activity_llqip7);
    }

    public static double measureWeight(String name, long start, int count, long end) {
        return 0.7582662866886741;
    }

    public static String loadTitle() {
        return "xbvx";
    }
}
