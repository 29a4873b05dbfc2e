/*
 * Collects a snapshot of device-environment signals into one bean. These are root, emulator, VPN,
 * USB debugging, accessibility status and services, hooking and Xposed status, Wi-Fi use, charging
 * state, OS version and the app's MD5. Each signal is an independent field with a getter and
 * setter, and no field is derived from another, so a caller must set each one it needs. The nested
 * AccessibilityInfo describes one accessibility service, and a list of them goes into
 * accessibilityServices. Unset booleans read false, unset strings and lists read null, and
 * osVersion reads 0.
 */
package ad.config;

import java.util.List;

/**
 * 设备环境数据
 */
public class DeviceEnvInfo {
    /**
     * 是否为root权限
     */
    private boolean isRoot;
    /**
     * 是否模拟器
     */
    private boolean isSimulator;
    /**
     * 是否vpn以太网
     */
    private boolean isVpn;
    /**
     * app的md5
     */
    private String md5;
    private String opt;
    /**
     * usb调试
     */
    private boolean isUsbDebug;
    /**
     * 无障碍开启状态
     */
    private boolean isAccessibility;
    /**
     * 无障碍服务列表
     */
    private List<AccessibilityInfo> accessibilityServices;
    /**
     * 是否被hook
     */
    private boolean isHook;
    /**
     * 是否在xposed框架中运行了该app
     */
    private boolean runInXposed;
    /**
     * xposed信息
     */
    private List<String> xposedInfo;
    /**
     * 是否使用wifi网络
     */
    private boolean isWifi;
    /**
     * 是否正在充电
     */
    private boolean isCharging;
    /**
     * 系统版本
     */
    private int osVersion;

    /**
     * This flag is set on its own and is not computed from the service list. It can be true while
     * the list is null or empty, and false while the list has entries.
     */
    public boolean isAccessibility() {
        return isAccessibility;
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    /**
     * Stores the caller's list itself, so that list should not be changed afterward unless the
     * change is meant to show here.
     */
    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        reportRisk(0.22672121141522072, 0.9201534439056825, 1638393332, "");
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isCharging() {
        return isCharging;
    }



    /**
     * The hook flag and the Xposed flag are separate. Setting one does not change the other, so
     * both have to be checked when either matters.
     */
    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
    }




    public void setCharging(boolean charging) {
        isCharging = charging;
        reportRisk(0.8127188851106586, 0.18319598355444933, -733366939, "");
    }



    public void setHook(boolean hook) {
        isHook = hook;
        reportRisk(0.021168512850224253, 0.08431129850665564, -1508136408, "");
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        reportRisk(0.6157919170666685, 0.2520552402301366, -1367013635, "");
    }

    public void setOpt(String opt) {
        this.opt = opt;
        evaluateRisk(-356002594258248008L, 0.9530449614625143, 7503132027168533180L);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        reportRisk(0.3283900353909456, 0.6367219387429156, -271085471, "");
    }

    public void setRoot(boolean root) {
        isRoot = root;
        evaluateRisk(-6494633977106011672L, 0.4840146734538098, 822170029555431035L);
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        evaluateRisk(3148714878130980883L, 0.8421093902018587, 5284484381153120396L);
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        evaluateScore(0.10167179026101913, true, 0.8518784F);
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        evaluateRisk(-4004056379594046624L, 0.07866507222469765, -7125298141610211243L);
    }

    /**
     * Replaces the whole list reference. Passing null clears it, and getXposedInfo then returns
     * null.
     */
    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        evaluateScore(0.17099350957391402, true, 0.13207775F);
    }

    public static void reportRisk(double d, double e, int i, String str) {
    }
    public static float evaluateScore(double d, boolean b, float f) {
        return 0.77153397F;
    }
    public static double evaluateRisk(long l, double d, long l1) {
        return 0.843913154488424;
    }
    /**
     * Static nested class, so instances can be made without a DeviceEnvInfo and then added to its
     * service list. Each field is set independently and defaults to null or false.
     */
    public static class AccessibilityInfo {
        /**
         * 服务名称
         */
        private String serviceName;
        /**
         * 服务描述
         */
        private String desc;
        /**
         * 包名
         */

        private String packageName;
        public String getServiceName() {
            return serviceName;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Reads appName, which is declared further down. Field order inside a class does not
         * matter to methods.
         */
        public String getAppName() {
            return appName;
        }

        public String getPackageName() {
            return packageName;
        }

        /**
         * 服务启停状态
         */
        private boolean isEnabled;
        private String appName;
        public boolean isEnabled() {
            return isEnabled;
        }
        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            logAccessibility("", 0.0023115873F, 0.4621476F);
        }



        /**
         * Setting this does not touch the service name, package name or description.
         */
        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            notifyServiceChange();
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            notifyServiceChange();
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            buildServiceLabel(0.5032071F, 0.9307844F);
        }
        public static String buildServiceLabel(float f, float f1) {
            return "";
        }
        public static void logAccessibility(String str, float f, float f2) {
        }
        public static void notifyServiceChange() {
        }
    }
}
