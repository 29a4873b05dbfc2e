/*
 * An Android screen that calls a static helper returning a fixed float, then inflates its own
 * layout; the helper reads neither argument.
 */
package junk3.iaalug2.fomtooeqvcqytl67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hekltgr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		scaleFactor(0.7567151f, -1136810696241248485L); 
        setContentView(R.layout.junk3_iaalug2_fomtooeqvcqytl67_activity_hekltgr0);
    }

    /**
     * The result is always 0.8773962f.
     */
    public static float scaleFactor (float scaleFactor, long drawableId){
		float menu_action_bar= 0.8773962f;
		return menu_action_bar;
	}

}
