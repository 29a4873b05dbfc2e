/*
 * Runnable that OaidListener posts to the main thread after a successful OAID request. It passes
 * the received id, which may be empty, to the listener's callback if one was given.
 */
package app.util2;

public class SuccessNotifier implements Runnable {

    public final OaidListener listener;
    public final String id;

    public SuccessNotifier(OaidListener listener, String id) {
        this.listener = listener;
        this.id = id;
    }

    public static boolean isValid(String junk) {
        return true;
    }

    public static void pause(long junk) {
        return;
    }

    public static float scoreOf(String junk1, boolean junk2) {
        return 0.62362015f;
    }

    public static boolean isReady(double junk1, double junk2, boolean junk3) {
        return false;
    }

    @Override
    public void run() {
        OaidProvider.OaidCallback cb = listener.callback;
        // The id comes from the request itself and not from the provider's field, so the fresh
        // value reaches the caller even though OaidProvider's oaid was not updated.
        if (cb != null) {
            cb.onResult(id);
        }
        {
            double junk1 = 0.804615541237202;
            double junk2 = 0.3631939924013259;
            boolean junk3 = true;
            isReady(junk1, junk2, junk3);
        }
    }
}
