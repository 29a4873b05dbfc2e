/*
 * Supplies the SDK base application with its ad config, built from manifest meta-data, plus its
 * splash activity and its float window callback. onCreate sets up the ad manager with values from
 * that config. It then fills the ServiceManager registry with one implementation per service
 * interface, opens the record database and initialises ARouter. Only after all of that does it
 * call super.onCreate.
 */
package cn.evrizo.raise_chickens;

import com.alibaba.android.arouter.launcher.ARouter;

import account.sdk.ConfigFetcher;
import account.sdk.RequestSdkImpl;
import account.sdk.SdkInfoProvider;
import account.sdk.ServerConfig;
import account.sdk.UserStore;
import account.sdk.VideoCacheManager;
import account.sdk.WechatLoginHandler;
import app.ads.AdManager;
import app.ads.request.AdConfig2;
import app.ads.service.impl.MultiAdLoader;
import app.floatwindow.FloatCallback;
import app.sdk.core.SdkApplication;
import chicken.db.ChickenOpenHelper;
import chicken.db.ChickenRecordStore;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import edus6.olnrkk9.big3.privacy.SplashConfig;
import sdk.service.AdService;
import sdk.service.ConfigService;
import sdk.service.DeviceInfoService;
import sdk.service.LoginService;
import sdk.service.NetworkService;
import sdk.service.PlatformService;
import sdk.service.ServiceManager;
import sdk.service.UserService;
import sdk.service.VideoCacheService;
import service.ImageOptions;
import util.AppInfo;

/**
 * The app: its SDK config from the manifest's meta-data, the custom splash, and the services,
 * database, router and ad manager that the screens use.
 */
public class ChickenApplication extends SdkApplication {

    @Override
    public AdConfig2 createSdkConfig() {
        // Every string here is read from the manifest meta-data, and the same UMENG_CHANNEL value
        // feeds both channel and fallbackUrl.
        AdConfig2 config = new AdConfig2.AdConfigBuilder()
                .appName(getString(com.chicken.happygifts.R.string.app_name))
                .channel(AppInfo.getMetaData(this, "UMENG_CHANNEL"))
                // resolveFallbackUrl's stored value: the channel that AdHelper.getChannel answers with.
                .fallbackUrl(AppInfo.getMetaData(this, "UMENG_CHANNEL"))
                // Expected MD5 of the signing certificate, checked by SignatureChecker.
                .adType(AppInfo.getMetaData(this, "QFQ_APP_MD5"))
                // WeChat login is the sign-in.
                .enabled(true)
                .build();
        // The slot id is set on the already built config from QFQ_APP_ID, and onCreate later hands
        // config.resolveSlotId() to the ad manager.
        config.setSlotId(AppInfo.getMetaData(this, "QFQ_APP_ID"));
        return config;
    }

    @Override
    public SplashConfig getAdConfig() {
        SplashConfig config = new SplashConfig();
        // Only the splash activity is set on this config.
        config.setSplashActivity(CustomSplashActivity.class);
        return config;
    }

    @Override
    public boolean isSdkEnabled() {
        return true;
    }

    /** The float window (FloatWindowManager): shown on every page once the user is signed in. */
    @Override
    public FloatCallback getServiceConfig() {
        return new FloatCallback();
    }

    @Override
    public void onCreate() {
        // The config comes back through the inherited getSdkConfig, and its slot id, app name and
        // fallback url go into the image options together with the package name.
        AdConfig2 config = getSdkConfig();
        // Also initialises MMKV, which the screens read from the start.
        AdManager.getInstance().init(this, new ImageOptions.Builder().slotId(config.resolveSlotId())
                .appName(config.getAppName()).fallbackUrl(config.resolveFallbackUrl())
                .packageName(getPackageName()).build());
        // Each service interface is registered with exactly one implementation, after the
        // application and the config have been set on the registry.
        ServiceManager services = ServiceManager.getInstance();
        services.setApplication(this);
        services.setConfig(config);
        services.registerService(ConfigService.class, new ConfigFetcher());
        services.registerService(NetworkService.class, new RequestSdkImpl());
        services.registerService(DeviceInfoService.class, new SdkInfoProvider());
        services.registerService(PlatformService.class, new ServerConfig());
        services.registerService(UserService.class, new UserStore());
        services.registerService(VideoCacheService.class, new VideoCacheManager());
        services.registerService(LoginService.class, new WechatLoginHandler());
        services.registerService(AdService.class, new MultiAdLoader());
        // chicken_record.db is opened writable, and one DAO session from it is given to
        // ChickenRecordStore before any activity of the app starts.
        ChickenRecordStore.getInstance().setSession(
                new DaoMaster(new ChickenOpenHelper(this, "chicken_record.db").getWritableDb()).newSession());
        ARouter.init(this);
        // super.onCreate runs last, once the ad manager, the services, the database and the router
        // are all in place.
        super.onCreate();
    }
}
