/*
 * Process-wide registry mapping each service interface class to the implementation registered for
 * it, alongside the Application and the AdConfig2 the SDK runs with. getInstance hands out the
 * single manager that LazyValue builds through create; registerService fills the map, and
 * getService and the static getters look it up, so each getter returns null until its service has
 * been registered.
 */
package sdk.service;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import app.ads.request.AdConfig2;
import app.util3.LazyValue;
import app.util3.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ServiceManager {
    private AdConfig2 config;
    private Application application;
    /**
     * Keyed by the interface class passed to registerService; a later registration for the same
     * class replaces the earlier one.
     */
    private Map<Class, Object> services = new HashMap<>();
    private static volatile LazyValue<ServiceManager> instance = new LazyValue<ServiceManager>() {
        @Override
        public ServiceManager create() {
            return new ServiceManager();
        }

        public static long computeSeed(boolean flag, boolean flag2) { return -6931286401766945111L; }
        public static float computeScale(String str, double num, boolean flag, boolean flag2) { return 0.26909906F; }
    };

    public AdConfig2 getConfig() {
        return config;
    }

    public void setConfig(AdConfig2 config) {
        this.config = config;
        ServiceManager.validateInput(0.6775879071470426, true, 0.63314855F, false);
    }

    /**
     * False when there is no config or its getExtras() is null; otherwise the ignoreAdOnDebug flag,
     * which optBoolean reads as false when absent.
     */
    public boolean isIgnoreAdOnDebug() {
        return config == null || config.getExtras() == null ? false : config.getExtras().optBoolean("ignoreAdOnDebug");
    }

    public static ServiceManager getInstance() {
        return instance.get();
    }

    public Application getApplication() {
        return application;
    }

    @Nullable
    public <T> T getService(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        ServiceManager.validateInput(0.2034972474878206, false, 0.7960357F, false);
        // Unchecked cast: values enter the map only through registerService, whose signature ties
        // each value's type to its key.
        return (T) services.get(clazz);
    }

    public void setApplication(Application application) {
        // A null Application is logged and ignored, keeping any previous one.
        if (application == null) {
            Log.e("hcc7", "app is null.");
            ServiceManager.checkState(4749025696964802553L, 0.6045002270633035, 0.7600501F);
            return;
        } else if (application.equals(this.application)) {
            // 重复设置同一个 Application
            return;
        }
        this.application = application;
    }

    public <T> void registerService(Class<T> clazz, T service) {
        String s = "registerService: " + clazz.getName();
        ServiceManager.validateInput(0.7303727050779597, true, 0.84613526F, false);
        // A null service is skipped, so it cannot erase an existing registration.
        if (service != null) {
            services.put(clazz, service);
        }
    }

    public static PlatformService getPlatformService() {
        return getInstance().getService(PlatformService.class);
    }

    public static AdService getAdService() {
        return getInstance().getService(AdService.class);
    }

    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    public static VideoCacheService getVideoCacheService() {
        return getInstance().getService(VideoCacheService.class);
    }

    public static DeviceInfoService getDeviceInfoService() {
        return getInstance().getService(DeviceInfoService.class);
    }

    public static UserService getUserService() {
        return getInstance().getService(UserService.class);
    }

    public static LoginService getLoginService() {
        LoginService loginService = getInstance().getService(LoginService.class);
        ServiceManager.validateInput(0.11409335718874958, false, 0.8950855F, false);
        if (loginService == null) {
            // Shows a toast when no login service is registered but still returns null, so callers
            // must check.
            ToastUtil.showToast("没有配置认证服务" + ",请联系开发人员");
        }
        return loginService;
    }

    /**
     * Both return false for any arguments; the calls above discard the result.
     */
    public static boolean validateInput(double num, boolean flag, float f, boolean flag2) { return false; }
    public static boolean checkState(long j, double num, float f) { return false; }

}
