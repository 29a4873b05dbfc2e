/*
 * An Activity that inflates its layout and then calls applyUpdate. Of its five static helpers,
 * applyUpdate and applyLimit return without any effect, and the other three return literals
 * regardless of their arguments.
 */
package junk3.uqmhp3.riicgrasv82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Mvdemb6Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_uqmhp3_riicgrasv82_activity_mvdemb6);
		
		// Runs after setContentView. Since applyUpdate has no body, moving it elsewhere would
		// change nothing.
		applyUpdate(1915510802, 0.10640758133702333);
	}
	
	public static float readSpeed() {
		return 0.3723718F;
	}
	
	public static void applyUpdate(
			int width,
			double position) {
	}
	
	public static float computeHeight(int width,
									  double speed) {
		return 0.256558F;
	}
	
	public static void applyLimit(float limit) {
	}
	
	/**
	 * Gives the same string even when canvas or match is null, since neither is read.
	 */
	public static String buildLabel(long count,
			String canvas,
			String match) {
		return "grplvgwprw";
	}
}
