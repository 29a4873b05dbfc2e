/*
 * Drives a View that must also be a ViewHost, creating a UserManager bound to it, a
 * ChickenRecordDatabase as its loader and a RandomSpeed as the default renderer. Lifecycle, data
 * and drawing calls are forwarded to the UserManager. draw does one-time setup from the first
 * canvas it sees, and drawOn does the actual rendering. After release, only refresh,
 * setVisibility, setActive, isDrawn and setRenderer may still be called, because the others use
 * the UserManager without a null check.
 */
package app.canvas;

import android.graphics.Canvas;
import android.view.View;

import java.util.List;

import app.data.ChickenRecordDatabase;
import app.floatconfig.FloatConfig;
import app.speed.PaintListener;
import app.speed.RandomSpeed;
import app.user.UserManager;
import app.view.ViewHost;
import list.item.ItemDrawer;

public final class CanvasViewHelper {

    private UserManager presenter;
    private ChickenRecordDatabase loader;
    private PaintListener renderer;

    private boolean drawn = false;

    /**
     * The cast throws ClassCastException unless the view implements ViewHost.
     */
    public CanvasViewHelper(View view) {

        if (renderer == null) {
            renderer = new RandomSpeed();
        }

        if (presenter == null) {

            presenter = new UserManager(
                    view.getContext(),
                    (ViewHost) view
            );
        }

        if (loader == null) {

            loader = new ChickenRecordDatabase(
                    view.getContext()
            );
        }

        // From here on, every presenter call works with the database created above.
        presenter.setLoader(loader);
    }

    public void refresh() {
        if (presenter != null) {
            presenter.reset();
        }
    }

    /**
     * True once draw has finished its one-time setup.
     */
    public boolean isDrawn() {
        return drawn;
    }

    public void applyItemState(ItemDrawer view, int index) {

        presenter.bindItem(view, index);
    }

    public void drawOn(Canvas canvas) {
        presenter.render(canvas);
    }

    public void onStart() {
        presenter.start();
    }

    /**
     * A null argument is ignored, so the renderer never becomes null. A new renderer only takes
     * effect if set before the first draw, because draw attaches the renderer just once.
     */
    public void setRenderer(PaintListener r) {
        if (r != null) {
            renderer = r;
        }
    }

    public void onStop() {
        presenter.stop();
    }

    public void setData(List<FloatConfig> data) {
        presenter.setData(data);
    }

    public void insertItem(int pos, FloatConfig item) {
        presenter.insert(pos, item);
    }

    public void setVisibility(boolean visible) {

        if (presenter != null) {
            presenter.setVisibility(visible);
        }
    }

    public void release() {

        if (presenter != null) {
            presenter.release();
            // Nulling the presenter turns later refresh, setVisibility and setActive calls into
            // no-ops.
            presenter = null;
        }

        if (loader != null) {
            loader.close();
        }
    }

    /**
     * Nothing is painted here. For example, a first canvas of 1080x1920 sets speed 1080 and a
     * layout of 1080x1920; later calls, even with other sizes, change nothing.
     */
    public void draw(Canvas canvas) {

        // Set up the renderer and layout only once, on the first canvas seen.
        if (!drawn) {

            renderer.setSpeed(
                    canvas.getWidth()
            );

            presenter.attach(renderer);

            presenter.layout(
                    canvas.getWidth(),
                    canvas.getHeight()
            );

            drawn = true;
        }
    }

    public void setActive(boolean active) {

        if (presenter != null) {
            presenter.setActive(active);
        }
    }
}
