package junk3.aryhyj0.gwpqilssx28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Nxjdguomj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.11467713F);
        setContentView(R.layout.junk3_aryhyj0_gwpqilssx28_activity_nxjdguomj2);
    }

    /**
     * Returns the same negative long for any offset, including NaN.
     */
    public static long computeOffset(float offset) {
        return -5456408453912859433L;
    }
}
