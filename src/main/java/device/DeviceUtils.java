/*
 * Returns a device identifier from DeviceIds, using a fixed fallback value whenever that lookup
 * throws.
 */
package device;

import android.content.Context;

import identity.DeviceIds;

public class DeviceUtils {
    public static String getDeviceIdFallback(Context context) {
        return DeviceIds.getDefaultDeviceId();
    }

    /**
     * 获取设备id
     */
    public static String getDeviceId(Context context) {
        // Returned unchanged if the DeviceIds lookup below throws an exception.
        String deviceId = "123456789012345";
        try {
            deviceId = DeviceIds.getDeviceId(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId;
    }

}
