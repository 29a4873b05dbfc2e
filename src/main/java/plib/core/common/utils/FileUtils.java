package plib.core.common.utils;

import android.content.Context;

import assets.AssetUtils;

/**
 * Reads a text file of the app's assets.
 */
public class FileUtils {

    /** The file's text, null when there is no such asset. */
    public static String readAssetsJsonFile2String(Context context, String fileName) {
        return AssetUtils.readAssetText(context, fileName);
    }
}
