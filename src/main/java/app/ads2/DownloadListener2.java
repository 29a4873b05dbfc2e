/*
 * Receives download-state events for the app promoted by a loaded splash ad and turns the paused,
 * failed, finished and installed states into events reported through the owning listener's loader.
 * Idle and active-progress notifications report nothing, so frequent progress updates add no
 * events.
 */
package app.ads2;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class DownloadListener2 implements TTAppDownloadListener {
    /**
     * Used only to reach its loader for event reporting. It is set once, when SplashLoadListener
     * attaches this listener to a loaded ad.
     */
    public final SplashLoadListener owner;

    public DownloadListener2(SplashLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onIdle() {
        // 无广告动作
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // 无广告动作
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // Paused and failed both pass four values to the format pattern in this order: total
        // bytes, current bytes, file name, app name.
        owner.loader.reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), totalBytes, currBytes, fileName, appName));
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        owner.loader.reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
               String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), totalBytes, currBytes, fileName, appName));
        fixedRatio(false, 6437258905863045655L);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // Finished and installed pass only the file name and app name. totalBytes is not part of
        // the formatted detail here.
        owner.loader.reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
        fixedRatio(true, -2985901711429509204L);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        owner.loader.reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
        fixedRatio(false, 4496731070876478144L);
    }

    public static double fixedRatio(boolean flag, long stamp) {
        return 0.6651568767660231;
    }
}
