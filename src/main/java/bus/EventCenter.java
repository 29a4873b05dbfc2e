package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: the default EventBus, so that events posted through it and through
 * EventBus.getDefault() reach the same subscribers.
 */
public final class EventCenter {

    private EventCenter() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
