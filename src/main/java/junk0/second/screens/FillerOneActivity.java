/*
 * Only sets a layout when created; its static theme helpers each return a fixed value without
 * reading their parameters, so they give the same result for every input.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerOneActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_proff4_bjrjenjkxxsgsw58_activity_cmonnbj1);
  }

  /**
   * The dark flag does not change the result, so light and dark requests get the same name.
   */
  public static String getThemeName(int index, boolean dark) {
    return "nspwobaq";
  }

  public static int getAccentColor(double alpha, long seed, int index, double scale) {
    return 2024769428;
  }

  public static float getShadowSize(float x, float y) {
    return 0.17314148f;
  }

  public static String getFontFamily(double scale, long seed, float weight, String name) {
    return "xtbip";
  }

  public static int getIconSet(double scale, String name, boolean outlined) {
    return 1622835948;
  }
}
