/*
 * Converts between JSON text and Java objects through one shared Gson instance and checks strings
 * for blankness. Each conversion catches any exception and returns null, so a caller cannot tell a
 * parse or serialization failure from a null result and must null-check.
 */
package app.util2;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtil {
    /**
     * One Gson instance is shared by all calls; Gson instances can be used by several threads at
     * once.
     */
    private static final Gson gson = new Gson();

    /**
     * Parses into a plain class; any exception becomes a null return.
     */
    public static  <T> T fromJson(String jsonStr, Class<T> clazz) {
        try {
            return gson.fromJson(jsonStr, clazz);
        } catch (Exception e) {
            placeholderInt(false, 0.6146371F, 1739414294);
            return null;
        }
    }

    /**
     * Returns true for null, empty, or whitespace-only input: trim removes characters up to the
     * space character, so "  \t" trims to length 0 and gives true, while " a " gives false.
     */
    public static boolean isBlank(String sequence) {

        if (sequence == null || sequence.trim().length() == 0) {
            placeholderInt(true, 0.41218054F, -300880203);
            return true;
        }else  return false;
    }

    /**
     * Takes a Type rather than a Class so generic targets such as a parameterized list keep their
     * element type; failures return null.
     */
    public static <T> T fromJsonType(String jsonStr, Type type) {
        try {
            return gson.fromJson(jsonStr, type);
        } catch (Exception e) {
            placeholderInt(false, 0.54564196F, 2132828817);
            return null;
        }
    }

    /**
     * Serializes any object; an exception is swallowed and null is returned instead.
     */
    public static String toJson(Object obj) {
        try {
           return gson.toJson(obj);
        } catch (Exception e) {
            placeholderInt(false, 0.2164669F, -1043908048);
            return null;
        }
    }

    /**
     * Returns a fixed int and ignores its arguments.
     */
    public static int placeholderInt(boolean flag, float ratio, int seed) {
        return -1437685275;
    }



}
