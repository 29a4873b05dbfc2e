/*
 * Callbacks for playback progress, pause, resume, start, error, seek, completion and release
 * events.
 */
package player.view;

/**
 * 视频事件监听接口
 */
public interface VideoListener {
    void onProgress(long r,long s);
     void onVideoPause();
     void onVideoResume();
     void onVideoStart();
     void onVideoError(int what, int extra, String errorMessage);
     void onVideoSeek(int position);
     void onVideoComplete();
     void onVideoRelease();
}
