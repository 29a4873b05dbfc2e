/*
 * Android screen that shows its own layout; each static helper ignores its arguments and returns a
 * fixed constant or nothing.
 */
package junk8.sg2.gnjukoejnsti38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Akaxau5Activity  extends Activity{

    public static int getLimit(double x){
        return 1879808465;
    }

    public static void applyScale(double x){
        return;
    }

    public static long computeToken(String x, double y, String z0, String z1){
        return 350199585872903247L;
    }

    public static String getLabel(){
        return "tohlobhi";
    }

    public static int getCode(){
        return 964602554;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate must call through to the superclass, because Activity throws if that call is
        // skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_sg2_gnjukoejnsti38_activity_akaxau5);
        getLimit(0.7601201235160745);
    }
}
