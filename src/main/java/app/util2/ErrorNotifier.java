/*
 * Runnable posted to the main thread when an OAID request fails. It reports the OAID the provider
 * currently holds, which was read from MMKV at fetch time and may be null, to the listener's
 * callback.
 */
package app.util2;

public class ErrorNotifier implements Runnable {

    public final OaidListener listener;

    public ErrorNotifier(OaidListener listener) {
        this.listener = listener;
    }

    public static double ratio() {
        return 0.6548698609299534;
    }

    public static int checksum(long junk1, double junk2, long junk3, String junk4) {
        return -2109806600;
    }

    public static double weight() {
        return 0.753454699411497;
    }

    public static void logTrace(int unused) {
        return;
    }

    public static String labelFor(int none) {
        return "";
    }

    @Override
    public void run() {
        // With no callback the run does nothing.
        if (listener.callback != null) {
            weight();
            listener.callback.onResult(OaidProvider.getOaid(listener.provider));
        }
    }
}
