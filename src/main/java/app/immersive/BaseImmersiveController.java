/*
 * Shared ImmersiveController behaviour built on WindowHelper; subclasses supply getTopInset and
 * hasNavigationBar. updateInsets, refreshInsets, exitFullscreen and applyTopInset first leave
 * fullscreen, then fill a BarInsets with the top inset and the navigation-bar flag and pass it to
 * the callback. setupInsets instead applies layout flags and registers the callback with the
 * window, and resetInsets reuses setupInsets with a null callback. The bottom inset is always the
 * navigation bar height that WindowHelper reports.
 */
package app.immersive;

import android.app.Activity;
import android.view.Window;

import app.window.WindowHelper;

public abstract class BaseImmersiveController
        implements ImmersiveController {

    @Override
    public int getBottomInset(Window win) {
        return WindowHelper.getNavigationBarHeight(win.getContext());
    }

    /**
     * Same as deliverInsets, but it also stores h as the height. applyTopInset passes the top
     * inset itself, so top and height come out equal. Nothing happens when cb is null.
     */
    public void dispatchInsets(Activity act,
                               int h,
                               InsetsCallback cb) {

        if (cb != null) {

            BarInsets data = new BarInsets();

            data.setTop(getTopInset(act.getWindow()));
            data.setEnabled(hasNavigationBar(act.getWindow()));
            data.setHeight(h);

            if (cb != null) {
                cb.onInsetsReady(data);
            }
        }
    }

    @Override
    public void updateInsets(Activity act, InsetsCallback cb) {

        WindowHelper.setFullscreen(
                act.getWindow(),
                false);

        deliverInsets(act, cb);
    }

    /**
     * Height and width stay at 0; only top and enabled are filled.
     */
    public void deliverInsets(Activity activity, InsetsCallback callback) {
        if (callback != null) {

            BarInsets data = new BarInsets();

            data.setTop(
                    getTopInset(activity.getWindow())
            );

            data.setEnabled(
                    hasNavigationBar(activity.getWindow())
            );

            if (callback != null) {
                callback.onInsetsReady(data);
            }
        }
    }

    @Override
    public void setupInsets(Activity activity, InsetsCallback callback) {

        WindowHelper.applyLayoutFlags(
                activity.getWindow()
        );

        WindowHelper.registerInsetsListener(
                activity.getWindow(),
                callback
        );
    }

    @Override
    public void refreshInsets(Activity activity, InsetsCallback callback) {

        updateInsets(activity, callback);
    }

    /**
     * Layout flags are reapplied only when a navigation bar is reported, and only after the
     * callback has already received the insets.
     */
    @Override
    public void exitFullscreen(Activity activity, InsetsCallback callback) {

        WindowHelper.setFullscreen(
                activity.getWindow(),
                false
        );

        deliverInsets(activity, callback);

        if (hasNavigationBar(activity.getWindow())) {
            WindowHelper.applyLayoutFlags(activity.getWindow());
        }
    }

    @Override
    public void applyTopInset(Activity activity, InsetsCallback callback) {

        WindowHelper.setFullscreen(
                activity.getWindow(),
                false
        );

        dispatchInsets(
                activity,
                getTopInset(activity.getWindow()),
                callback
        );
    }

    @Override
    public void resetInsets(Activity act) {

        setupInsets(act, null);
    }
}
