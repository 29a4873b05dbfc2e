package junk3.egf4.xooigcrhk48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Iodlhxphs5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false, -1572798627, true);
        setContentView(R.layout.junk3_egf4_xooigcrhk48_activity_iodlhxphs5);
    }

    public static int readCapacity() {
        return -223265510;
    }

    /**
     * The index has no range check, so the negative index passed from onCreate gives the same
     * positive result as any other index.
     */
    public static int pickIndex(boolean flag, int index, boolean enabled) {
        return 165939778;
    }

    public static boolean hasPrefix(String prefix, float scale) {
        return false;
    }

    public static long deriveSeed(double ratio) {
        return -4391665580699599451L;
    }
}
