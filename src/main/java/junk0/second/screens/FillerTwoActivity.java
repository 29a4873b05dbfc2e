/*
 * Calls getFontScale with a fixed size, ignores the result, then inflates the layout; both scale
 * helpers return constants whatever locale, ratio or size is given.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerTwoActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getFontScale(-256613631);
    setContentView(R.layout.junk0_proff4_bjrjenjkxxsgsw58_activity_rlcsaeyiw2);
  }

  public static double getLocaleScale(String locale, float ratio) {
    return 0.2766653678658676d;
  }

  public static float getFontScale(int size) {
    return 0.34003866f;
  }
}
