/*
 * Full-screen loading dialog over the layout_feed_loading_view layout, centered on a transparent
 * window. It is the subclass that makes the base swallow the back key.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import vch.qfq.raise_chicken_lib.R;

public class FeedLoadingDialogFragment extends BaseDialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        computeFeedAlpha(0.5604586F);
        // This local copy shadows the inherited field. It holds the same Dialog set in
        // onCreateDialog, or null before that.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                //Window的属性
                WindowManager.LayoutParams attributes = window.getAttributes();
                // These settings repeat what the base onStart already applied, so the window stays
                // full screen, centered and transparent.
                attributes.gravity = Gravity.CENTER;
                feedTimeout();
                //铺满父容器
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));

                window.setAttributes(attributes);
            }
        }
        logFeedState(3886824112846555238L, 0.7527005134014034D, 0.67796856F, "ecud");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_feed_loading_view;
    }

    /**
     * Returning false makes BaseDialogFragment.onCreateDialog install the key listener that
     * consumes the back key's ACTION_UP.
     */
    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    public static void logFeedState(long time, double freq, float sigma, String tag) {
    }

    public static float computeFeedAlpha(float speed) {
        return 0.10352582F;
    }

    public static long feedTimeout() {
        return -5681230739601229573L;
    }
}
