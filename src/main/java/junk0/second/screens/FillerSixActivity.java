/*
 * Calls isResetConfirmed and ignores its result before setting the layout; the helpers return
 * constants, and clearCache has an empty body, so none of them changes any state.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerSixActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isResetConfirmed(0.7872194886324669d, 7485267257797709028L, 4839316820229076327L);
    setContentView(R.layout.junk0_proff4_bjrjenjkxxsgsw58_activity_pqflhq6);
  }

  public static boolean isResetConfirmed(double ratio, long seed, long value) {
    return true;
  }

  public static int getResetCode() {
    return -1335004704;
  }

  public static void clearCache(int sample) {
  }
}
