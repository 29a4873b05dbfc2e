package sdk.service;

/**
 * 设备信息服务提供接口
 */
public interface DeviceInfoService extends BaseService {

    /**
     * 获取设备类型
     */
    int getDeviceType();

    /**
     * 获取设备ID
     * @return 设备ID
     */
    String getDeviceId();

    /**
     * 获取设备MAC地址
     * @return MAC地址
     */
    String getMacAddress();

    /**
     * 获取设备品牌
     * @return 设备品牌名称
     */
    String getBrand();

    /**
     * 获取系统版本号
     * @return 操作系统版本号
     */
    String getOsVersion();

    /**
     * 获取 SDK 版本号
     * @return SDK 版本号
     */
    String getSdkVersion();

    /**
     * 获取当前是否处于debug环境
     * @return 是否处于debug环境
     */
    boolean isDebug();

    /**
     * 判断设备是否为模拟器
     * @return 是否为模拟器
     */
    boolean isEmulator();

    /**
     * 判断设备是否处于 Root 状态
     * @return 设备是否已Root
     */
    boolean isRooted();
    /**
     * Like every method here, the result comes from the implementation registered with
     * ServiceManager; getDeviceInfoService() returns null when none was registered.
     */
    long getBootTime();
    String getProperty(String key);
    int getThemeMode(int day);

    /**
     * 获取字符串的 Hash 值
     *
     * @param plainText 明文
     * @return Hash 后的字符串
     */
    String getHashedValue(String plainText);

    /**
     *	访问自定义值
     */
    String getCustomValue(String key);

    /**
     * 获取服务名称
     *
     * @return 服务名称
     */
    String getName();

    /**
     * Whether the user has agreed to the privacy policy.
     */
    default boolean isAgreed() {
        return app.sdk.core.privacy.PrivacyChecker.check(ServiceManager.getInstance().getApplication());
    }

    /** How many ads of this type have been shown (the implementation's getThemeMode). */
    default int getAdCount(int adType) {
        return getThemeMode(adType);
    }

    /** Feed ads may show: not a debug build that is set to ignore ads. */
    default boolean isFeedEnabled() {
        return !(isDebug() && ServiceManager.getInstance().isIgnoreAdOnDebug());
    }
}
