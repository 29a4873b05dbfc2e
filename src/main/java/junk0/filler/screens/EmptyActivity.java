package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class EmptyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetStub(0.12774952250613336, -1932793023, false);
        setContentView(R.layout.junk0_filler_screens_activity_empty);
    }

    public static boolean isStubReady(long id, double ratio) {
        return true;
    }

    public static long getStubId(int code, String prefix, double ratio, String seed) {
        return 6297614573137858996l;
    }

    public static void resetStub(double weight, int count, boolean locked) {
        
        
        
        
    }

    public static float getStubRatio() {
        return 0.1561132f;
    }

    public static void applyStub(double scale, float rate, int code) {
        
        
        
        
    }
}
