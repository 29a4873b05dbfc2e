package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class BasicActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStubValue("iodubp", 7341300832800115869L, "ntox");
        setContentView(R.layout.junk0_filler_screens_activity_basic);
    }

    public static double getStubValue(String code, long label, String size) {
        return 0.9115685986437395;
    }
}
