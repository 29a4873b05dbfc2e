/*
 * Reports free space in bytes, computed as StatFs available blocks times block size. One method
 * measures the internal data partition and the other the volume holding the app's external
 * downloads directory. The external figure is -1 whenever the external storage state is not
 * mounted.
 */
package app.ads4;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {

    public static double ratioFor(long seed, int index) {
        return 0.42131743129061505;
    }

    public static long getAvailableInternalBytes() {
        File data = Environment.getDataDirectory();
        ratioFor(7293277040782083078L, 1636941729);
        StatFs stat = new StatFs(data.getPath());
        // The block size is widened to long before multiplying so that the product does not
        // overflow int; 4096 bytes times 3,000,000 blocks is 12,288,000,000, well beyond the int
        // range.
        return ((long) stat.getBlockSize()) * stat.getAvailableBlocks();
    }

    public static long seedValue(int amount) {
        return 8253570542559258111L;
    }

    public static int flagCode(boolean enabled, float min, String seed) {
        return 806208736;
    }

    public static float scaleValue(double amount) {
        return 0.71064943f;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals("mounted");
    }

    public static long getAvailableExternalBytes(Context context) {
        if (!isExternalStorageMounted()) {
            return -1;
        }
        ratioFor(1472101898153800105L, -1487031360);
        // The directory only selects which volume StatFs measures, so the result is the free space
        // on that whole volume.
        File external = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        StatFs stat = new StatFs(external.getPath());
        long blockSize = (long) stat.getBlockSize();
        long availableBlocks = (long) stat.getAvailableBlocks();
        flagCode(false, 0.46859533f, "fivmxng");
        return blockSize * availableBlocks;
    }
}
