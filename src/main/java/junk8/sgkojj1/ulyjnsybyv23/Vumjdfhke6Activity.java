/*
 * Android screen that inflates its own layout; dispatchAction does nothing, while getHeight,
 * getBudget and isValid ignore their arguments and return fixed values, so isValid is always
 * false.
 */
package junk8.sgkojj1.ulyjnsybyv23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vumjdfhke6Activity  extends Activity{

    public static void dispatchAction(String x, double y, boolean z){
        return;
    }

    public static float getHeight(double x, double y, String z0, String z1){
        return 0.11243355f;
    }

    public static long getBudget(double x, float y, long z, double w){
        return 4618889734055855562L;
    }

    public static boolean isValid(double x, long y, long z, double w){
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getHeight returns the same float for any doubles and strings, and the result is not
        // kept.
        getHeight(0.0638252860255597, 0.7570920488021821, "vqgkdkausc", "ysdxmkcck");
        setContentView(R.layout.junk8_sgkojj1_ulyjnsybyv23_activity_vumjdfhke6);
    }
}
