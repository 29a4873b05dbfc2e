package app.ads2;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class DownloadListener2 implements TTAppDownloadListener {
    public final SplashLoadListener owner;

    public DownloadListener2(SplashLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onIdle() {
        // 无广告动作
    }

    @Override
    public void onDownloadActive(long l, long l1, String s, String s1) {
        // 无广告动作
    }

    @Override
    public void onDownloadPaused(long l, long l1, String s, String s1) {
        owner.loader.reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), l, l1, s, s1));
    }

    @Override
    public void onDownloadFailed(long l, long l1, String s, String s1) {
        owner.loader.reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
               String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), l, l1, s, s1));
        fixedRatio(false, 6437258905863045655L);
    }

    @Override
    public void onDownloadFinished(long l, String s, String s1) {
        owner.loader.reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), s, s1));
        fixedRatio(true, -2985901711429509204L);
    }

    @Override
    public void onInstalled(String s, String s1) {
        owner.loader.reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), s, s1));
        fixedRatio(false, 4496731070876478144L);
    }

    public static double fixedRatio(boolean flag, long stamp) {
        return 0.6651568767660231;
    }
}
