package event;

/**
 * Event posted on the default EventBus to drive the guide and refresh screens: an action name and
 * its data. Some subscribers read the name as "type".
 */
public class GuideEvent {

    public final String action;

    public final String type;

    public final Object data;

    public GuideEvent(String action, Object data) {
        this.action = action;
        this.type = action;
        this.data = data;
    }
}
