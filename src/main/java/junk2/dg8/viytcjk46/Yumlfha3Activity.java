/*
 * Shows one fixed layout after one call whose double result is discarded; the other helpers return
 * fixed booleans or a fixed sum.
 */
package junk2.dg8.viytcjk46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Yumlfha3Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Yumlfha3Activity.computeRepeatInterval(0.63030547F , -123871546);
        setContentView(R.layout.junk2_dg8_viytcjk46_activity_yumlfha3);
    }
    /**
     * Always false, since 74893 is less than 7270849.
     */
    public static boolean isRepeatOne (float balance, boolean flag2){
        return (74893L > 7270849L);
    }
    public static double computeRepeatInterval (float fileSize, int depth){
        return 0.8350355312728855;
    }
    /**
     * The sum folds to -2019623759, within int range, and none of a, b or c is read.
     */
    public static int countRepeats(float a, int b, boolean c){
        return(-357301149+ -1662322610);
    }
    /**
     * Always true, because 6640446 exceeds 1626209.
     */
    public static boolean isRepeatAll(){
        return (6640446L > 1626209L);
    }
}
