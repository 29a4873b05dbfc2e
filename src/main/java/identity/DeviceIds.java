package identity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * Device identifiers: the phone's IMEI where the app may read it, and an id made from the build.
 */
public final class DeviceIds {

    private DeviceIds() {
    }

    /**
     * The IMEI; throws SecurityException when the app may not read it (every app since Android 10).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) {
            throw new IllegalStateException("no telephony service");
        }
        return telephony.getImei();
    }

    /**
     * An id derived from the device's build fields: the same on every call on one device model and build.
     */
    public static String getDefaultDeviceId() {
        String fields = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
                + Build.MODEL + Build.PRODUCT + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(fields.getBytes()).toString();
    }
}
