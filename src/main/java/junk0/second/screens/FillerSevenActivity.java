/*
 * Calls getVersionCode before inflating the layout and discards the returned int; both helpers
 * return constants and read none of their arguments.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerSevenActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getVersionCode("qqb", false, "gomrkuvbp", "xhoyx");
    setContentView(R.layout.junk0_proff4_bjrjenjkxxsgsw58_activity_nrrkhkaf7);
  }

  public static int getVersionCode(String id, boolean index, String min, String max) {
    return 391245260;
  }

  public static boolean isBetaBuild() {
    return false;
  }
}
