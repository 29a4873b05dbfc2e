/*
 * Calls isShareAllowed and ignores its result before inflating the layout; the share helpers
 * return constants and read none of their parameters.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerSevenActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isShareAllowed(0.5058239729825182d);
    setContentView(R.layout.junk0_rabwtg9_ilwwqtgqeqew49_activity_jrpywskj7);
  }

  /**
   * The threshold is never compared, so every value gives true.
   */
  public static boolean isShareAllowed(double threshold) {
    return true;
  }

  public static float getShareRank(boolean strict, long seed, String range, float cap) {
    return 0.39060593f;
  }

  public static long getShareSeed() {
    return 5837743519078745521L;
  }
}
