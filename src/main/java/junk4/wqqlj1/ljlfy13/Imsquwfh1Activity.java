package junk4.wqqlj1.ljlfy13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Imsquwfh1Activity extends Activity {
    public static int getEditLevel() {
        return 837462427;
    }

    public static long computeEditStamp(double duration, String effect, int quality, double colorBalance) {
        return -9170230890412751675L;
    }

    /**
     * Gives the same ticket for HD and non-HD output alike.
     */
    public static long computeEditTicket(boolean hdOutput) {
        return -852977692960779303L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeEditStamp(0.921937991542859, "vfqhe", 1958627301, 0.22739647573883492);
        setContentView(R.layout.junk4_wqqlj1_ljlfy13_activity_imsquwfh1);
    }

}
