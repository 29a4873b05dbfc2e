/*
 * On creation, the screen fetches a title string and then inflates its layout; the three static
 * helpers keep no state and each returns one fixed value whatever the input.
 */
package junk5.snx4.llvtoh88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Cqqhg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleText();

        setContentView(R.layout.junk5_snx4_llvtoh88_activity_cqqhg3);
    }

    public static String titleText()
    {
        return "hrlg";
    }

    public static String formatLabel(int base, int count, float factor)
    {
        return "ydpgnhhyla";
    }

    public static long mixIds(long seed, long delta, int shift, long salt)
    {
        return -246266682537619079L;
    }
}
