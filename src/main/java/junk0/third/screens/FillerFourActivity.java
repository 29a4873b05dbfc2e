/*
 * Only inflates its layout on creation; the delete, undo and trash helpers each return a fixed
 * value and ignore every argument passed.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerFourActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_rabwtg9_ilwwqtgqeqew49_activity_rgyvtav4);
  }

  public static double getDeleteDelay(boolean strict, boolean secure) {
    return 0.07382422305024972d;
  }

  public static long getUndoWindow(float elapsed, double tolerance) {
    return -7201980267747234331L;
  }

  public static float getTrashScale(float elapsed) {
    return 0.17998183f;
  }

  /**
   * Returns the same label for any source, including null, because no parameter is read.
   */
  public static String getDeleteLabel(float threshold, long seed, double tolerance, String source) {
    return "dnchnfdqj";
  }
}
