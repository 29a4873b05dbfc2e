/*
 * Abstract application base that starts the ad, login, splash, image, tab and floating-window
 * pieces in a fixed order, and lets subclasses steer that order through overridable hooks that
 * default to false, null, 0 or true. onCreate branches on the process: the main process runs the
 * full chain, while other processes only start services (the ":channel" process) and force the
 * startup library's initializers to run. The SDK configuration is built once by the subclass's
 * createSdkConfig and cached, and both onCreate and initSdkInfo read it through getSdkConfig. The
 * hidden-API tweak, tab dots and floating-window registration then run in every process.
 */
package app.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import com.client.app.login.LoginManager;
import edus6.olnrkk9.big3.adloader.ImageLoaderImpl;
import app.sdk.core.privacy.PrivacyChecker;
import edus6.olnrkk9.big3.privacy.SplashConfig;
import app.client.feature.privacy.SplashManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import network.NetworkClient;

import app.floatwindow.FloatCallback;
import app.floatwindow.FloatWindowManager;

import util.AppInfo;
import app.ads4.AppInitializer2;
import app.ads4.SignatureChecker;

import loader.AdLoader;

import app.ads.request.AdConfig2;
import app.ads.request.ReloadListener;

import app.module.TabItemConfig;
import app.module.TabModuleManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 应用程序基类，用于统一初始化各模块 功能：
 * 1. 初始化广告SDK和日志系统
 * 2. 处理启动和隐私检测
 * 3. 管理服务和业务模块
 */
public abstract class SdkApplication extends Application {

    public final String tag = "gfumlc4";

    /**
     * Assigned in onCreate right after AdLoader.init, so it stays null until the application has
     * started creating.
     */
    public static SdkApplication instance;


    /**
     * Cache for getSdkConfig; stays null until the first call, after which createSdkConfig is not
     * called again.
     */
    private AdConfig2  sdkConfig;

    public boolean shouldInitAdModule() {
        return true;
    }

    /**
     * 获取SDK配置
     * <p>
     * 获取SDK配置，使用懒加载方式创建并缓存配置对象
     *
     * @return SDK配置对象，包含应用ID、应用名称、调试模式等配置信息
     */
    public AdConfig2 getSdkConfig() {
        if (sdkConfig == null) {
            sdkConfig = createSdkConfig();
        }
        return sdkConfig;
    }

    /**
     * 创建SDK配置
     * <p>
     * 子类必须实现此方法来提供SDK配置
     *
     * @return SDK配置对象，包含应用ID、应用名称、调试模式等配置信息
     */
    public abstract AdConfig2 createSdkConfig();


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // From Android P a WebView data directory cannot be shared by several processes, so each
        // non-main process gets its own suffix; this has to happen before any WebView is created
        // in that process, hence its place in attachBaseContext.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AdLoader.init(R.id.glideTag);
        // 初始化Application实例
        instance = this;
        // 初始化广告配置信息
        AdConfig2 config = getSdkConfig();
        // 验证应用签名是否合法
        SignatureChecker.verifySignature(getApplicationContext(), config.getAdType());

        // 检查用户是否同意隐私协议
        boolean isFirst = PrivacyChecker.check(this);

        // 判断当前进程：
        // 1. 主进程：执行完整初始化
        // 2. 其他进程：触发依赖组件的初始化，通道进程还要初始化服务
        if (AppInfo.isMainProcess(this)) {
            // Runs before LoginManager is set up; with the default isSdkEnabled of false this call
            // does nothing.
            initService();
            // isFirst is the PrivacyChecker result; both notifyPrivacyConfirm and
            // AppInitializer2.init are skipped when it is false.
            if (isFirst) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }

            // 初始化广告模块
            LoginManager.getInstance().init(this, config);
            LoginManager.getInstance().setSession(getInitConfig());
            if (shouldInitAdModule()) {
                // 初始化广告SDK
                LoginManager.getInstance().initSdk(this);
            }
            // 用户同意隐私协议后初始化
            if (isFirst) {
                AppInitializer2.init(this);
            }

            // 初始化开屏页
            SplashManager.getInstance().init(this, getAdConfig());
            // 初始化图片加载模块
            QfqImageUtil.init(new ImageLoaderImpl());

