/*
 * Calls isEditLocked, which returns false and whose result is ignored, then sets the activity's
 * layout.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerFiveActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isEditLocked();
    setContentView(R.layout.junk0_rabwtg9_ilwwqtgqeqew49_activity_xtkbfcge5);
  }

  public static boolean isEditLocked() {
    return false;
  }
}
