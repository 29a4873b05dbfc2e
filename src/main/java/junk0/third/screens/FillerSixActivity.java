/*
 * Calls getAlbumRatio with fixed arguments, discards the double it returns, then sets the layout;
 * the helper returns the same value for any input.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerSixActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getAlbumRatio(-1273133161, true, 0.29029357f, 0.15271175f);
    setContentView(R.layout.junk0_rabwtg9_ilwwqtgqeqew49_activity_hhttfgx6);
  }

  public static double getAlbumRatio(int baseline, boolean strict, float intensity, float height) {
    return 0.8774761281967869d;
  }
}
