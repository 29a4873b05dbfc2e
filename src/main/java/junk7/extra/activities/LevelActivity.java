/*
 * Shows one layout after calling getLevel, whose fixed float result is not kept; both helpers
 * return constants regardless of their arguments.
 */
package junk7.extra.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class LevelActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getLevel(-2652181522801825886L, 1846118779);
    setContentView(R.layout.junk7_bubbu5_sllarrnfexltc90_activity_omwggwa3);
  }

  public static float getLevel(long value, int base){
    return 0.66319567F;
  }

  /**
   * Returns the same prefix string, not derived from basePrefix or idx.
   */
  public static String getPrefix(String basePrefix, double idx) {
    return "midardy";
  }
}
