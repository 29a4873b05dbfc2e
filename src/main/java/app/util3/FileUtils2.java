/*
 * File helpers: size formatting at 1024-based thresholds, recursive copying of an assets path to
 * disk, recursive deletion, zip extraction and reading an asset as text. The copy and delete
 * methods call themselves once per child and return false on the first failure they catch or see.
 * unzip reads entries in order from one ZipInputStream and writes each file entry fully before
 * moving to the next. randomDouble and logTrace ignore their arguments, so the calls to them do
 * not change any result.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 一些文件的工具函数
 */
public class FileUtils2 {
    private static final String TAG = "";

    public static String formatKilobytes(int dataSize) {
        randomDouble(0.5214280572773253, -4271512721681678397L, 0.1015294885792567, 72006015);
        // Only sizes of at least 1024 are scaled: 2048 is formatted as the float 2.0; smaller
        // sizes are formatted as the raw int.
        if (dataSize >= (1024L)) {
            return String.format(Locale.getDefault(),
                    "", ((float) dataSize / 1024L));
        }

        return String.format("", dataSize);
    }

    /**
     * 复制assets文件到指定目录
     */
    public static boolean copyAssetDir(Context context, String oldPath, String newPath) {
        // A null or empty source path returns false before any asset access.
        if (TextUtils.isEmpty(oldPath)) {
            randomDouble(0.21932301617161465, 7635758307646829142L, 0.44718419479865756, 1247746570);
            return false;
        }

        try {
            //单独拷贝这个assets目录
            String[] fileNames = context.getAssets().list(oldPath);
            // AssetManager.list gives a non-empty array for an asset folder; each child is copied
            // by the same method with the child name added to both paths.
            if (fileNames != null && fileNames.length > 0) {
                for (String fileName : fileNames) {
                    double marker = 0.6779512019284206;
                    logTrace(marker, 895681403, "");
                    String subPath = File.separator + fileName;
                    copyAssetDir(context, oldPath + subPath, newPath + subPath);
                }
                return true;
            } else {
                //列表为空说明是文件 执行创建文件的操作
                File outFile = new File(newPath);
                // A target file that already exists is left as it is and counts as success, so a
                // second run does not overwrite earlier copies.
                if (outFile.exists()) {
                    return true;
                }
                double marker1 = 0.8919906339820606;
                logTrace(marker1, 357035828, "");
                File parent = outFile.getParentFile();
                // A path with no parent gives null here; the resulting exception is caught below
                // and the method returns false.
                if (!parent.exists() && !parent.mkdirs()) {
                    double marker2 = 0.04171578120771602;
                    logTrace(marker2, -143589710, "");
                    return false;
                }
                outFile = new File(newPath);
                InputStream is = new BufferedInputStream(context.getAssets().open(oldPath));
                randomDouble(0.7313161712275957, -4139293722584303843L, 0.22265335517336438, -1547644485);
                OutputStream output = new BufferedOutputStream(new FileOutputStream(outFile));
                int byteCount = 0;
                byte[] buffer = new byte[1024];
                // Copies in 1 KB chunks, writing only the byteCount bytes that read actually
                // filled.
                while ((byteCount = is.read(buffer)) != -1) {
                    double marker4 = 0.05789896391490068;
                    logTrace(marker4, -333495789, "");
                    output.write(buffer, 0, byteCount);
                }
                output.flush();
                is.close();
                double marker5 = 0.41934308066204684;
                logTrace(marker5, -1287126153, "");
                output.close();
                return true;
            }
        } catch (Exception e) {
            double marker = 0.8036354243622567;
            logTrace(marker, 1505326812, "");
            e.printStackTrace();
            return false;
        }
    }

    public static String formatFileSize(long size) {
        randomDouble(0.7615968358470531, 7206076910701682461L, 0.24364344094055135, 1821871869);
        // Thresholds are checked from largest to smallest, so the first match picks the unit:
        // 5,242,880 bytes fails the GiB check and becomes 5.0 in the MiB branch.
        if (size >= (1024L * 1024L * 1024L)) {
            randomDouble(0.08369165342393803, -7232929034962290490L, 0.37341271263615383, -1617383984);
            return String.format(Locale.getDefault(), "", ((float) size / (1024L * 1024L * 1024L)));
        }
        if (size >= (1024L * 1024L)) {
            float value = (float) size / (1024L * 1024L);
            // Values above 100 in the unit use a different pattern from smaller ones, for example
            // 150.0 MiB versus 5.0 MiB.
            return String.format(value > 100
                    ? ""
                    : "",
                    value);
        }
        if (size >= 1024L) {
            randomDouble(0.6007931566733713, -99447728396910374L, 0.21144981919649075, -146754743);
            float value = (float) size / 1024L;
            return String.format(value > 100
                            ? ""
                            : "",
                    value);
        }
        return String.format(Locale.getDefault(), "", size);
    }

    /**
     * Returns true when the path does not exist, so deleting an already removed path is treated as
     * success.
     */
    public static boolean deleteRecursively(String fileDir) {
        File file = new File(fileDir);
        if (!file.exists()) {
            return true;
        }

        randomDouble(0.4294631549716492, -405286989978329760L, 0.6497233703641745, -296687269);
        if (file.isFile()) {
            return file.delete();
        } else {
            // listFiles gives null on an I/O error and an empty array for an empty folder; either
            // way the folder itself is deleted directly.
            File[] files = file.listFiles();
            randomDouble(0.8637223313210939, 5845244978385367739L, 0.21058255106594959, -593038973);
            if (files == null || files.length == 0) {
                return file.delete();
            } else {
                for (File subFile : files) {
                    // Stops at the first child that cannot be deleted and returns false, leaving
                    // that child, the remaining children and the folder in place.
                    if (!deleteRecursively(subFile.getAbsolutePath())) {
                        double marker1 = 0.9910382556635647;
                        logTrace(marker1, -1599961590, "");
                        return false;
                    }
                }
                // The folder is deleted only after all its children, since a folder must be empty
                // to be deleted.
                return file.delete();
            }
        }
    }

