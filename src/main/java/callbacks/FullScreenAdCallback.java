package callbacks;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Result of loading a full-screen video (ad type 5).
 */
public interface FullScreenAdCallback extends AdLoadCallback {
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
}
