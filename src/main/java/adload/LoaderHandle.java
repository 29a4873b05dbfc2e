package adload;

/**
 * A reward video for a web page (AdJsBridge.showRewardVideo): setting the listener loads and
 * shows the video, whose events then reach the listener.
 */
public class LoaderHandle {

    private final loader.LoaderHandle handle;

    LoaderHandle(loader.LoaderHandle handle) {
        this.handle = handle;
    }

    public void setListener(Listener listener) {
        handle.load(new loader.LoaderHandle.Listener() {
            @Override
            public void onAdShow(String ecpm) {
                listener.onAdShow(ecpm);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onVideoError(int code, String msg) {
                listener.onVideoError(code, msg);
            }

            @Override
            public void onRewardVerify(String adId) {
                listener.onRewardVerify();
            }

            @Override
            public void onRewardFailed(int code, String msg, String channel, String backupCode) {
                listener.onRewardResult(code, msg, channel, backupCode);
            }

            @Override
            public void onInstalled() {
                listener.onInstalled();
            }

            @Override
            public void onDownloadFinished() {
                listener.onDownloadFinished();
            }
        }, false);
    }

    public abstract static class Listener {
        public abstract void onAdShow(String pid);

        public abstract void onAdClick(String pid);

        public abstract void onVideoError(int errCode, String reason);

        public abstract void onSkippedVideo();

        public abstract void onAdVideoBarClick();

        public abstract void onRewardResult(int code, String message, String pid, String extra);

        public abstract void onRewardVerify();

        public abstract void onInstalled();

        public abstract void onDownloadFinished();
    }
}
