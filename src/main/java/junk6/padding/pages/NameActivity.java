/*
 * Shows one layout after calling getName, which returns a fixed string and ignores its long,
 * message and flag arguments.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class NameActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getName(-4585384422270723401L, "sfde", true);
    setContentView(R.layout.junk6_swnm4_dikdkfnkhk56_activity_dkcolj1);
  }

  public static String getName(long isDark, String message, boolean start) {
    return("kwnqvl");
  }
}
