package app.floatbase;

/**
 * The owner that manages a floating item (FloatConfig.setManager / getManager).
 */
public interface AppInfo {
}
