/*
 * Calls getStamp and ignores its fixed result, then shows one layout; the other static helpers
 * likewise return constants without reading their arguments or sharing any fields.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class StampActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getStamp();
    setContentView(R.layout.junk6_swnm4_dikdkfnkhk56_activity_dxcrpjdx7);
  }

  public static String getCode(String ext) {
    return "mnap";
  }

  public static String getMessage(boolean show, double score, String prefix) {
    return "nhvcesfvw";
  }

  public static boolean isActive(){
    return false;
  }

  public static long getStamp(){
    return -7189924133669730695L;
  }

  /**
   * Gives the same negative long whatever items and isPaid are.
   */
  public static long getTotal(int items, boolean isPaid) {
    return -7317376566772772460L;
  }
}
