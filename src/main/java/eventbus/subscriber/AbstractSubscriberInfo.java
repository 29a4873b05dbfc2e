/*
 * Base for EventBus subscriber descriptions. It stores the subscriber class, an optional class
 * describing the superclass's subscriber info, and whether superclasses should also be checked.
 * Subclasses build SubscriberMethod entries through createSubscriberMethod, which uses reflection
 * to find each handler on the subscriber class by name and by its single event-type parameter.
 */
package eventbus.subscriber;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.SubscriberMethod;

public abstract class AbstractSubscriberInfo implements SubscriberInfo {
    

    private final Class subscriberClass;
    
    /**
     * May be null, in which case getSuperSubscriberInfo returns null and no superclass info is
     * reported.
     */
    private final Class<? extends SubscriberInfo> superClass;
    
    private final boolean shouldCheckSuperclass;

    public AbstractSubscriberInfo(Class cls, Class<? extends SubscriberInfo> cls2, boolean z) {
        this.subscriberClass = cls;
        this.superClass = cls2;
        this.shouldCheckSuperclass = z;
    }

    @Override
    public Class getSubscriberClass() {
        return subscriberClass;
    }

    @Override
    public boolean shouldCheckSuperclass() {
        return shouldCheckSuperclass;
    }

    @Override
    public SubscriberInfo getSuperSubscriberInfo() {
        if (superClass == null) {
            return null;
        }
        try {
            // Creates a fresh instance on every call, which needs an accessible no-argument
            // constructor; failures are rethrown as an unchecked RuntimeException.
            return superClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses priority 0 and non-sticky delivery, with the caller's thread mode.
     */
    public SubscriberMethod findSubscriberMethod(String str, Class<?> cls, ThreadMode threadMode) {
        return createSubscriberMethod(str, cls, threadMode, 0, false);
    }

    /**
     * Uses the same defaults plus the POSTING thread mode.
     */
    public SubscriberMethod findDefaultSubscriberMethod(String str, Class<?> cls) {
        return createSubscriberMethod(str, cls, ThreadMode.POSTING, 0, false);
    }

    public SubscriberMethod createSubscriberMethod(String str, Class<?> cls, ThreadMode threadMode, int i, boolean z) {
        try {
            // getDeclaredMethod only finds a method declared on subscriberClass itself, taking
            // exactly one parameter of the event type; inherited handlers are not found.
            return new SubscriberMethod(subscriberClass.getDeclaredMethod(str, cls), cls, threadMode, i, z);
        } catch (NoSuchMethodException e) {
            // A missing method, for example one renamed or removed by code shrinking, becomes an
            // EventBusException that names the class.
            throw new EventBusException("Could not find subscriber method in " + subscriberClass + ". Maybe a missing ProGuard rule?", e);
        }
    }
}
