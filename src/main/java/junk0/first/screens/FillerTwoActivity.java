/*
 * Calls getIntroDuration before inflating its layout and ignores the returned value; both static
 * helpers return fixed values that do not depend on their inputs.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerTwoActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This call can come before setContentView because the helper reads no view or state and only
    // returns a constant.
    getIntroDuration(-330069385, false, "spxhdgrkg", 0.8527476083726263);
    setContentView(R.layout.junk0_oypgm5_npjmf3_activity_gejvi2);
  }

  public static double getIntroDuration(int level, boolean enabled, String source, double volume) {
    return 0.4198514126900702d;
  }

  public static boolean isIntroSkippable(float value) {
    return false;
  }
}
