package bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import event.GuideEvent;

@RunWith(RobolectricTestRunner.class)
public class EventCenterTest {

    public static class Subscriber {
        final List<GuideEvent> received = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(GuideEvent event) {
            received.add(event);
        }
    }

    @Test
    public void postReachesRegisteredSubscriberUntilUnregistered() {
        Subscriber subscriber = new Subscriber();
        EventCenter.getInstance().register(subscriber);

        EventCenter.getInstance().post(new GuideEvent("NEXT_GUIDE_STEP", 7));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, subscriber.received.size());
        assertEquals("NEXT_GUIDE_STEP", subscriber.received.get(0).type);
        assertEquals(7, subscriber.received.get(0).data);

        EventCenter.getInstance().unregister(subscriber);
        assertFalse(EventCenter.getInstance().isRegistered(subscriber));
        EventCenter.getInstance().post(new GuideEvent("LAST_GUIDE_END", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, subscriber.received.size());
    }
}
