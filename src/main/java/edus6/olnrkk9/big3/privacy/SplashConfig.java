/*
 * Holds settings for the splash and consent flow as plain fields with getters and setters, none of
 * which validate their input. The no-argument constructor keeps the field defaults, and the
 * three-string constructor sets only the load, reload and error tips. PrivacyActivity reads
 * isMustAgreeProtocol to decide what refusing consent does.
 */
package edus6.olnrkk9.big3.privacy;

import android.app.Activity;

import edus6.olnrkk9.big3.splash.SplashActivity;
import permission.popup.PermissionChecker;

public class SplashConfig {
    /**
     * This is 0 unless setAutoRetryTimes is called, since the field has no initializer.
     */
    private int autoRetryTimes;

    /**
     * Null by default, in which case getSplashActivity returns SplashActivity.class.
     */
    private Class<? extends Activity> splashActivity;
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;


    /**
     * This is 0 until set, unlike maxTimeout, which starts at 30000.
     */
    private long loadSplashTimeout;


    private boolean shouldCache = true;


    /**
     * True by default, so unless a caller sets it false, refusing in PrivacyActivity leads to the
     * disagree page rather than closing it.
     */
    private boolean mustAgreeProtocol = true;


    /**
     * Null until setIntercept is called; getIntercept returns it as is.
     */
    private PermissionChecker intercept;
    private String phonePermissionTips;
    private boolean supportTimeoutStarted = true;
    private String storagePermissionTips;
    private long maxTimeout = 30000L;

    /**
     * All other fields keep their declared defaults.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public SplashConfig() {
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public PermissionChecker getIntercept() {
        return this.intercept;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public Class<? extends Activity> getSplashActivity() {
        // A null field falls back to SplashActivity, so this never returns null, and
        // setSplashActivity(null) restores the default.
        return splashActivity == null ? SplashActivity.class : splashActivity;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public void setIntercept(PermissionChecker intercept) {
        this.intercept = intercept;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }
}
