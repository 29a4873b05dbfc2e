/*
 * Finds the device's location and publishes one string through a single LiveData: a readable
 * address, bare coordinates or a status word. Pages check the permission and whether a provider is
 * on, may open the system location settings for a result, then call requestLocation.
 * requestLocation works on its own thread and posts its outcome. Callers also use postStatus to
 * publish a status themselves.
 */
package manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Locale;

import app.util2.LocationHelper;

/**
 * The user's location for the red-packet group page: the address found, or a status
 * ("PERMISSION_DENIED", "GPS_DENIED", "LOCATION_FAILED") that the page shows instead.
 */
public class ChickenRecordDatabase {

    private static final ChickenRecordDatabase INSTANCE = new ChickenRecordDatabase();

    /**
     * Observers get address text, "lat,lng" or a status word in this one value and must tell them
     * apart by content.
     */
    private final MutableLiveData<String> address = new MutableLiveData<>();

    public static ChickenRecordDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * postValue works from any thread; values posted in quick succession may reach observers only
     * as the last one.
     */
    public void postStatus(String status) {
        address.postValue(status);
    }

    public void observeAddress(LifecycleOwner owner, Observer<String> observer) {
        address.observe(owner, observer);
    }

    public void removeObservers(LifecycleOwner owner) {
        address.removeObservers(owner);
    }

    public boolean hasLocationPermission(Context context) {
        // Either fine or coarse permission is enough; a null context gives false.
        return context != null
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    public boolean isGpsEnabled(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider being on counts as enabled.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public void openGpsSettings(Activity activity, int requestCode) {
        if (activity != null) {
            // The result comes back to the activity's onActivityResult under requestCode; a null
            // activity does nothing.
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
        }
    }

    public void requestGpsSettings(Fragment fragment, int requestCode) {
        if (fragment != null) {
            // The result comes back to the fragment's onActivityResult under requestCode; a null
            // fragment does nothing.
            fragment.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
        }
    }

    /** Looks up the last known location and its address off the main thread. */
    public void requestLocation(Context context) {
        if (context == null) {
            return;
        }
        // The thread keeps only the application context, never the caller's Activity.
        Context app = context.getApplicationContext();
        new Thread(() -> {
            Location location = LocationHelper.getBestLocation(app);
            if (location == null) {
                // With no location there is nothing to geocode, so the thread ends after posting
                // the failure.
                postStatus("LOCATION_FAILED");
                return;
            }
            String text = null;
            try {
                // getFromLocation can block, which is why this runs off the main thread; at most
                // one result is asked for, with names in Chinese.
                List<Address> list = new Geocoder(app, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address a = list.get(0);
                    // Admin area and locality are joined with no separator, and a missing part
                    // becomes "". If both are null the text is "", and the coordinates are used.
                    text = (a.getAdminArea() == null ? "" : a.getAdminArea()) + (a.getLocality() == null ? "" : a.getLocality());
                }
            } catch (Exception e) {
                // no geocoder on this device: the coordinates are given instead
            }
            // For a location at 31.2, 121.4 with no usable address, the posted value is
            // "31.2,121.4".
            postStatus(text == null || text.isEmpty() ? location.getLatitude() + "," + location.getLongitude() : text);
        }).start();
    }
}
