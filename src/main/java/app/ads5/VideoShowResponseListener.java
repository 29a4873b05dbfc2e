/*
 * Response listener whose video-show notice carries the ecpm value as a string.
 */
package app.ads5;

public interface VideoShowResponseListener extends AdResponseListener {
    void onVideoShow(String ecpm);
}
