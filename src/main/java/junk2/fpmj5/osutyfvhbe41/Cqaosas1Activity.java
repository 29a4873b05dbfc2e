/*
 * Calls one speed helper with literal arguments, discards its result and shows one fixed layout;
 * each of the five helpers returns a fixed value and reads none of its arguments.
 */
package junk2.fpmj5.osutyfvhbe41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Cqaosas1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only computeDownloadSpeed is called here, and its long result is not kept.
        Cqaosas1Activity.computeDownloadSpeed(0.77050704F, "bhnjehwpky", -8187730028050340037L, 0.2426254442394421);
        setContentView(R.layout.junk2_fpmj5_osutyfvhbe41_activity_cqaosas1);
    }
    public static String getDownloadSource (){
        // Returns one fixed string on every call, with no source looked up.
        return "lfxojlq";
    }
    public static long computeDownloadSpeed(float speed, String filename, long duration, double size){
        return -8500780843673126643L;
    }
    public static long estimateDownloadSize(double decay, int size){
        return -1827765643226464447L;
    }
    public static double computeDownloadProgress(float result, long step, String suffix){
        // Returns a fixed double just under one, unaffected by result, step or suffix.
        return 0.9999580016292188;
    }
    public static float scoreDownloadMirror(String host, float protocol, float port){
        // Gives every host, protocol and port the same score.
        return 0.7463916F;
    }
}
