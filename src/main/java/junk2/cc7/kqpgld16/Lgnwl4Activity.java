package junk2.cc7.kqpgld16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Lgnwl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cc7_kqpgld16_activity_lgnwl4);
    }

    /**
     * Each helper in this class returns a constant or does nothing: getTitle and getSummary ignore
     * their inputs, isActive and isLocked both return false, and resetCache has an empty body.
     */
    public static String getTitle(String text){return  "ddxtguf";}

    public static boolean isActive(String text){return  false;}

    public static void resetCache(float amount){}

    public static String getSummary(long seed,long otherSeed){return  "hebslpuij";}

    public static boolean isLocked(){return  false;}

}
