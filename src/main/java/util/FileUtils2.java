/*
 * Static file helpers that format byte counts, check whether paths exist, total sizes recursively
 * and delete directory trees.
 */
package util;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public class FileUtils2 {
    /**
     * 格式化文件大小
     * @param size 文件大小字节数
     * @return 格式化的字符串，如 "10.2 MB"
     */
    public static String formatSize(long size) {
        // Thresholds use binary units. For example, 1536 bytes gives 1.5 KB, and 153600 bytes
        // gives 150 KB because values above 100 drop the decimal.
        if (size >= 1024L * 1024L * 1024L) {
            return String.format(Locale.getDefault(), "%.1f GB", size / (1024f * 1024f * 1024f));
        } else if (size >= 1024L * 1024L) {
            float mbSize = size / (1024f * 1024f);
            return String.format(mbSize > 100 ? "%.0f MB" : "%.1f MB", mbSize);
        } else if (size >= 1024L) {
            float kbSize = size / 1024f;
            return String.format(kbSize > 100 ? "%.0f KB" : "%.1f KB", kbSize);
        } else {
            return String.format(Locale.getDefault(), "%d B", size);
        }
    }

    public static boolean isFileExists(File file){
        return file!=null && file.exists();
    }

    /**
     * Recurses through subdirectories and sums file lengths. A null, missing or unlistable
     * directory counts as 0, and a plain file returns its own length.
     */
    public static long getFolderSize(File dir){
        if (dir == null){
            return 0;
        }
        if (!dir.exists()){
            return 0;
        }

        if (!dir.isDirectory()){
            return dir.length();
        }

        long size = 0;

        File[] files  = dir.listFiles();
        if (files == null){
            return 0;
        }
        for (File file : files){
            size += getFolderSize(file);
        }
        return size;
    }

    public static boolean isPathExists(String path){
        return !TextUtils.isEmpty(path)  && isFileExists(new File(path));
    }

    /**
     * Deletes children depth-first before the directory itself, because a non-empty directory
     * cannot be removed. The results of delete are not checked.
     */
    public static void deleteRecursively(File file){
        if (file==null || !file.exists()){
            return;
        }
        File[] files = file.listFiles();
        // A plain file, for which listFiles returns null, or an empty directory is deleted
        // directly.
        if (files == null || files.length==0){
            file.delete();
            return;
        }
        for (File f:files){
            if (f.isDirectory()){
                deleteRecursively(f);
            }else {
                if (f.exists()){
                    f.delete();
                }
            }
        }
        file.delete();
    }

}
