/*
 * Calls measureWidth and discards its result, then sets the layout; the measure and ratio helpers
 * return constants and never read their arguments or any view.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerZeroActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    measureWidth(196690406);
    setContentView(R.layout.junk0_oypgm5_npjmf3_activity_xdeoqswhb0);
  }

  /**
   * Returns the same float for any count, including zero or negative values.
   */
  public static float measureWidth(int count) {
    return 0.17431498f;
  }

  public static long measureHeight() {
    return 8528382303526748028L;
  }

  public static long getWidthRatio() {
    return 7537083771471339989L;
  }

  public static float getHeightRatio(long seed, int max, float height) {
    return 0.9131249f;
  }
}
