package app.view;

/**
 * A view that shows floating items (see app.canvas.CanvasViewHelper); the items' runner asks it
 * for the next frame.
 */
public interface ViewHost {

    /** Draws the view again soon, from any thread (postInvalidate). */
    void requestDraw();
}
