/*
 * Answers DeviceInfoService queries by delegating each one to AdHelper, AdSlotUtils, AdPolicy,
 * AdManager or the LoginManager config. Nothing is computed here. Each result is whatever the
 * called helper returns. For example, getOsVersion gives AdHelper.getAppId() and getMacAddress
 * gives AdHelper.getChannel().
 */
package account.sdk;

import app.ads.AdManager;
import app.ads3.AdHelper;
import app.util2.AdSlotUtils;

import com.client.app.login.LoginManager;

import sdk.service.DeviceInfoService;
import sdk.service.DeviceInfoServiceUtil;

import loader.AdPolicy;

public class SdkInfoProvider implements DeviceInfoService{

    @Override
    public boolean isEmulator() {
        return AdHelper.isAdPopConfirm();
    }

    @Override
    public boolean isRooted() {
        return LoginManager.getInstance().getConfig().isRooted();
    }

    @Override
    public String getHashedValue(String random) {
        return AdSlotUtils.getPlatformId(random);
    }

    @Override
    public boolean isDebug() {
        return AdPolicy.getInstance().isEnabled();
    }

    @Override
    public String getOsVersion() {
        return AdHelper.getAppId();
    }

    @Override
    public String getBrand() {
        return AdHelper.getToken();
    }

    @Override
    public String getMacAddress() {
        return AdHelper.getChannel();
    }

    @Override
    public String getSdkVersion() {
        return AdHelper.getSdkVersion();
    }

    @Override
    public String getProperty(String name) {
        return AdHelper.buildDeviceInfo(name);
    }

    @Override
    public String getCustomValue(String key) {
        return AdHelper.transformString(key);
    }

    @Override
    public String getDeviceId() {
        return LoginManager.getInstance().getConfig().getDeviceId();
    }

    @Override
    public long getBootTime() {
        // The model is read twice, and 0 is returned while AdManager has no ad config model.
        if(AdManager.getInstance().getAdConfigModel() != null){
            return AdManager.getInstance().getAdConfigModel().getRegister_time();
        }
        return 0;
    }

    @Override
    public int getDeviceType() {
        // Returns AdHelper.getRegisterDays() as the device type value.
        return AdHelper.getRegisterDays();
    }

    @Override
    public int getThemeMode(int s) {
        // The argument is passed unchanged to AdHelper.getShowCount.
        return AdHelper.getShowCount(s);
    }
    @Override
    public String getName() {
        return DeviceInfoServiceUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        // Returns null, while the other services shown report a fixed version string.
        return null;
    }
}
