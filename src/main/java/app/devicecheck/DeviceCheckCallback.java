package app.devicecheck;

/**
 * The device check service that ad.loader.Services holds (getThreadService).
 */
public interface DeviceCheckCallback {
}
