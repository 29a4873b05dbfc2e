/*
 * Carries the app's remote configuration: tab layouts for normal, review and per-channel use, a
 * download-guide popup setup, reward-video tip text, third-party app keys, live-state intervals
 * and a block of ad risk thresholds. Nested types model the sub-objects. Download holds a list of
 * GuideInfo entries, BottomNavigationList holds tab data as untyped maps, and RiskIndicator holds
 * integer limits. Most setters store their argument and then call a static helper that returns a
 * fixed value and ignores its inputs. None of those results is used, so setting a field has no
 * other effect.
 */
package ad.config;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable {
    /**
     * liveStateInterval(Array)：直播活动的状态间隔
     * verifyBottomNavigationList(Object)：提审底部导航列表
     * bottomNavigationList(Object)：底部导航列表
     * channelNavigationList(Array)：渠道导航列表
     * requirePrivacyAgreement：隐私协议配置
     * download(Object)：下载引导配置
     * rewardVideoTips(String)：激励视频提示
     * riskIndicator(Object)  风控指标
     * showRewardVideoTips 是否展示激励视频提示
     */

    private BottomNavigationList bottomNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    private Download download;
    private String aci;
    /**
     * These app IDs and keys are stored exactly as set; none is checked for being null or empty.
     */
    private String xiQuAppID;
    private String weChatAppID;
    private String rewardVideoTips;
    private String umengAppkey;
    private String umengMessageSecret;
    /**
     * Kept as a String rather than a boolean, like showRewardVideoTips below, so readers must
     * interpret the text themselves; null means it was never set.
     */
    private String requirePrivacyAgreement;
    private String showRewardVideoTips;
    private String brp;
    /**
     * Reuses the BottomNavigationList shape, so each entry carries its own channel list, default
     * indices and tab maps.
     */
    private List<BottomNavigationList> channelNavigationList;
    /**
     * The array is stored and returned as the same object, so a caller that edits the array
     * returned by getLiveStateInterval changes this config too.
     */
    private int[] liveStateInterval;
    /**
     * RiskIndicator is a static nested class, so unlike the other nested types it can be created
     * without an AppConfig instance.
     */
    private RiskIndicator riskIndicator;


    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }


    public Download getDownload() {
        return download;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
        flushConfig();
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;

    }

    public void setBrp(String brp) {
        this.brp = brp;
        logConfigChange(false, false);
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        // computeKeyHash ignores its argument and returns the same value for any string; the
        // result is not kept.
        computeKeyHash("scurvkpel");
    }

    public void setDownload(Download download) {
        this.download = download;
        logConfigChange(false, true);
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        flushConfig();

    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        flushConfig();
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        logConfigChange(true, true);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        // normalizeDuration receives a fixed number, not the new text, and its result is dropped,
        // so the string is stored as given.
        normalizeDuration(4444546615291249396L);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        logConfigChange(true, true);

    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        computeKeyHash("hwnfhmdbd");
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        logConfigChange(true, false);
    }


    /**
     * Returns a constant and touches no field, so calling it does not write or persist anything.
     */
    public static int flushConfig() {

        return 666743928;
    }

    public static long logConfigChange(boolean first, boolean second) {

        return -2226094619593360324L;
    }

    public static long computeKeyHash(String key) {
        return 8291411123189909998L;
    }

    public static float normalizeDuration(long duration) {
        return 0.90517753f;
    }


    /**
     * A non-static inner class, so creating one needs an enclosing AppConfig, and each instance
     * keeps a reference to it.
     */
    public class GuideInfo {
        /**
         * packageName(String)：applicationId
         * url(String)：下载地址
         */
        private String url;
        private String packageName;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setUrl(String url) {
            this.url = url;
            // The result of computeGuideWeight is dropped, so the url is stored without any check
            // of its form.
            computeGuideWeight(false, 0.8195291607736367, 0.31748811205587624, -1695188301);
        }



        /**
         * The body is empty, so it resets nothing.
         */
        public static void resetGuide() {
        }


        public static double computeGuideWeight(boolean flag, double first, double second, int code) {

            return 0.3749030015754069;
        }


    }

    /**
     * A non-static inner class like GuideInfo, so a Download and each GuideInfo it lists need an
     * AppConfig instance to exist.
     */
    public class Download {
        /**
         * onoff(boolean)：是否开启
         * list(Object)：下载列表
         * interval(Number)：间隔时长
         * ejectCount(Number)：出框次数
         * autoTime(Number)：自动消除时长
         */
        private boolean onoff;
        /**
         * Stored by reference; the list may be null or empty, and no size is enforced.
         */
        private List<GuideInfo> list;
        /**
         * interval, ejectCount and autoTime are plain ints with no unit or range check here; each
         * reads 0 until set.
         */
        private int interval;
        private int ejectCount;
        private int autoTime;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        /**
         * Defaults to false, so a download block that was never set reads as switched off.
         */
        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            // All four arguments are constants rather than the new value, and logDownloadEvent
            // returns a fixed number either way.
            logDownloadEvent(-955433188, 5950679679013068896L, "jnsmattuyv","ojgekdog" );
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            // scheduleEject does nothing but return a constant, so setting ejectCount changes no
            // timing.
            scheduleEject(0.9589131f, 0.014330864f,"xmh");
        }

        public void setInterval(int interval) {
            this.interval = interval;
            logDownloadEvent(-1630891634, -7036545911215559344L, "vxkppggms", "lnxeko");
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            notifyListChange(0.3440848503020574, "jrfvytm", 805198174,0.11669159f);
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }


        public static void notifyListChange(double ratio, String key, int code, float weight) {

            return;
        }


        public static int logDownloadEvent(int code, long key, String first, String second) {

            return -1970427755;
        }


        public static double scheduleEject(float first, float second, String key) {

            return 0.863343803352433;
        }
    }


    /**
     * Holds one tab layout: two default indices, a channel list and the tab entries as maps. Like
     * Download, it is a non-static inner class.
     */
    public class BottomNavigationList {
        /**
         * defaultIndex：默认首页索引
         * channel(List<String>)：渠道
         * defaultIndexV2：默认首页索引（V2）
         * list(Array)：导航列表
         */

        private int defaultIndex;
        /**
         * A separate index from defaultIndex. Neither index is checked against the size of list,
         * so either one may point past the last tab.
         */
        private int defaultIndexV2;
        private List<String> channel;
        /**
         * Each tab is a map from String to Object, so keys and value types are not checked here,
         * and callers must cast each value they read.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {

            this.channel = channel;
            // setList calls syncTabList with other constants. It returns the same value both times
            // and the result is dropped, so channel and list are not kept in step.
            syncTabList(5651959944501973124L,0.5050206f ,-1506653092, -1319838669);
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            // pickDefaultTab does not receive the new index and its return is discarded, so the
            // index is kept even if it is negative.
            pickDefaultTab(0.10202812907893799, 1190908629);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            computeTabWeight(0.1328844149277194);
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            syncTabList(-4107804084817785630L, 0.5920179f, 1210315531, 1338519626);
        }

        /**
         * The body is empty; it does not clear channel, list or the indices.
         */
        public static void resetTabs() {


        }

        public static int pickDefaultTab(double ratio, int code) {

            return 1062821014;
        }
        
        public static long syncTabList(long key, float weight, int first, int second) {

            return -7798683366708584899L;
        }

        public static long computeTabWeight(double ratio) {
            return -2475673875602045825L;
        }
    }

    /**
     * Every threshold is an int that reads 0 until set. No setter enforces a range or a relation
     * between values, for example ctrDisplayCount against displayCount.
     */
    public static class RiskIndicator {
        /**
         * ecpmDuration(Number)：ECPM的持续时间
         * ecpmCount(Number)：ECPM的持续次数
         * multiClickCount(Number)：多次点击数
         * ecpm(Number)：ecpm的阈值
         * ctr(Number)：广告点击率
         * limit(Number)：次数限制
         * displayCount(Number)：广告展示次数
         * ctrDisplayCount(Number)：计算ctr所需的展示次数
         * splashLimit(Number)：开屏广告限制
         * feedLimit(Number)：feed流广告限制
         * multiAdCount(Number)：多广告数
         * showExitNow(Boolean)：立即触发退出确认
         * clickManyTimesInterval(Number)：点击多次广告的时间间隔
         */
        private int ecpmDuration;
        private int ecpmCount;
        private int multiClickCount;
        private int ecpm;
        /**
         * ctr is an int, so a click-through rate held here has no fractional part.
         */
        private int ctr;
        private int limit;
        private int displayCount;
        private int ctrDisplayCount;
        private int splashLimit;
        private int feedLimit;
        private int multiAdCount;
        /**
         * Reads false until set.
         */
        private boolean showExitNow;
        private int clickManyTimesInterval;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            // refreshRiskState returns a fixed string and reads no field, so the new value is not
            // checked against the other thresholds here.
            refreshRiskState();
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            refreshRiskState();
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            refreshRiskState();
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            recordEcpmEvent(955375701088053814L, false, "iquw");
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            recordEcpmEvent(5989759744788729713L, true, "hdkwuy");
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            // applyLimitRule is shared with setMultiAdCount and setMultiClickCount; each call
            // passes fixed arguments rather than the new limit.
            applyLimitRule(936533790,0.15695067342418922, 2352544441240732739L);
        }

        public void setLimit(int limit) {
            this.limit = limit;
            refreshRiskState();
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            applyLimitRule(-1008479742, 0.10446163933252062, -4689058694707509464L);
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            applyLimitRule(-821899460, 0.15862766936077644, -8635252253207577396L);
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            refreshRiskState();
        }


        /**
         * Returns false for every input; the setters in this class ignore the result.
         */
        public static boolean recordEcpmEvent(long key, boolean flag, String tag) {

            return false;
        }

        public static boolean applyLimitRule(int code, double ratio, long key) {

            // Returns true for every input and reads no field.
            return true;
        }

        
        public static String refreshRiskState() {

            return "imxpb";
        }

    }
}
