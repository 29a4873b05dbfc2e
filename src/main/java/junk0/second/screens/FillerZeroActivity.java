/*
 * Calls applyVolume before setting the layout; setVolume and applyVolume have empty bodies and
 * isVibrationOn returns false, so no volume or vibration state is kept.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerZeroActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyVolume(0.7545157f);
    setContentView(R.layout.junk0_proff4_bjrjenjkxxsgsw58_activity_hsycwrdk0);
  }

  public static void setVolume(int count, String tag, long seed) {
  }

  public static boolean isVibrationOn(double threshold, boolean enabled, int retries,
      boolean strict) {
    return false;
  }

  public static void applyVolume(float gain) {
  }
}
