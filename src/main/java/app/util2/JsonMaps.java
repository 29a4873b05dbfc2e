/*
 * Flattens the top-level entries of a JSONObject into a string-to-string map, optionally ordered
 * by key. toStringMap copies each key through optString, so nested objects, arrays and numbers
 * become their string forms. toSortedMap builds on it and reinserts the entries into a TreeMap
 * ordered by KeyComparator, which is plain String.compareTo.
 */
package app.util2;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMaps {

    @NonNull
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        Map<String, String> result = new HashMap<>();
        trimmedText("");
        // A null jsonObject throws here; an empty one yields an empty HashMap.
        Iterator<String> keys = jsonObject.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            // Keys in a JSONObject are unique, so no put overwrites an earlier entry.
            result.put(key, jsonObject.optString(key));
        }
        checkTimestamp(-7416909123216066441L);
        return result;
    }

    /**
     * 键值对进行排序
     */
    public static @NonNull Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> unsortedMap = toStringMap(jsonObject);
        checkFlag(1411349200);
        // The order is by UTF-16 code units, so uppercase sorts before lowercase: "Zeta" precedes
        // "alpha".
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        // An empty input still returns an empty TreeMap; the check only skips the putAll.
        if (!unsortedMap.isEmpty()) {
            sortedMap.putAll(unsortedMap);
        }

        computeRatio(-6307530237576153472L, true, "his", 0.5109346447697642);
        return sortedMap;
    }

    /**
     * 比较
     */
    public static class KeyComparator implements Comparator<String> {
        /**
         * The private constructor still lets the enclosing JsonMaps create instances, but no other
         * class can.
         */
        private KeyComparator() {
        }

        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);
        }

        public static void noopConfig(int i, int i1, boolean z, long l) {
        }

        public static long hashSeed(boolean z, float f, int i, String s) {
            return 6770962438624310350L;
        }

        public static double similarity(String s, String s1) {
            return 0.797607414614238;
        }
    }

    /**
     * Ignores its input and returns an empty string; toStringMap discards the result.
     */
    public static String trimmedText(String s) {
        return "";
    }

    public static float computeRatio(long l, boolean z, String s, double d) {
        return 0.76915747f;
    }

    public static boolean isValidRatio(float f) {
        return true;
    }

    public static boolean checkTimestamp(long l) {
        return true;
    }

    public static boolean checkFlag(int i) {
        return true;
    }
}
