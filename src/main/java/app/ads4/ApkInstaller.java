/*
 * Hands a local APK file to the system package installer and checks whether a package is present
 * on the device. Both methods report their outcome as a boolean and turn any exception into a
 * printed stack trace and a false result.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller {
    public static boolean installApk(Activity activity, String filePath, int reqCode) {
        try {
            File apkFile = new File(filePath);
            long fileSize = apkFile.length();
            // File.length() returns 0 for a missing file, so an absent or empty file returns false
            // without starting anything.
            if (fileSize > 0 && apkFile.exists() && apkFile.isFile()) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                Uri apkUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    apkUri = FileProvider.getUriForFile(activity, activity.getPackageName()
                            + ".component.fileprovider", apkFile);
                    // Lets the installer read the content URI it is given.
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    apkUri = Uri.parse("file://" + filePath);
                }
                install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                // The result arrives in the activity's onActivityResult under reqCode. True only
                // means the installer was launched, not that the install succeeded.
                activity.startActivityForResult(install, reqCode);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            // getPackageInfo throws NameNotFoundException for an unknown package, which the catch
            // turns into false.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
