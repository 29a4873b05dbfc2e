package util;

/**
 * Argument checks.
 */
public final class ThreadUtil {

    private ThreadUtil() {
    }

    /** Returns the reference, or throws NullPointerException if it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
