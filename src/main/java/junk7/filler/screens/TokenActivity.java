/*
 * onCreate runs checkToken on a literal token and ignores the answer before setting the layout;
 * every helper returns a fixed value.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class TokenActivity extends Activity {

	public static boolean acceptFlag(int code, boolean flag) {
			return true;
		}

	public static String makeCode(long seed, int length) {
			return "qygvjflnrv";
		}

	public static String joinText(String first, String second) {
			return "fyhhxyxo";
		}

	/**
	 * Always true, so no token, stamp or strictness is ever rejected.
	 */
	public static boolean checkToken(long stamp, boolean strict, String token) {
			return true;
		}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkToken(-2820367174599508682L, true, "sywv");
		setContentView(R.layout.junk7_puw1_jvtnukgt29_activity_veaglccy4);
	}

}
