/*
 * Sets one layout on creation, then calls getLabel and discards the fixed string it returns.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class LabelActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_ogsveo0_axfiy4_activity_yndojirx4);
    getLabel(0.9613233f, false, 0.75654036f, 1399612829);
  }

  /**
   * Returns the same string whatever the arguments.
   */
  public static String getLabel(float level, boolean enabled, float threshold, int id) {
    return "uqec";
  }
}
