package utils;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (android.os.SystemProperties, which apps reach only by reflection).
 */
public final class SystemProperties {

    private static final SystemProperties INSTANCE = new SystemProperties();

    private final Method getter;

    private SystemProperties() {
        Method method = null;
        try {
            method = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // not reachable: every property reads as empty
        }
        getter = method;
    }

    public static SystemProperties getInstance() {
        return INSTANCE;
    }

    /** The property's value, or "" when it is unset or cannot be read. */
    public String get(String key) {
        if (getter == null || key == null) {
            return "";
        }
        try {
            Object value = getter.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }
}
