/*
 * An Android screen that calls mixValues with literal arguments and then inflates its layout
 * resource.
 */
package junk3.lawgd5.wsqjeqsmdxdmi20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qgnhxxrc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mixValues(-5622121226570004936L, -8336106460787302902L, 0.58232343f, -4504043328223056432L); 
        setContentView(R.layout.junk3_lawgd5_wsqjeqsmdxdmi20_activity_qgnhxxrc1);
    }

	/**
	 * Returns a fixed negative long; none of the three longs or the float is read.
	 */
	public static long mixValues (long dataClick, long dataLongFirst, float dataBooleanSecondary, long dataLong){
		long dataOffsetMinus= -5142766332397018205l;
		return dataOffsetMinus;
	}

}
