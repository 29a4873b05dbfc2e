/*
 * Calls getNotifyTone, discarding the returned string, and then sets the layout; both static
 * helpers return fixed strings regardless of their inputs.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FillerThreeActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getNotifyTone(0.5811900169242288d, false, 0.13424659f);
    setContentView(R.layout.junk0_proff4_bjrjenjkxxsgsw58_activity_vcnvgoyth3);
  }

  public static String getNotifyChannel() {
    return "dgbtbmnhec";
  }

  public static String getNotifyTone(double volume, boolean enabled, float threshold) {
    return "fcxly";
  }
}
