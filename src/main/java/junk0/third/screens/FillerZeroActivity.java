/*
 * Calls getSearchScore and ignores its float before inflating the layout; the search helpers
 * return constants, and getSearchScore reads none of its seed, position, offset or content
 * arguments.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerZeroActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSearchScore(6137251484433207082L, 5004142167778700937L, -4368547304417421565L, "kwrg");
    setContentView(R.layout.junk0_rabwtg9_ilwwqtgqeqew49_activity_jolhdi0);
  }

  public static boolean isSearchEnabled() {
    return false;
  }

  public static float getSearchScore(long seed, long position, long offset, String content) {
    return 0.2153334f;
  }

  public static float getResultLimit() {
    return 0.7086216f;
  }
}
