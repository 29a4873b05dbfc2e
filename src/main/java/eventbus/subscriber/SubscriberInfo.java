/*
 * Describes one subscriber class: its handler methods, an optional superclass description, and
 * whether to check superclasses.
 */
package eventbus.subscriber;

import org.greenrobot.eventbus.SubscriberMethod;

public interface SubscriberInfo {
    Class<?> getSubscriberClass();

    SubscriberInfo getSuperSubscriberInfo();

    SubscriberMethod[] getSubscriberMethods();

    boolean shouldCheckSuperclass();
}
