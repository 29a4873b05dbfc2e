package listener;

import android.view.View;

/**
 * Told of a click on an ad widget, with the raw (screen) and local coordinates of the touch that
 * ended it and whether the click came from a slide rather than a tap.
 */
public interface AdWidgetClickListener {
    void onAdWidgetClick(View view, int rawX, int rawY, int localX, int localY, boolean isSlide);
}
