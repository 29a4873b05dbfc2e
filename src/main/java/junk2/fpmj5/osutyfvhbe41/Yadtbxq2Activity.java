/*
 * Calls one helper that returns a fixed string, discards it and shows one fixed layout.
 */
package junk2.fpmj5.osutyfvhbe41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Yadtbxq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yadtbxq2Activity.describeMirrorHost(0.8630117F);
        setContentView(R.layout.junk2_fpmj5_osutyfvhbe41_activity_yadtbxq2);
    }
    /**
     * Returns the same short string for any time value, without looking up a host.
     */
    public static String describeMirrorHost (float time){
        return "shhl";
    }
}
