/*
 * Shows a fixed layout on creation after calling warmUp, which has an empty body, while countItems
 * always returns one constant.
 */
package junk3.qo9.jmqmt76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ihtge3Activity extends Activity {
    public static void warmUp() {}
    public static int countItems() { return 353621856; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        warmUp();
        setContentView(R.layout.junk3_qo9_jmqmt76_activity_ihtge3);
    }
}
