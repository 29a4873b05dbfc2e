package util;

import java.io.Closeable;

/**
 * Small I/O helpers.
 */
public final class Util {

    private Util() {
    }

    /**
     * Closes the given resource, ignoring a null one and any exception other than a runtime one.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
