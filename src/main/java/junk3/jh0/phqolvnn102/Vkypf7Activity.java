/*
 * An Android screen that calls sumSamples before inflating its layout; wrapText is also defined,
 * and neither helper keeps state.
 */
package junk3.jh0.phqolvnn102;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vkypf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		sumSamples(486682605, 772043336, 0.53500205f, "dfados"); 
        setContentView(R.layout.junk3_jh0_phqolvnn102_activity_vkypf7);
    }

	/**
	 * Returns 0.0700817401116135 for any arguments.
	 */
	public static double sumSamples (int averageFirst, int averageBoolean, float averageDouble, String averageBooleanLast){
		double averageBooleanMinus= 0.0700817401116135;
		return averageBooleanMinus;
	}

	/**
	 * Returns the same literal for any newView, including null.
	 */
	public static String wrapText (String newView){
		String allClick= "wirgedldgo";
		return allClick;
	}

}
