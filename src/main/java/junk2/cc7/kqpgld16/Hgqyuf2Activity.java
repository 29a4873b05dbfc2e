package junk2.cc7.kqpgld16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hgqyuf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hgqyuf2Activity.getName(0.0015667301401542932,-1455596403);
        setContentView(R.layout.junk2_cc7_kqpgld16_activity_hgqyuf2);
    }

    /**
     * Same name for any value or count, including the negative count passed from onCreate.
     */
    public static String getName(double value,int count){return  "bpi";}

}
