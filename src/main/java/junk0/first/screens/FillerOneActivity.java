/*
 * Inflates its layout in onCreate and then calls syncTags, whose returned string is discarded; the
 * other static helpers return fixed values and ignore their arguments.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerOneActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_oypgm5_npjmf3_activity_xolmkgak1);
    // Runs after setContentView, so the layout is already in place when it is called; the returned
    // string is not kept.
    syncTags(0.64426804f, "vlpwffphi");
  }

  public static int getTagCount(double dummy, float bias, boolean enabled, float level) {
    return -1453988132;
  }

  public static String syncTags(float fade, String amplitude) {
    return "xmp";
  }

  public static boolean isTagValid(int seed, String pattern, String style, String bias) {
    return true;
  }

  public static void applyTagStyle(double min, boolean max) { }
}
