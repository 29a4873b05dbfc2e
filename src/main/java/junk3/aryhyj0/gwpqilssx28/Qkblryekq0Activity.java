package junk3.aryhyj0.gwpqilssx28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qkblryekq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel();
        setContentView(R.layout.junk3_aryhyj0_gwpqilssx28_activity_qkblryekq0);
    }

    /**
     * Returns 0.97814405F on every call; no level is stored in this class.
     */
    public static float readLevel() {
        return 0.97814405F;
    }

    /**
     * Returns 634441216 on every call.
     */
    public static int countSteps() {
        return 634441216;
    }
}
