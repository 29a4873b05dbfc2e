package app.devicecheck;

/**
 * The device check service of ad.loader.Services.
 */
public class DeviceRiskChecker implements DeviceCheckCallback {
}
