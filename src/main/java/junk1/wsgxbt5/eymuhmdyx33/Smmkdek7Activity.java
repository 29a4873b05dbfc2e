package junk1.wsgxbt5.eymuhmdyx33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Smmkdek7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded.
        Smmkdek7Activity.getWidth(false,"ekiyjj");
        setContentView(R.layout.junk1_wsgxbt5_eymuhmdyx33_activity_smmkdek7);
    }

    /**
     * Same width for every flag and text; a null text does not throw.
     */
    public static float getWidth(boolean flag,String text){return  0.5814468f;}

}
