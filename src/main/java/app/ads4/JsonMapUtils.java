/*
 * Copies a JSONObject's top-level entries into string maps, either an unordered HashMap or a
 * TreeMap sorted by key.
 */
package app.ads4;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtils {
    public static Map<String, String> jsonToMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optString turns non-string values into text, so the number 5 is stored as "5" and
            // nested objects as their JSON text.
            String value = jsonObject.optString(key);
            map.put(key, value);
        }
        return map;
    }

    public static Map<String, String> jsonToSortedMap(JSONObject jsonObject) {
        Map<String, String> map = jsonToMap(jsonObject);
        // jsonToMap never returns null, so null comes back here only for an object with no keys.
        // Callers get null, not an empty map.
        if (map == null || map.isEmpty()) {
            return null;
        }
        Map<String, String> sortedMap = new TreeMap<>(new StringKeyComparator());
        sortedMap.putAll(map);
        return sortedMap;
    }

    public static class StringKeyComparator implements Comparator<String> {
        private StringKeyComparator() {
        }

        @Override
        public int compare(String key1, String key2) {
            // Natural String order compares UTF-16 code units, so it is case-sensitive: "B" sorts
            // before "a".
            return key1.compareTo(key2);
        }
    }
}
