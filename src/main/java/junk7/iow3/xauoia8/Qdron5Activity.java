/*
 * Shows one screen: onCreate runs the platform setup, calls makeId and discards the fixed long it
 * returns, then inflates its layout.
 */
package junk7.iow3.xauoia8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qdron5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeId(-158693590);
        setContentView(R.layout.junk7_iow3_xauoia8_activity_qdron5);
    }

    public static long makeId(int count) {
        return 8317214463286853896L;
    }
}
