package junk4.wqovn9.ucxnttlwfwyuh22;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Pqurrpp3Activity extends Activity {
    public static void resetRating() {
    }

    public static long computeRatingId(boolean anonymous, boolean verified) {
        return 5224427526706961930L;
    }

    /**
     * Reports every rating invalid, so 5 and -1 both give false.
     */
    public static boolean isRatingValid(int rating) {
        return false;
    }

    public static double getAverageScore() {
        return 0.7139255636728559;
    }

    public static String getReviewText() {
        return "uflfnu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wqovn9_ucxnttlwfwyuh22_activity_pqurrpp3);
        getAverageScore();
    }

}
