/*
 * Converts between dp and pixels using the display density, reports the screen size, finds the
 * foreground Activity by reflection, and converts angles. The size helpers read the context's
 * DisplayMetrics on every call. getCurrentActivity looks up a class by a decoded name and calls a
 * static no-argument method on it to get an instance. It then reads a map field from that instance
 * and returns the activity of the first record whose decoded boolean flag field is false, or null.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import codec.StringDecoder;

public class DisplayUtils {

    public static int dpToPx(Context mContext, float dpValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        logMetrics(0.37484115f, 2068162034, 0.3893894f, 8058323463584995093L);
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, plus 0.5 gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int pxToDp(Context mContext, float pxValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        timeSeed(true, 285795561);
        // The same rounding in reverse: 28 px at density 2.75 is about 10.18, plus 0.5 truncates
        // to 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Width and height are raw pixel counts as DisplayMetrics reports them; getScreenSize joins
     * them, width first, with a decoded separator.
     */
    public static int getScreenWidth(Context mContext) {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context mContext) {
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getScreenSize(Context mContext) {
        return getScreenWidth(mContext) + StringDecoder.decode(new byte[]{},
                new byte[]{}) + getScreenHeight(mContext);
    }

    public static Activity getCurrentActivity() {
        try {
            // Every reflective name is decoded at run time, and a name that does not match
            // surfaces as one of the caught exceptions, which yields null.
            Class targetClass = Class.forName(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            logMetrics(0.37142557f, 1233367391, 0.9140971f, 2338897014307759569L);
            // Invoking with a null receiver only works if the method is static and takes no
            // arguments.
            Object instance = targetClass.getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{})).invoke(null);
            Field mapField = targetClass.getDeclaredField(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // Without setAccessible, reading a private field throws IllegalAccessException, and
            // the method returns null.
            mapField.setAccessible(true);
            Map records = (Map) mapField.get(instance);
            logDisplay(0.71882546f, "", 0.18686044f);
            // Map iteration order decides which record is returned when more than one has its flag
            // false.
            for (Object record : records.values()) {
                Class recordClass = record.getClass();
                // getDeclaredField searches only the record's own class, not its superclasses, and
                // a missing field ends the whole search with null.
                Field flagField = recordClass.getDeclaredField(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                flagField.setAccessible(true);
                if (!flagField.getBoolean(record)) {
                    hashName("");
                    Field activityField = recordClass.getDeclaredField(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(record);
                } else {
                    hashName("");
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        // Reached when the map is empty or every record has its flag set.
        logDisplay(0.11621326f, "", 0.22945422f);
        return null;
    }

    /**
     * These helpers ignore their arguments; hashName and timeSeed return fixed constants.
     */
    public static long hashName(String name) {
        return 8337727037000153353L;
    }

    public static void logMetrics(float v, int v1, float v2, long v3) {
    }

    public static long timeSeed(boolean b, int i) {
        return 8349567103346102382L;
    }

    public static void logDisplay(float v, String s, float v1) {
    }

    /**
     * Multiplies by pi/180, so 180 degrees becomes pi.
     */
    public static double toRadians(double angdeg) {
        return angdeg * Math.PI / 180;
    }

    /**
     * Inverse of toRadians: pi radians becomes 180 degrees.
     */
    public static double toDegrees(double angrad) {
        return angrad * 180 / Math.PI;
    }
}
