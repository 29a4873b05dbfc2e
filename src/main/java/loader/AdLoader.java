package loader;

import android.app.Activity;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Presenter of the pop windows that AdLauncher opens by name (type and options JSON); it reports a
 * button click with its log name and data, and the close.
 */
public interface AdLoader {

    /**
     * Sets the view tag id under which image requests are kept on their views (Glide's
     * ViewTarget), so that the app's own view tags stay free.
     */
    static void init(int tagId) {
        try {
            ViewTarget.setTagId(tagId);
        } catch (IllegalArgumentException alreadySet) {
            // Glide keeps the tag id per process; an Application created again in the same
            // process (tests) finds it set already.
        }
    }

    void show(Activity activity, int type, String options, DialogCallback callback);

    void release();

    interface DialogCallback {
        void onDialogButtonClick(String log, String data);

        void onDialogClose();
    }
}
