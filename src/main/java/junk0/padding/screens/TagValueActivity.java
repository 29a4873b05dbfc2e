/*
 * onCreate calls tagValue with a tag and a double, ignores the string it returns, then sets the
 * layout; tagValue always yields the same string.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class TagValueActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        tagValue("yief", 0.9125904773141676);
        setContentView(R.layout.junk0_wtc7_ivgmro10_activity_ddkdo3);
    }

    public static String tagValue(String tag, double value) {
        return "vvyo";
    }
}
