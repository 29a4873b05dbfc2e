/*
 * Calls getWeight before setting a single layout and drops its result; the helpers return fixed
 * values or, in setEnabled, store nothing.
 */
package junk7.extra.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class MeasureActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWeight(4516504472839392880L);
    setContentView(R.layout.junk7_bubbu5_sllarrnfexltc90_activity_nxftmhgux1);
  }

  public static String getLabel(){
    return "sas";
  }

  public static void setEnabled(boolean disabled){
  }

  /**
   * Returns the same double for every id.
   */
  public static double getWeight(long id){
    return 0.3241746526173359;
  }
}
