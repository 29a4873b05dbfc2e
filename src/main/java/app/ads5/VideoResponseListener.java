/*
 * Response listener that adds a notice when the video starts showing.
 */
package app.ads5;

public interface VideoResponseListener extends AdResponseListener {
    void onVideoShow();
}
