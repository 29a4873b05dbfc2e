/*
 * Calls applyTagWeight, whose body is empty, before setting the layout; getTagWeight returns a
 * constant float regardless of its flag or limit.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerOneActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyTagWeight(false, 0.512561019669715d, 6211848190299316560L);
    setContentView(R.layout.junk0_rabwtg9_ilwwqtgqeqew49_activity_tvacbagcw1);
  }

  public static float getTagWeight(boolean checksum, long limit) {
    return 0.69784707f;
  }

  public static void applyTagWeight(boolean strict, double tolerance, long elapsed) {
  }
}
