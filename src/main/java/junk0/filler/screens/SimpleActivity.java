package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class SimpleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_filler_screens_activity_simple);
    }

    public static boolean isStubEnabled(long id, boolean ok, boolean locked, long ts) {
        return true;
    }

    public static String getStubLabel(boolean active, long size, float ratio) {
        return "adhqsnmb";
    }

    public static int getStubCode(int size, float ratio) {
        return 949436184;
    }
}
