/*
 * Builds FillerThreeActivity and checks that its content holds exactly one view of its own, a
 * FrameLayout in first place, leaving any DraggableFloatView out of the count.
 */
package junk0.first.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import edus6.olnrkk9.big3.pager.floating.DraggableFloatView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FillerActivityTest {

    @Test
    public void opensWithItsOwnLayout() {
        FillerThreeActivity activity = Robolectric.buildActivity(FillerThreeActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Once a user has signed in (earlier in this JVM), the float window sits on every page too.
        int own = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            // Float views count 0 and every other child counts 1, so a float window added on top
            // does not change the total.
            own += content.getChildAt(i) instanceof DraggableFloatView ? 0 : 1;
        }
        assertEquals(1, own);
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
    }
}
