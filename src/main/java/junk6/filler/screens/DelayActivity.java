/*
 * Displays a single layout when created; the static helpers ignore every argument, return a
 * constant or do nothing, and hold no fields, so any call order works.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class DelayActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned constant is not kept, and the call has no effect on the layout set next.
    getDelay(-2026975945, 1959184726);
    setContentView(R.layout.junk6_ogsveo0_axfiy4_activity_ykrnju3);
  }

  public static void configure(int threshold, boolean enabled, boolean active) {
  }

  public static int getSize(int base, double scale, long offset) {
    return 204436209;
  }

  public static long getTimeout(String tag, float elapsed, long initial) {
    return -3828008500153791107L;
  }

  public static int getShade(int index) {
    return -11433992;
  }

  public static long getDelay(int base, int offset) {
    return 4526102992266270314L;
  }
}
