package junk1.wsgxbt5.eymuhmdyx33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vhwdxqjx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wsgxbt5_eymuhmdyx33_activity_vhwdxqjx6);
        // Runs after the layout is inflated; the returned label is discarded rather than set on a
        // view.
        Vhwdxqjx6Activity.getLabel(0.906412189701824);
    }

    public static String getLabel(double value){return  "iavsnar";}

}
