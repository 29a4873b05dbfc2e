package game.feature.ui.checkin;

/**
 * Receiver of the check-in video reward dialog's video result (wrapped by
 * app.ad.callback.VideoAdListener): whether the video was completed, and the advertiser type.
 */
public abstract class VideoRewardDialog$1 {
    public abstract void handleResponse(boolean complete, String advertiserType);
}
