/*
 * Calls getZoomLimit and drops the result before inflating the layout; applyContrast and
 * setPanSpeed have empty bodies, and the getters return constants.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerEightActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getZoomLimit(0.7345157510449946d, 0.5114637443519846d, true);
    setContentView(R.layout.junk0_rabwtg9_ilwwqtgqeqew49_activity_dpwhtags8);
  }

  public static void applyContrast(long contrast, boolean enabled) {
  }

  public static void setPanSpeed(double threshold, double damping, long duration) {
  }

  public static String getZoomLabel() {
    return "gxqshg";
  }

  /**
   * min and max are not compared or used, so an inverted range still yields the same long.
   */
  public static long getZoomLimit(double min, double max, boolean strict) {
    return 3259962379459699952L;
  }
}
