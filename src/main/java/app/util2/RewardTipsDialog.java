package app.util2;

import android.app.Activity;
import android.widget.Toast;

/**
 * The reward tip that the ad template can ask for: once the video shows, a toast tells the user to
 * watch it to the end; it goes away when the video is skipped, closed or fails.
 */
public class RewardTipsDialog {
    private static final String TIP = "完整观看视频即可领取奖励";
    private Activity activity;
    private Toast toast;

    public void show(Activity activity) {
        this.activity = activity;
    }

    public void onShown() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        cancelToast();
        toast = Toast.makeText(activity, TIP, Toast.LENGTH_LONG);
        toast.show();
    }

    public void onSkipped() {
        cancelToast();
    }

    public void close() {
        dismiss();
    }

    public void dismiss() {
        cancelToast();
        activity = null;
    }

    private void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
