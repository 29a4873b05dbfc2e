/*
 * Shows one screen: onCreate runs the platform setup, calls generateSeed and drops the seed, then
 * inflates its layout. generateSeed returns the same long for any inputs, and playSound has an
 * empty body.
 */
package junk7.pab3.qwvkngrmbqbdbg91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ctrcoloyv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateSeed(0.6847779548702551, 0.9789152462145053, 8346577393605788523L, "daxhh");
        setContentView(R.layout.junk7_pab3_qwvkngrmbqbdbg91_activity_ctrcoloyv5);
    }

    public static long generateSeed(double x, double y, long extra, String tag) {
        return 7815727601945169357L;
    }

    public static void playSound(float volume) {

    }
}
