/*
 * Sets one layout after calling readHeaderId and ignoring the constant long it returns.
 * formatHeader likewise yields the same string for any label, count, work and source.
 */
package junk3.aisal9.iytnhqdodnuyln30;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Nphqkstw4Activity extends Activity  {

    public static String formatHeader(long label, String count, float work, int source) {
        return "tklv";
    }

    public static long readHeaderId() {
        return (long) 4190979809966950315L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readHeaderId();
        setContentView(R.layout.junk3_aisal9_iytnhqdodnuyln30_activity_nphqkstw4);
    }
}
