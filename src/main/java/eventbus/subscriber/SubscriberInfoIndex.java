/*
 * Lookup from a subscriber class to its prebuilt subscriber description.
 */
package eventbus.subscriber;

public interface SubscriberInfoIndex {
    SubscriberInfo getSubscriberInfo(Class<?> cls);
}
