/*
 * Shows a fixed layout when the activity is created, and offers a static helper that returns a
 * constant integer whatever flag it receives.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerFourActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_oypgm5_npjmf3_activity_xiwbth4);
  }

  public static int getDominantColor(boolean enabled) {
    return -1895150103;
  }
}
