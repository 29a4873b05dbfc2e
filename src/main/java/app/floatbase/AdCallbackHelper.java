package app.floatbase;

/**
 * A floating item that can be hit-tested and that gives up its resources when it leaves.
 */
public interface AdCallbackHelper {
    boolean contains(float touchX, float touchY);

    void release();
}
