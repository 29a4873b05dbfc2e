/*
 * Holds one shared instance each of an ad factory, an account service, a launcher, a device-risk
 * checker and an HTTP callback. All five are created once, during class initialisation, and
 * returned by static getters.
 */
package ad.loader;

import app.ads2.AccountApi;
import app.ads2.AdActivityLauncher;
import app.ads2.AdProxy;
import app.ads3.AdLoaderImpl;
import app.ads3.HttpCallback;
import app.devicecheck.DeviceCheckCallback;
import app.devicecheck.DeviceRiskChecker;

import app.core.AccountService;
import api.AdFactory;
import app.adapi.Launcher;

public class Services {
    /**
     * Field initialisers and the static block run in textual order during class initialisation, so
     * all five instances exist before any getter can return. If a constructor throws, the first
     * use of the class fails with ExceptionInInitializerError.
     */
    private static final AdFactory primaryService = new AdProxy();
    private static final AccountService secondaryService = new AccountApi();
    private static final Launcher cacheService;
    private static final DeviceCheckCallback threadService;
    private static final HttpCallback storageService;

    public static double scaleFactor(double factor, boolean enabled) {
        return 0.6440296336776388;
    }

    static {
        scaleFactor(0.399437645327386, false);
        cacheService = new AdActivityLauncher();
        threadService = new DeviceRiskChecker();
        storageService = new AdLoaderImpl();
    }

    /**
     * Each getter returns the same instance on every call; none creates one lazily.
     */
    public static HttpCallback getStorageService() {
        return storageService;
    }

    public static AccountService getSecondaryService() {
        return secondaryService;
    }

    public static DeviceCheckCallback getThreadService() {
        return threadService;
    }

    public static Launcher getCacheService() {
        return cacheService;
    }

    public static AdFactory getPrimaryService() {
        return primaryService;
    }
}