            TabModuleManager.ModuleFactory moduleFactory = getPrivacyProvider();
            // Substitutes a factory that returns null for every module name, so TabModuleManager
            // is never given a null factory.
            if (moduleFactory == null) {
                moduleFactory = moduleName -> null;
            }
            TabModuleManager.getInstance().setModuleFactory(moduleFactory);
        }
        else {
            // 通道进程需要初始化服务
            if (QfqSystemUtil.getProcessName(getApplicationContext()).endsWith(":channel")) {
                // Unlike the main process, the channel process confirms privacy without checking
                // isFirst.
                initService();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // 强制初始化有依赖关系的组件
            AppInitializer appInitializer = AppInitializer.getInstance(this);
            // Calls the startup library's non-public discovery step so manifest-declared
            // initializers also run in this process; any failure, such as the method being absent,
            // is printed and startup continues.
            try {
                // 反射调用discoverAndInitialize方法，触发依赖关系组件的初始化
                Method method = appInitializer.getClass().getDeclaredMethod("discoverAndInitialize");
                method.setAccessible(true);
                method.invoke(appInitializer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 移除系统限制
        bypassHiddenApiRestrictions();
        // 最后更新 tab dots
        TabModuleManager.getInstance().updateTabDots(getApplicationContext(), getPlugins());

        // 注册悬浮窗服务
        FloatCallback serviceConfig = getServiceConfig();
        if (serviceConfig != null) {
            FloatWindowManager.getInstance().register(this, serviceConfig);
        }
    }

    /**
     * Each block catches its own exception, so a failure in the first still lets the second run.
     * The first only looks up a non-public constructor and makes it accessible; the second sets
     * ActivityThread's mHiddenApiWarningShown to true, so the platform treats its hidden-API
     * warning as already shown.
     */
    private void bypassHiddenApiRestrictions() {
        try {
            Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化服务
     * <p>
     * 该方法负责：
     * 1. 检查SDK是否启用
     * 2. 初始化SDK信息
     * 3. 添加网络客户端服务
     */
    public void initService() {
        // Returns early when the subclass leaves isSdkEnabled false, so neither the SDK info nor
        // the NetworkClient service is registered.
        if (!isSdkEnabled()) {
            return;
        }
        initSdkInfo();
        QfqService.getInstance().addService(new NetworkClient());
    }


    /**
     * 初始化SDK信息
     * <p>
     * 该方法负责：
     * 1. 检查SDK是否启用
     * 2. 获取并设置SDK配置信息
     * 3. 设置调试模式
     */
    public void initSdkInfo() {
        // Repeats the enabled check because this method is public and may be called directly, not
        // only through initService.
        if (!isSdkEnabled()) {
            return;
        }
        // 创建SDK配置信息对象
        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        AdConfig2 config = getSdkConfig();

        // 设置SDK基本信息
        qfqSdkInfo.setAppId(config.resolveSlotId());
        qfqSdkInfo.setAppName(config.getAppName());
        qfqSdkInfo.setDebug(config.isMuted()); // 是否调试模式
        qfqSdkInfo.setLogEnabled(config.isClosable()); // 是否打印日志
        qfqSdkInfo.setCustomConfig(config.getExtras());

        // 将配置信息设置到服务中
        QfqService.getInstance().setSdkInfo(qfqSdkInfo);

    }

    public boolean isDebugEnabled() {
        return false;
    }

    public SplashConfig getAdConfig() {
        return null;
    }

    /**
     * The result is passed straight to updateTabDots at the end of onCreate, so by default that
     * call receives null.
     */
    public List<TabItemConfig> getPlugins() {
        return null;
    }

    // 由子类返回主界面的Class
    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    // 由子类判断SDK是否启用
    public boolean isSdkEnabled() {
        // Defaults to false, which turns initService and initSdkInfo into no-ops unless a subclass
        // overrides it.
        return false;
    }

    // 由子类返回初始化配置
    public ReloadListener getInitConfig() {
        return null; // 默认实现返回null
    }

    public int getRetryCount() {
        return 0;
    }

    /**
     * A null result is replaced in onCreate by a factory that resolves no modules.
     */
    public TabModuleManager.ModuleFactory getPrivacyProvider() {
        return null;
    }

    public FloatCallback getServiceConfig() {
        return null;
    }

}
