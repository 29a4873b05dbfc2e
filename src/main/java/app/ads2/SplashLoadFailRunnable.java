/*
 * Carries a load error onto the main thread. There it formats the error code and message and fails
 * the owner's show through notifyFailure, using the original callback.
 */
package app.ads2;

import com.bytedance.msdk.api.AdError;

import app.ads2.TextDecoder.Decoder;

public class SplashLoadFailRunnable implements Runnable{
    public final SplashLoadCallback outer;
    public final AdError error;

    public SplashLoadFailRunnable(SplashLoadCallback outer, AdError error) {
        this.outer = outer;
        this.error = error;
    }

    @Override
    public void run() {
        String baiduMsg = String.format(Decoder.decode(new byte[]{}, new byte[]{}),
                new Object[]{this.error.code, this.error.message});
        outer.owner.notifyFailure(11100, baiduMsg, outer.callback);
    }

}
