package junk2.cc7.kqpgld16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ycogv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header string is discarded before the layout is set.
        Ycogv0Activity.getHeader();
        setContentView(R.layout.junk2_cc7_kqpgld16_activity_ycogv0);
    }

    /**
     * Same string on every call.
     */
    public static String getHeader(){return  "gopuatb";}

}
