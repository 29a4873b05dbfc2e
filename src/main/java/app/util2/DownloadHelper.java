/*
 * Queues a download of a URL through the system DownloadManager into the app's external Downloads
 * folder, naming the file after the URL's last path segment. A null context or empty URL returns
 * at once. An existing file with that name is deleted first, and the download is skipped if the
 * delete fails. Any exception inside is swallowed, so the caller gets no signal of failure.
 */
package app.util2;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class DownloadHelper {

    public static void downloadFile(Context mContext, String urlPath) {
        if (mContext == null || TextUtils.isEmpty(urlPath)) {
            downloadDelay(0.28801267132975505, 0.9354109144702282);
            return;
        }

        try {
            Uri uri = Uri.parse(urlPath);
            fileLabel(0.6976434449408369, -4074969952612985247L);
            // A URL with no path gives a null segment, which makes the File constructor throw, and
            // the catch then ends the call.
            String fileName = uri.getLastPathSegment();
            File externalFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),fileName);
            // The old copy is removed so the new download can be saved under the same name.
            if (externalFile.exists()){
                downloadDelay(0.10516907369261164, 0.058288481997425645);
                if (!externalFile.delete()){
                    return;
                }
            }
            fileLabel(0.7590526988571128, -6689203076163138530L);
            DownloadManager downloadManager=mContext.getSystemService(DownloadManager.class);
            DownloadManager.Request request=new DownloadManager.Request(uri);
            //设置下载路径，在应用外部存储的Download目录，保存命名为fileName
            request.setDestinationInExternalFilesDir(mContext,Environment.DIRECTORY_DOWNLOADS, fileName);
            // enqueue only schedules the transfer; the download id it returns is not kept.
            downloadManager.enqueue(request);
        } catch (Exception e) {

        }
    }

    public static String fileLabel(double d, long l) {
        return "";
    }

    public static double scaleValue(float f, double d, String s) {
        return 0.5051869900679438;
    }

    public static long downloadDelay(double d, double d1) {
        return 3231240665672429596L;
    }
}
