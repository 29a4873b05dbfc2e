/*
 * Calls reset, whose body is empty, then shows one layout; the order of the two calls has no
 * effect.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class HelpScreenActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    reset();
    setContentView(R.layout.junk6_swnm4_dikdkfnkhk56_activity_mcjmqvxj4);
  }

  public static void reset(){
  }

}
