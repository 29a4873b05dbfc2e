package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class BlankActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStubCount(-3876806595639937256L, -7602361455500442639L);
        setContentView(R.layout.junk0_filler_screens_activity_blank);
    }

    public static void applyStubFlag(int size, boolean flag) {
        
        
        
        
    }

    public static float getStubWeight(long seed) {
        return 0.24689358f;
    }

    public static String getStubName(long ts, boolean ok) {
        return "ghflhq";
    }

    public static int getStubCount(long seed, long size) {
        return -1499520119;
    }
}
