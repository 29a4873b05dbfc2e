/*
 * Calls getFilterLevel and drops its result before inflating the layout; the filter helpers return
 * constants, so mask, strength, level and seed never depend on their inputs.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerThreeActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getFilterLevel(0.9337728f);
    setContentView(R.layout.junk0_rabwtg9_ilwwqtgqeqew49_activity_qmqvj3);
  }

  public static long getFilterMask(int offset, int baseline, boolean strict) {
    return 6392123298323926335L;
  }

  /**
   * A null amplifier is accepted, since none of the four parameters is read.
   */
  public static double getFilterStrength(float intensity, String amplifier, boolean strict,
      boolean enabled) {
    return 0.588037657197919d;
  }

  public static boolean isFilterActive() {
    return true;
  }

  public static int getFilterLevel(float limit) {
    return 1744020405;
  }

  public static long getFilterSeed(double elapsed, float baseline, double multiplier, int limit) {
    return -6003331157970973021L;
  }
}
