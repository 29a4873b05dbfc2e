/*
 * Android screen that calls getScale, which returns one fixed double for any long, and then
 * inflates its own layout.
 */
package junk8.sgkojj1.ulyjnsybyv23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hngrhwte7Activity  extends Activity{

    public static double getScale(long x){
        return 0.5264623111300317;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale(-4505706156695336239L);
        setContentView(R.layout.junk8_sgkojj1_ulyjnsybyv23_activity_hngrhwte7);
    }
}
