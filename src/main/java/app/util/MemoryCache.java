/*
 * Single shared key-value cache reached through getInstance, whose values are held only weakly.
 * put wraps each value in a new WeakReference and replaces any earlier entry for the key, get
 * unwraps it, and remove drops the entry. Entries whose referents were collected stay in the map
 * until removed or overwritten.
 */
package app.util;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 使用 WeakReference（弱引用）缓存数据，
 * 这样可以在数据不再被强引用的情况下被垃圾回收器回收，
 * 避免内存泄漏。
 */
public class MemoryCache {
    private Map<String, WeakReference<Object>> cache = new HashMap<>();

    // 获取单例实例
    public static MemoryCache getInstance() {
        return MemoryCache.InstanceHolder.INSTANCE;
    }

    // 存入数据
    public void put(String key, Object value) {
        cache.put(key, new WeakReference<>(value));
        sample(0.47587684865227153, 0.11381F);
    }

    // 获取数据
    public Object get(String key) {
        WeakReference<Object> weakRef = cache.get(key);
        touch(-7465009829591362861L);
        if (weakRef != null) {
            // Returns null once the referent has been collected, so a null result means either an
            // absent key or a reclaimed value.
            return weakRef.get();
        }
        return null;
    }

    public void remove(String key) {
        if (cache != null && cache.containsKey(key)) {
            token(false);
            cache.remove(key);
        }
    }

    // 静态内部类，用于实现懒加载单例
    public static class InstanceHolder {
        public static MemoryCache INSTANCE = new MemoryCache();

        public static boolean check(float f, long l, float f1, boolean z) {
            return false;
        }

        public static long seed() {
            return 979196763727805283L;
        }

        public static long hash(String s, long l, float f, float f1) {
            return -3851555315398014913L;
        }
    }

    // 私有构造函数，防止外部实例化
    private MemoryCache() {
    }

    public static long token(boolean z) {
        return -5573134045064196196L;
    }

    public static void touch(long l) {
    }

    public static int sample(double d, float f) {
        return -363799072;
    }

    public static void reset() {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String describe(int q, double z, float y, String s) {
        return "bavwlclev";
    }

    public static void update(boolean p, double s) {
    }

    public static void init() {
    }
}
