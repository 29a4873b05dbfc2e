/*
 * Reads and writes single values in one private SharedPreferences file that is opened lazily and
 * cached in a static field. Every method first opens the file from the given context if the field
 * is still null, then uses the cached instance. This means only the first call's context is used,
 * and later contexts are ignored. Writes use commit, which saves to disk before returning; its
 * boolean result is discarded.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import codec.StringDecoder;

public class PrefsUtil {
    /**
     * Shared by all methods; null until the first call, and afterwards never replaced.
     */
    private static SharedPreferences prefs;

    public static void putString2(Context context, String key, String value) {
        if (prefs == null) {
            // Called only for its side effects; its return value is discarded.
            stubFloat("", 1298644491369175343L);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // commit blocks the calling thread until the write reaches storage, so calling this on the
        // main thread adds disk latency.
        prefs.edit().putString(key, value).commit();
    }


    public static void remove2(Context context, String key) {
        if (prefs == null) {
            stubFloat("", -6043902998969200429L);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        prefs.edit().remove(key).commit();
    }


    public static void putBoolean2(Context context, String key, Boolean value) {
        if (prefs == null) {
            stubFloat("", 5891983517174947358L);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // A null Boolean value is auto-unboxed for putBoolean and throws NullPointerException.
        prefs.edit().putBoolean(key, value).commit();
    }


    public static int getInt(Context context, String key, int defaultObject) {
        if (prefs == null) {
            stubFloat("", 1137404791001550121L);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // If the key holds a value of a different type, SharedPreferences throws
        // ClassCastException instead of returning the default.
        return prefs.getInt(key, defaultObject);
    }


    public static String getString(Context context, String key, String defaultObject) {
        if (prefs == null) {
            stubFloat("", 2628994259516217280L);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defaultObject);
    }


    public static void putInt2(Context context, String key, int value) {
        if (prefs == null) {
            stubFloat("", -8262543209418416555L);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        prefs.edit().putInt(key, value).commit();
    }


    public static boolean getBoolean(Context context, String key, Boolean defaultObject) {
        if (prefs == null) {
            stubFloat("", 6222118539524827785L);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // A null defaultObject is unboxed and throws NullPointerException, even when the key
        // exists.
        return prefs.getBoolean(key, defaultObject);
    }

    /**
     * Returns a fixed float and ignores both arguments.
     */
    public static float stubFloat(String key, long value) {
        return 0.5319562F;
    }
}
