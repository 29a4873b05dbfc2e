/*
 * Hands a non-null Application to AdPolicy.init and skips that call for null. The remaining static
 * methods return fixed values and ignore their arguments.
 */
package app.ads4;

import android.app.Application;

import loader.AdPolicy;

public class AppInitializer2 {

    public static boolean isReady() {
        return false;
    }

    public static void init(Application application) {
        if (application == null) {
            // 容错
            isReady();
            return;
        }
        AdPolicy.init(application);
    }

    public static long computeId(double a1, float a2, boolean a3, double a4) {
        return 3902268661286579693L;
    }

    public static long hashKey(String a) {
        return -7553435345549026550L;
    }
}
