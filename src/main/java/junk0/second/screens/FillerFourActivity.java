/*
 * Calls getBackupInterval, drops its constant result, then sets the activity's layout; the helper
 * ignores its count, path and length arguments.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerFourActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getBackupInterval(1562312707, "tan", 5202631800369963591L);
    setContentView(R.layout.junk0_proff4_bjrjenjkxxsgsw58_activity_wiqgka4);
  }

  public static long getBackupInterval(int count, String path, long length) {
    return -7827424789887582010L;
  }
}
