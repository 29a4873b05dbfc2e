/*
 * Sets one layout on creation, first calling loadTitle and discarding its fixed string.
 * computeScore likewise returns one constant whatever offset and category are.
 */
package junk2.rfc1.blviubyk26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Nkpkb4Activity extends Activity  {

    public static double computeScore(int offset, boolean category) {
        return (double) (0.8637162439643411);
    }

    public static String loadTitle() {
        return "poahxwy";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        loadTitle();
        setContentView(R.layout.junk2_rfc1_blviubyk26_activity_nkpkb4);
    }
}
