/*
 * Checks the app's own signing certificate against an expected MD5 digest and shuts the app down
 * on a mismatch. verifySignature hashes the first signature with md5Hex, compares it to the
 * expected value with colons removed and case ignored, and calls killAppTasks when they differ. An
 * empty expected digest skips the check. Any exception is printed and swallowed, leaving the app
 * running.
 */
package app.ads4;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;

public class SignatureChecker {

    public static void verifySignature(Context context, String expectDigest) {
        try {
            if (TextUtils.isEmpty(expectDigest)) {
                return;
            }
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length > 0) {
                String digest = md5Hex(signatures[0].toByteArray());

                // Colons are stripped so that a colon-separated fingerprint such as AB:CD:...
                // compares equal to the plain hex that md5Hex produces.
                boolean verifySuccess = digest.equalsIgnoreCase(expectDigest.replace(":", ""));

                if (!verifySuccess) {
                    killAppTasks(context);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String md5Hex(byte [] data){
        StringBuilder stringBuilder = new StringBuilder();
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.reset();
            instance.update(data);
            for (byte b : instance.digest()) {
                // Masking maps a negative byte into 0..255, so -1 becomes 255 and prints as ff.
                // Values below 16 give a single hex digit, so 10 is padded from a to 0a, keeping
                // two digits per byte.
                int i = b & 0xff;
                if (Integer.toHexString(i).length() == 1) {
                    stringBuilder.append("0");
                    stringBuilder.append(Integer.toHexString(i));
                } else {
                    stringBuilder.append(Integer.toHexString(i));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Finishes and removes every task of this app, then kills its own process, with System.exit(0)
     * as the last call.
     */
    public static void killAppTasks(Context context) {
        final ActivityManager am = (ActivityManager) context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask appTask : am.getAppTasks()) {
            appTask.finishAndRemoveTask();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
