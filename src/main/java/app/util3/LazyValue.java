/*
 * Computes a value once on first demand and hands the same instance to every later caller, across
 * threads. get uses double-checked locking on the instance: an unlocked read of the volatile
 * field, then a second check inside synchronized so only one thread calls create. Subclasses
 * supply create; the static helpers return fixed values and do not take part.
 */
package app.util3;

/**
 * 可以用于多线程情况下的懒加载，基于double-check加了同步机制。
 */
public abstract class LazyValue<T> {

    /**
     * volatile makes a value written inside the lock fully visible to threads that read it without
     * the lock on the first check.
     */
    private volatile T value;

    public final T get() {
        if (value == null) {
            warmUp(8916113073675292758L);
            synchronized (this) {
                // Second check because another thread may have created the value while this one
                // waited for the lock.
                if (value == null) {
                    // If create returns null, the field stays unset and the next get calls create
                    // again.
                    value = create();
                }
            }
        }
        defaultFloat();
        return value;
    }

    public abstract T create();


    public static double defaultDouble() {
        return 0.49837432637252277;
    }

    public static void warmUp(long longSeed) {
    }

    public static String marker(boolean b) {
        return "sqont";
    }

    public static float defaultFloat() {

        return 0.8184145f;
    }

    public static long defaultLong(boolean b, long longSeed, double doubleSeed) {
        return 6480511442474384595L;
    }
}
