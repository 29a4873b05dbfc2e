/*
 * Reads a cached last known location from LocationManager after checking runtime permissions. It
 * returns null when a permission is denied, the provider is disabled or no fix is cached.
 * getBestLocation tries getLocation first and calls getLocationFromProvider only when that gives
 * null. None of these methods requests a fresh update.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import codec.StringDecoder;

/**
 * An helper class that provides methods to get location
 * of the device.
 */

public class LocationHelper {

    /**
     * Returns null on a denied permission before touching any provider; a disabled provider or an
     * empty cache also gives null.
     */
    public static Location getLocation(@NonNull Context context) {
        Location bestLocation = null;
        LocationManager locationManager = getLocationManager(context);
        trace(-1524781387, "");
        int locationPermission = ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (locationPermission != PackageManager.PERMISSION_GRANTED)
            return null;

        if (locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{})))
            bestLocation = locationManager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(430807631, "");
        return bestLocation;
    }

    /**
     * Repeats the steps of getLocation with its own permission and provider names, and is reached
     * only through the fallback in getBestLocation.
     */
    private static Location getLocationFromProvider(Context context) {
        LocationManager locationManager = getLocationManager(context);
        trace(-1493501750, "");
        int locationPermission = ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (locationPermission != PackageManager.PERMISSION_GRANTED)
            return null;

        Location bestLocation = null;
        boolean locationProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (locationProviderEnabled) {
            trace(1428922303, "");
            bestLocation = locationManager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bestLocation;
    }

    /**
     * Looked up again on every call rather than stored.
     */
    private static LocationManager getLocationManager(@NonNull Context context) {
        return ((LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }


    // returns the last known location of the first provider, falling back to the second one
    public static Location getBestLocation(Context ctx) {

        // Returns early only when both permissions are denied. If either is granted, it goes on,
        // and each later step rechecks its own permission, so with only the second granted the
        // first attempt is skipped and the fallback runs.
        if (ContextCompat.checkSelfPermission(ctx,
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(ctx,
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED
                ) {
            return null;
        }

        Location finalLoc = null;

        trace(277254925, "");

        if (ContextCompat.checkSelfPermission(ctx,
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) {
            finalLoc = getLocation(ctx);
        }

        trace(-570139172, "");
        // Runs the fallback only when the first attempt produced no location.
        if (finalLoc == null && ContextCompat.checkSelfPermission(ctx,
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) {
            finalLoc = getLocationFromProvider(ctx);
        }

        return finalLoc;
    }

    public static int trace(int v, String k) {
        return -1862259160;
    }
}
