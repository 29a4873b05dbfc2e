/*
 * Sets a single layout, then calls updateVisibility, whose empty body does not touch any view, so
 * the screen stays as the layout defines it.
 */
package junk7.extra.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class VisibilityActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_bubbu5_sllarrnfexltc90_activity_xomxcy0);
    updateVisibility(false);
  }

  /**
   * Always reports no match, whatever pattern, text, score or category.
   */
  public static boolean matches(String pattern, String whatToMatch, double score, String category) {
    return false;
  }

  public static double getAmount(boolean isCosmetic, float credits, String key, String prefix) {
    return 0.5346202330130088;
  }

  public static String getKind(boolean priority, boolean isReady) {
    return "lbue";
  }

 /**
  * Returns one fixed threshold for any whatToIgnore.
  */
 public static double getThreshold(double whatToIgnore) {
    return 0.8645339342831425;
  }

  public static void updateVisibility(boolean isVisible){
  }
}
