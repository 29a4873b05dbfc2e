/*
 * Displays one layout after a call to getRate whose result is dropped; every static helper gives a
 * fixed answer for any input, and none keeps state.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class RateActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getRate(-157708812);
    setContentView(R.layout.junk6_swnm4_dikdkfnkhk56_activity_hujeydt2);
  }

  public static float getFactor(boolean isBase, int attempt) {
    return 0.54222167F;
  }

  public static double getRate(int baseRate){
    return 0.7951623809295135;
  }

  /**
   * Reports ready for any minRecovery, zero and negative included.
   */
  public static boolean isReady(int minRecovery){
    return true;
  }

  public static boolean isEnabled(String target, float probability) {
    return false;
  }
}
