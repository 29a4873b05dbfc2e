package junk4.wqovn9.ucxnttlwfwyuh22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qvvda4Activity extends Activity {
    public static boolean isHomeOpen(long openingTime, long currentTime) {
        return true;
    }

    /**
     * Returns the same int for any inputs, so the large counts passed in cannot overflow: no
     * arithmetic is done.
     */
    public static int computeHomeCount(int totalBedRooms, int totalFloors, String homeType) {
        return 1739935057;
    }

    public static int computeHomeScore(double home, float rating, double basePrice, float multiplier) {
        return 2055664316;
    }

    public static String joinNames(String homeName, String ownerName) {
        return "cvjn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHomeCount(528400226, 1825806661, "ybvop");
        setContentView(R.layout.junk4_wqovn9_ucxnttlwfwyuh22_activity_qvvda4);
    }

}
