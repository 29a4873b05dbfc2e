/*
 * Sets its layout on creation, then calls isSplashSkipped and drops the result; every static
 * helper returns a constant, so the arguments never change the outcome.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerThreeActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_oypgm5_npjmf3_activity_ljacpbp3);
    // The boolean result is ignored, and isSplashSkipped returns true for any opacity or delay, so
    // this call does not change what the screen shows.
    isSplashSkipped(0.16112912f, 0.864448f);
  }

  public static double getSplashScale() {
    return 0.009098026914348467d;
  }

  public static boolean isSplashSkipped(float opacity, float delay) {
    return true;
  }

  public static String getSplashColor(int speed, boolean enabled, int index) {
    return "fnnixbsrm";
  }

  public static String getSplashPath(long count) {
    return "egayyuykjy";
  }

  public static String setRandomBackground(String type, double max, long seed, int limit) {
    return "bct";
  }
}
