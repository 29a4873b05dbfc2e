/*
 * Inflates its layout, then calls getRetentionDays and ignores the result; both static helpers
 * return constants no matter which arguments are passed.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerFiveActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_proff4_bjrjenjkxxsgsw58_activity_kwrhixue5);
    getRetentionDays(false, 0.8056491f, 8643489408109830601L);
  }

  public static double getRetentionDays(boolean enabled, float ratio, long seed) {
    return 0.9194991396455726d;
  }

  /**
   * Returns true for any input, including null filter or action strings, since neither is read.
   */
  public static boolean isTrackingAllowed(int count, String filter, String action) {
    return true;
  }
}
