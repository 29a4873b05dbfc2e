/*
 * Shows one fixed layout as a screen; each static helper ignores its arguments and returns a fixed
 * constant or does nothing, so calls share no state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ConfigureActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // configure has an empty body, so this call changes nothing before the layout is set.
    configure(-991208605, 6438679045349097834L, "vcwig");
    setContentView(R.layout.junk6_ogsveo0_axfiy4_activity_pqtickr1);
  }

  public static boolean isValid(String text){
    return true;
  }

  public static float getRatio(long n, long d){
    return 0.26416993F;
  }

  public static void configure(int bufferSize, long delay, String tag){
  }

  public static float getOpacity(){
    return 0.92337775F;
  }

  public static int getCount(int base, double factor){
    return 700863034;
  }
}
