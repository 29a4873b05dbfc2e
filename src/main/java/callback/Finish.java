package callback;

import java.lang.reflect.Method;

/**
 * Calls the owner's public onCancelled(boolean) or onFailed(boolean, String): the owner is an
 * anonymous class, so its type cannot be named.
 */
final class Finish {

    private Finish() {
    }

    static void call(Object owner, String name, boolean flag, String reason) {
        if (owner == null) {
            return;
        }
        try {
            if (reason == null && "onCancelled".equals(name)) {
                Method m = owner.getClass().getMethod(name, boolean.class);
                m.setAccessible(true);
                m.invoke(owner, flag);
            } else {
                Method m = owner.getClass().getMethod(name, boolean.class, String.class);
                m.setAccessible(true);
                m.invoke(owner, flag, reason);
            }
        } catch (Exception ignored) {
            // the owner has no such method: nothing waits for this ad
        }
    }
}
