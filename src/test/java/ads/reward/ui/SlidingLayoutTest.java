/*
 * Feeds a gesture to a SlidingLayout laid out at 1000 by 1000 px. It checks that a swipe to the
 * right followed by a fast flick back to the left does not fire the open listener.
 */
package ads.reward.ui;

import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The edge-swipe layout: a swipe to the right opens it, a swipe back closes it. */
@RunWith(RobolectricTestRunner.class)
public class SlidingLayoutTest {

    @Test
    public void aQuickFlickBackToTheLeftClosesThePanel() {
        FrameLayout content = new FrameLayout(RuntimeEnvironment.getApplication());
        SlidingLayout sliding = new SlidingLayout(RuntimeEnvironment.getApplication());
        content.addView(sliding);
        content.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1000, 1000);
        boolean[] opened = {false};
        sliding.setOnSlidingListener(() -> opened[0] = true);

        long down = SystemClock.uptimeMillis();
        // Each step is {action, ms after down, x}, all at y 100. The finger moves from x 100 to
        // 500 by 300 ms, then back to x 200 within the last 30 ms.
        int[][] steps = {{MotionEvent.ACTION_DOWN, 0, 100}, {MotionEvent.ACTION_MOVE, 100, 500},
                {MotionEvent.ACTION_MOVE, 300, 500}, {MotionEvent.ACTION_MOVE, 310, 400},
                {MotionEvent.ACTION_MOVE, 320, 300}, {MotionEvent.ACTION_UP, 330, 200}};
        for (int[] step : steps) {
            sliding.dispatchTouchEvent(MotionEvent.obtain(down, down + step[1], step[0], step[2], 100, 0));
        }
        // Advancing the clock and calling computeScroll lets any settle animation finish before
        // the listener is checked.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        sliding.computeScroll();

        assertFalse(opened[0]);
    }
}
