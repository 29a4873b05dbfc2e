/*
 * Sets up the mediation ad SDK once, guarded by a static flag, from an app id, a channel, device
 * identifiers held by AdManager and a privacy policy that withholds location, Android ID, Wi-Fi,
 * MAC and phone state. init hands off to initOnce, which asks buildAdConfig for a config and sets
 * the flag only after GMMediationAdSdk.initialize has run. The segment user info carries the
 * device id, the channel and any non-empty dimension entries from AdManager's ad config model.
 * initUnityBanner is a separate entry point that passes an Activity to the SDK's Unity banner
 * setup.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import app.util2.DeviceUtils;

public class GMSdkManager {

    /**
     * Static, so it is shared by every caller in the process; it is set only after initialize
     * returns normally.
     */
    private static boolean mHasInit;

    public static void init(Context context, String channel, String appId, boolean debug) {
        initOnce(context, channel, appId, debug);
    }

    private static void initOnce(Context context, String channel, String appId, boolean debug) {
        if (!mHasInit) {
            // An empty appId yields a null config. Initialization is skipped and the flag stays
            // unset, so a later call with a valid appId can still initialize.
            GMAdConfig mGMAdConfig = buildAdConfig(channel, appId, debug, context);
            if (mGMAdConfig == null) {
                return;
            }

            // If initialize throws, the flag stays false, so the next init call tries again.
            GMMediationAdSdk.initialize(context, mGMAdConfig);

            mHasInit = true;
        }
    }

    /**
     * Returns null when appId is null or empty, as DeviceUtils.isNullOrEmpty decides. Note that
     * the channel parameter becomes the app name, while the segment channel comes from AdManager.
     */
    private static GMAdConfig buildAdConfig(String channel, String appId, boolean debug, Context context) {
        if (DeviceUtils.isNullOrEmpty(appId)) {
            return null;
        }
        // The user id is the device id from AdManager, and the channel here is AdManager's own,
        // not the channel argument.
        GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();
        userInfo.setUserId(AdManager.getInstance().getDeviceId());
        userInfo.setChannel(AdManager.getInstance().getChannel());
        // Any exception while reading the dimension map is swallowed, so the config is still
        // built, just without custom infos.
        try {

            if (AdManager.getInstance().getAdConfigModel() != null) {
                if (AdManager.getInstance().getAdConfigModel().getDimension() != null
                        && AdManager.getInstance().getAdConfigModel().getDimension().size() > 0) {
                    // Only entries with non-empty values are copied; for example {a:"x", b:""}
                    // becomes {a:"x"}. If no entry survives, custom infos are left unset rather
                    // than set to an empty map.
                    Map<String, String> map = new HashMap<>();
                    for (Map.Entry<String, String> entry : AdManager.getInstance().getAdConfigModel().getDimension().entrySet()) {
                        if (!TextUtils.isEmpty(entry.getValue())) {
                            map.put(entry.getKey(), entry.getValue());
                        }
                    }
                    if (map.size() > 0) {
                        userInfo.setCustomInfos(map);
                    }
                }
            }
        } catch (Exception e) {
        }
        // The publisher device id is read here through DeviceUtils.getAndroidId on the given
        // context, apart from the privacy config below, whose getAndroidId returns null.
        return new GMAdConfig.Builder().setAppId(appId).setAppName(channel).setDebug(debug)
                .setPublisherDid(DeviceUtils.getAndroidId(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(userInfo)
                .setPangleOption(new GMPangleOption.Builder().setIsPaid(false)
                        .setTitleBarTheme(1)
                        .setAllowShowNotify(true)
                        .setAllowShowPageWhenScreenLock(true)
                        .setDirectDownloadNetworkType(4, 3)
                        .setIsUseTextureView(true)
                        .setNeedClearTaskReset()
                        .setKeywords("")
                        .build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    // Hands over the OAID from AdManager when it is present, and otherwise falls
                    // back to the base GMPrivacyConfig value.
                    @Override
                    public String getDevOaid() {
                        //返回oaid
                        String oaid = AdManager.getInstance().getOaid();
                        if (!DeviceUtils.isNullOrEmpty(oaid)) {
                            return oaid;
                        } else {
                            return super.getDevOaid();
                        }
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        //不允许SDK获取地区，true为允许，false为禁止
                        return false;
                    }

                    // Null means no Android ID value is supplied through the privacy config.
                    @Override
                    public String getAndroidId() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        //禁止SDK获取Android Id
                        return false;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        //禁止SDK获取WiFi状态
                        return false;
                    }

                    @Override
                    public boolean isCanUseMacAddress() {
                        //禁止SDK获取macAddress
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        //禁止SDK获取手机状态
                        return false;
                    }

                }).build();
    }

    /**
     * Works apart from init: mHasInit is not checked here.
     */
    public static void initUnityBanner(Activity context) {
        GMMediationAdSdk.initUnityForBanner(context);
    }
}
