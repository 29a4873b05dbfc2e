/*
 * Receives the result of an OAID request and hands it to the main thread. On either outcome it
 * first removes every pending callback and message on the provider's main Handler, which cancels
 * the two-second fallback from OaidProvider.fetchOaid if it has not run yet. It then posts a
 * SuccessNotifier with the new id, or an ErrorNotifier. A non-empty id is also stored in MMKV
 * under a decoded key, where later cache reads find it.
 */
package app.util2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import codec.StringDecoder;

public class OaidListener implements deviceid.OaidResultListener {

    public final OaidProvider provider;
    public final OaidProvider.OaidCallback callback;

    public OaidListener(OaidProvider provider, OaidProvider.OaidCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    public static long seedB(double junk1, float junk2) {
        return 4570909007017973177L;
    }

    public static long seedA(int junk) {
        return 390983410484711409L;
    }

    @Override
    public void onOAIDGetComplete(String id) {
        OaidProvider.getMainHandler(provider).removeCallbacksAndMessages(null);
        seedA(17198343);
        // A null or empty id is not cached, but SuccessNotifier still forwards it to the callback
        // as received.
        if (!TextUtils.isEmpty(id)) {
            String key = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            );
            MMKV.defaultMMKV().putString(key, id);
        }
        // Posting, not calling, runs the callback on the main thread whatever thread this result
        // arrives on.
        OaidProvider.getMainHandler(provider).post(new SuccessNotifier(this, id));
    }

    @Override
    public void onOAIDGetError(Exception e) {
        // Cancelling before posting keeps the fallback from reporting as well, provided it has not
        // already run.
        OaidProvider.getMainHandler(provider).removeCallbacksAndMessages(null);
        seedB(0.35009966229614164, 0.9872033f);
        OaidProvider.getMainHandler(provider).post(new ErrorNotifier(this));
        seedA(-1308211991);
    }
}
