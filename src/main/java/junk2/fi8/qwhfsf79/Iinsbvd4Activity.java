/*
 * Runs one access check whose result is ignored, then shows one fixed layout.
 */
package junk2.fi8.qwhfsf79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Iinsbvd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Iinsbvd4Activity.checkImageAccess("pmgi",-3461384868661752067L);
        setContentView(R.layout.junk2_fi8_qwhfsf79_activity_iinsbvd4);
    }
    /**
     * Always false, since 841209 is less than 4596170, whatever mime type or long is passed.
     */
    public static boolean checkImageAccess (String mime, long poly ){
        return (841209L > 4596170L);
    }
}
