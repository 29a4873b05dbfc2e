package junk3.aryhyj0.gwpqilssx28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Erntgmac6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyToken(7001243432736369468L, "anlrtq", -449313235, 9059849300447623585L);
        setContentView(R.layout.junk3_aryhyj0_gwpqilssx28_activity_erntgmac6);
    }

    /**
     * Always returns true for any stamp, token, code or salt; a null token is accepted.
     */
    public static boolean verifyToken(long stamp, String token, int code, long salt) {
        return true;
    }
}
