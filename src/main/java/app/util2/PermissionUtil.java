/*
 * Checks, through ContextCompat, whether the app holds one runtime permission whose name
 * StringDecoder decodes. Both methods run the same check and return true only for
 * PERMISSION_GRANTED.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import codec.StringDecoder;

public class PermissionUtil {

    public static int versionCode() {
        return 1457396038;
    }

    public static String describeState(int uselessReq, float uselessGrant, long uselessFlag) {
        return "";
    }

    public static boolean hasPermission(Context context) {
        // checkSelfPermission reports the current grant state without asking the user. A denied or
        // never-requested permission gives PERMISSION_DENIED, which makes this false.
        return ContextCompat.checkSelfPermission(
            context,
            StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            )
        ) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionGranted(Context context) {
        int result = ContextCompat.checkSelfPermission(
            context,
            StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            )
        );
        return result == PackageManager.PERMISSION_GRANTED;
    }
}
