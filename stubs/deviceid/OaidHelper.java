// Stand-in for the OAID library (Android_CN_OAID's DeviceID, JitPack only), under the package name the code
// uses. The real library reads the OAID from the phone maker's ID service; no such service is reachable here,
// so the OAID counts as unsupported and a lookup reports an error.
package deviceid;

import android.content.Context;

public final class OaidHelper {

    private OaidHelper() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static void requestOaid(Context context, OaidResultListener listener) {
        if (listener != null) {
            listener.onOAIDGetError(new UnsupportedOperationException("no OAID service on this device"));
        }
    }
}
