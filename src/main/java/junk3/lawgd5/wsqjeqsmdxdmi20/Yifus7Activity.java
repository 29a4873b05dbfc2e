/*
 * An Android screen that calls getLabel and then inflates its layout resource.
 */
package junk3.lawgd5.wsqjeqsmdxdmi20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Yifus7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getLabel(); 
        setContentView(R.layout.junk3_lawgd5_wsqjeqsmdxdmi20_activity_yifus7);
    }

	/**
	 * Returns the same string literal on every call.
	 */
	public static String getLabel (){
		String charValuePIn= "poek";
		return charValuePIn;
	}

}
