/*
 * Shows its layout in onCreate without calling either static helper. applyPatch has an empty body,
 * and evaluateRisk returns one fixed float whatever strict is.
 */
package junk1.ftd3.vipuaaaad12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Fhxhbqjtj4Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk1_ftd3_vipuaaaad12_activity_fhxhbqjtj4);
	}

	public static void applyPatch(boolean force, double version, int patchId, long size) {}

	public static float evaluateRisk(boolean strict) {
		return 0.30211538F;
	}
}
