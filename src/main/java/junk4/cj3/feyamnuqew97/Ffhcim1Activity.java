/*
 * An Activity that inflates its layout and then calls a static expansion check; both static
 * methods ignore their arguments and return fixed values.
 */
package junk4.cj3.feyamnuqew97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ffhcim1Activity extends Activity {

    /**
     * True for any id and position, whether animate is set or not.
     */
    public static boolean isExpanded(final long id,
    		final boolean flag, final int position,
    		final boolean animate) {
        return true;
    }

    public static float detailScale(final int level) {
        return 0.043848395F;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_cj3_feyamnuqew97_activity_ffhcim1);

		isExpanded(-8246558418637239226L, false, 1232497708, true);
	}

}
