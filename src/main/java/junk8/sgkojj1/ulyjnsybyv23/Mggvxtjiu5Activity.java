/*
 * Android screen that inflates its own layout; getTotal and getDescription take no input and
 * return constants, and onCreate calls getDescription before setting the content view.
 */
package junk8.sgkojj1.ulyjnsybyv23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Mggvxtjiu5Activity  extends Activity{

    public static long getTotal(){
        return -3326238188700644833L;
    }

    public static String getDescription(){
        return "amoprgvh";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDescription();
        setContentView(R.layout.junk8_sgkojj1_ulyjnsybyv23_activity_mggvxtjiu5);
    }
}
