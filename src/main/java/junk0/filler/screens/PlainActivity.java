package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class PlainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStubRate();
        setContentView(R.layout.junk0_filler_screens_activity_plain);
    }

    public static void updateStub(long ts, String label, float score) {
        
        
        
        
    }

    public static String getStubTitle(float weight) {
        return "cqhy";
    }

    public static boolean checkStub(boolean enabled) {
        return true;
    }

    public static boolean isStubActive(long seed) {
        return false;
    }

    public static double getStubRate() {
        return 0.1960948380644274;
    }
}
