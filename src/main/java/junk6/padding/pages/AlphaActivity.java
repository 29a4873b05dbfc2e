/*
 * Presents a single layout; onCreate calls getAlpha first and drops its result, and every static
 * helper returns a constant or does nothing regardless of input.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class AlphaActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getAlpha(-707702413571133065L);
    setContentView(R.layout.junk6_swnm4_dikdkfnkhk56_activity_cvcxn0);
  }

  public static float getAlpha(long ms) {
    return 0.32126272F;
  }

  public static String getTitle(int n, double x, double y) {
    return "jwjotyfxn";
  }

  /**
   * Returns the same radius for any key, null included, and any m.
   */
  public static float getRadius(String keyToUse, float m) {
    return 0.9160541F;
  }

  public static void configure(int scale, long offset, int seed) {
  }
}
