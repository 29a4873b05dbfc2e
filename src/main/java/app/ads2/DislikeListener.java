/*
 * Clears the ad container when the user picks a dislike reason, which takes the template ad off
 * the screen; showing or cancelling the dislike dialog does nothing.
 */
package app.ads2;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final ExpressLoadListener parent;

    public DislikeListener(ExpressLoadListener parent) {
        this.parent = parent;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        // Any selected reason empties the whole group, whatever its position, value or enforce
        // flag, including any views that are not the ad.
        parent.group.removeAllViews();
    }

    @Override
    public void onCancel() {
    }
}
