/*
 * load is the only method an implementation must write. Both show overloads and showInto forward
 * to it, and the two-argument show passes preload false. release calls destroy, which does nothing
 * unless overridden.
 */
package loader;

import android.view.ViewGroup;

/**
 * Native / feed loader: loads the feed ad of one slot and renders it into the container.
 */
public interface AdCallbacks2 {

    void load(ViewGroup container, AdListener listener, boolean preload);

    default void show(ViewGroup container, AdListener listener) {
        load(container, listener, false);
    }

    default void show(ViewGroup container, AdListener listener, boolean preload) {
        load(container, listener, preload);
    }

    default void showInto(ViewGroup container, AdListener listener, boolean preload) {
        load(container, listener, preload);
    }

    default void destroy() {
    }

    default void release() {
        destroy();
    }

    /**
     * Every callback defaults to empty, so a listener overrides only the events it needs.
     */
    interface AdListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String msg) {
        }
    }
}
