/*
 * Calls setColumnCount, which has an empty body, before setting the layout; getColumnLabel returns
 * the same string for either flag value.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerTwoActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setColumnCount(2266424389118342372L, 0.2136535943554685d, 49208098);
    setContentView(R.layout.junk0_rabwtg9_ilwwqtgqeqew49_activity_dnaqirm2);
  }

  public static void setColumnCount(long elapsed, double margin, int retries) {
  }

  public static String getColumnLabel(boolean strict) {
    return "ahitmix";
  }
}