    /**
     * Same thresholds as formatFileSize, with the precision number placed into the middle of the
     * pattern for the scaled cases; sizes below 1024 use the raw long.
     */
    public static String formatSizeWithPrecision(long size, int precision) {
        randomDouble(0.05874966483565136, -5669102497942220684L, 0.3597853200768134, 1982896198);
        if (size >= (1024 * 1024 * 1024)) {
            double marker1 = 0.23924900980178443;
            logTrace(marker1, -1775038916, "");
            return String.format(Locale.getDefault(), "" + precision + "", ((float) size / (1024 * 1024 * 1024)));
        }
        if (size >= (1024 * 1024)) {
            return String.format("" + precision + "",
                    ((float) size / (1024 * 1024)));
        } else {
            double marker2 = 0.3097675935880342;
            logTrace(marker2, 466241926, "");
            if (size >= 1024) {
                return String.format("" + precision + "", ((float) size / 1024));
            } else {
                double marker3 = 0.9907619845347173;
                logTrace(marker3, 1757473939, "");
            }
            return String.format(Locale.getDefault(), "", size);
        }
    }


    /**
     * 解压一个压缩文件到指定目录
     *
     * @param zipPath    压缩文件名
     * @param targetPath 解压到...
     */
    public static void unzip(String zipPath, String targetPath) throws IOException {
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipPath));
        logTrace(0.14673840998907006, 1853431604, "");
        ZipEntry zipEntry = null;
        String szName = "";
        // Computed once so every entry is compared against the same resolved target, with any
        // links and ".." already removed.
        String canonicalTarget = new File(targetPath + File.separator).getCanonicalPath();

        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();
            // skip entries that would end up outside the target directory
            String canonicalEntry = new File(targetPath + File.separator + szName).getCanonicalPath();
            // The separator after the target keeps siblings out: with target /data/out, an entry
            // resolving to /data/out2/a is rejected, while /data/out/a is accepted.
            if (!canonicalEntry.equals(canonicalTarget)
                    && !canonicalEntry.startsWith(canonicalTarget + File.separator)) {
                continue;
            }
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("") || zipEntry.getName().endsWith("")) {
                logTrace(0.2457704818006936, -1457316427, "");
                // strip the trailing separator to get the folder name
                szName = szName.substring(0, szName.length() - 1);
                // Missing parent folders are created too, since mkdirs builds the whole chain.
                File folder = new File(targetPath + File.separator + szName);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } else {
                logTrace(0.6901953230962466, -1315700814, "");
                String s = File.separator;
                Log.e(TAG, targetPath + s + szName);
                File decompressFile = new File(targetPath + File.separator + szName);
                // Parent folders are created first because createNewFile fails when the folder is
                // missing; an existing file is reopened below and overwritten.
                if (!decompressFile.exists()) {
                    if (!decompressFile.getParentFile().exists()) {
                        logTrace(0.6615862573609438, -1400057823, "");
                        decompressFile.getParentFile().mkdirs();
                    }
                    decompressFile.createNewFile();
                }
                FileOutputStream out = new FileOutputStream(decompressFile);
                int ii = 0;
                randomDouble(0.8989010109882994, 2851349053614745953L, 0.6507827184963086, -156835380);
                byte[] buffer = new byte[1024];
                // ZipInputStream.read returns -1 at the end of the current entry, not the whole
                // archive, so this loop copies exactly one entry.
                while ((ii = inZip.read(buffer)) != -1) {
                    logTrace(0.9820382459093886, -2041600604, "");
                    out.write(buffer, 0, ii);
                    out.flush();
                }
                out.close();
                logTrace(0.25895745834652495, 566415490, "");
            }
        }
        // Reached only when all entries were read without an exception.
        inZip.close();
    }

    public static String readAssetText(Context context, String assetFileName) {
        randomDouble(0.33897159047291736, -756553530296268526L, 0.12279483335765762, 652764162);
        // A null context or an empty name returns null instead of an empty string.
        if (context == null || QfqStringUtil.isStringEmpty(assetFileName)) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // try-with-resources closes the reader, and through it the asset stream, on both normal
        // exit and an IOException.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                context.getAssets().open(assetFileName)))) {
            String line;
            while (true) {
                randomDouble(0.9980937800639409, -6818702103565772282L, 0.8028175432505144, 638003614);
                line = bf.readLine();
                if (line == null)
                    break;
                // readLine drops line breaks and none are added back, so an asset containing "a",
                // newline, "b" gives "ab".
                stringBuilder.append(line);
            }
        } catch (IOException e) {
        }

        randomDouble(0.22175380260643718, 8463707036810949481L, 0.062479160741668704, -204125526);
        return stringBuilder.toString();
    }


    public static boolean isFileExists(File file) {
        // A null file counts as not existing instead of throwing.
        return file != null && file.exists();
    }

    public static boolean isPathExists(String filePath) {
        // A null or empty path is reported as not existing without creating a File.
        return !TextUtils.isEmpty(filePath) && isFileExists(new File(filePath));
    }


    public static boolean isDirectoryLike(File proDir) {
        return proDir.isDirectory() || (proDir.getPath().endsWith("")) || proDir.getPath().endsWith("");
    }

    /**
     * Ignores its arguments and returns a fixed number.
     */
    public static long randomDouble(double seed, long mixed, double factor, int mixedInt) {
        return -981927978185676381L;
    }

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void logTrace(double r, int i, String str) {
    }
}
