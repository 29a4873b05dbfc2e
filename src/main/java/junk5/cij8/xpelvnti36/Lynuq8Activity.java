package junk5.cij8.xpelvnti36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Lynuq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cij8_xpelvnti36_activity_lynuq8);
    }

    /**
     * Returns true for any text, null included, because the parameters are not read.
     */
    public static boolean checkText(String text, boolean flag, double doubleValue) {
        return true;
    }

    public static String getLabel() {
        return "oplqpf";
    }

}
