/*
 * onCreate only sets the layout, and neither static helper is called from it.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class BiasActivity extends Activity {

    /**
     * Has an empty body, so its four arguments have no effect and nulls are accepted.
     */
    public static void sendMessage(String prefix, boolean flag, boolean strict, String message) {
    }

    /**
     * Returns a fixed double.
     */
    public static double computeBias() {
        return 0.10970633833987109;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fgakb8_uehiiwnbe32_activity_msqtq5);
    }

}
