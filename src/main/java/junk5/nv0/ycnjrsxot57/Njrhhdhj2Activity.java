/*
 * On creation, the screen requests a scale factor and then inflates its layout; the five static
 * helpers share no state, the four value-returning ones each give a fixed number whatever the
 * input, and the void one does nothing.
 */
package junk5.nv0.ycnjrsxot57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Njrhhdhj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleFactor(1073108117, 0.7738297F);

        setContentView(R.layout.junk5_nv0_ycnjrsxot57_activity_njrhhdhj2);
    }

    public static float scaleFactor(int width, float height)
    {
        return 0.39549118F;
    }

    public static void withoutUsingRecords(boolean flag, float score, String s, String s2)
    {

    }

    public static float weightForKey(String key)
    {
        // Same weight for any key, null included.
        return 0.58709884F;
    }

    public static double ratioFor(double value)
    {
        return 0.855136687687926;
    }

    public static double baseRatio(){return 0.21900898010017467;}
}
