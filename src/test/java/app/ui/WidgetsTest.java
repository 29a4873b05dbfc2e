/*
 * Runs two Robolectric checks on the app's own views. The first attaches a LoadingView to an empty
 * FrameLayout, switches it from the loading state to the success state and expects exactly one
 * child in the container. The second builds a RoundFrameLayout in code with a corner radius, lays
 * it out, draws it onto a bitmap canvas and expects outline clipping to be on.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import app.ui.loading.BaseLoadingView;
import app.ui.loading.LoadingView;
import app.ui.roundlayout.RoundFrameLayout;
import cn.evrizo.raise_chickens.ChickenApplication;

/** The app's own widgets: the loading overlay over a container and the round layouts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChickenApplication.class)
public class WidgetsTest {

    @Test
    public void loadingViewShowsLoadingThenSuccessOverAnEmptyContainer() {
        // setup() takes the activity through create, start and resume, so the container set as its
        // content sits in a live window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        LoadingView loading = new LoadingView();
        // The loading view is attached before either state is shown, the order both showState
        // calls below rely on.
        loading.attach(container);

        loading.showState(BaseLoadingView.STATE_LOADING);
        loading.showState(BaseLoadingView.STATE_SUCCESS);
        // A second of main-looper time lets any posted or delayed work from the state switch run
        // before the child count is read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        // The container started empty, so a count of one checks what the loading-then-success
        // switch leaves behind.
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void roundFrameLayoutMadeInCodeLaysOutAndDraws() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundFrameLayout layout = new RoundFrameLayout(activity);
        layout.setCornerRadius(8f);
        // Layout is given a 100 by 50 box directly, with no measure pass from a parent, so the
        // view's size comes only from these bounds.
        layout.layout(0, 0, 100, 50);
        // The bitmap matches the laid-out 100 by 50 size, so the draw covers the whole view.
        layout.draw(new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
        // The test expects outline clipping to be on once a corner radius has been set.
        assertTrue(layout.getClipToOutline());
    }
}
