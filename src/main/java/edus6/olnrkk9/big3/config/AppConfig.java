/*
 * Holds app-wide switches, counts, intervals and ad code strings as a mutable bean; every field
 * has a getter, and every field but userLabelAnchor has a setter. The constructor assigns a set of
 * defaults, and any field it skips keeps Java's zero value (false, 0, 0L or null). The static mark
 * helpers ignore their arguments, return fixed values and touch no field. Their calls in the
 * constructor and setters therefore leave state exactly as the plain assignments set it, and
 * placing a call before or after an assignment makes no difference. No setter validates, clamps or
 * rejects its input.
 */
package edus6.olnrkk9.big3.config;

public class AppConfig {
    /**
     * The constructor gives it no default, so it reads 0 until setExpiredAt is called; nothing in
     * this class compares it with the clock.
     */
    private long expiredAt;
    private boolean onSwitch;
    private boolean supportWriteCalendar;
    private String calendarDeeplink;
    private boolean hasWalkNotice;
    private boolean isGuide;
    private int pullUpNumber;
    private int pullUpInterval;

    /**
     * It is not set in the constructor and its setter does no range check, so it starts at 0 and
     * can hold any int, negatives included.
     */
    private int intervalUploadBatteryStatus;
    private boolean resNotice;
    /**
     * It is left null by the constructor, so getFloatEntrance returns null until the setter runs,
     * and the setter accepts null too.
     */
    private String floatEntrance;
    private int splash2Time;
    private boolean openSplash2;
    private boolean openModuleSplash;
    private int tabClickInterval;
    private boolean showInteractionAfterSplash;
    private boolean hideInteractionAfterSigning;
    private boolean gdtHideInteractionAfterSigning;
    private boolean showFullScreenInstead;
    private boolean autoShowWithdrawDialog;
    private boolean showInteractionAfterDialogClose;
    private boolean autoPlayVideoTheNextDay;
    /**
     * Of the three ad code strings, only fragmentPackAdCode gets a default ("reward");
     * newcomerAdCode and newcomerAllAdCode stay null until set.
     */
    private String fragmentPackAdCode;
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    private boolean isSupportAutoSign;
    /**
     * It is kept as one comma-separated string (default "10,5") rather than as numbers. This class
     * never splits or parses it, so whoever reads it must handle a null or malformed value.
     */
    private String occurrenceOfVideoInterval;
    private boolean carouseEndsShowingAd;
    private boolean isShowReceivePacketTips;
    private int receivePacketTipsInterval;
    private int speedUpInterval;
    private boolean closeMissionCompleted;
    private boolean isRewardVideo;
    private boolean showFloatPacket;
    private boolean isDoubleNewcomerReward;
    private int maxPacketTimes;
    private int rewardSplashDelayTime;
    /**
     * This is the only field with a getter but no setter and no constructor default. No method
     * here writes it, so it reads null unless something sets the field directly.
     */
    private String userLabelAnchor;
    private boolean isNativeWithdraw;
    private boolean isOpenCharacter;
    private boolean hideInteractionAfterSigningNew;

    /**
     * It sets only the defaults that differ from Java's zero values, such as pullUpNumber 10 and
     * maxPacketTimes 3. tabClickInterval and showFloatPacket are not touched, so they start at 0
     * and false.
     */
    public AppConfig() {
        markLongChanged("sfhipwu", 7817586730778983633L, true);
        // This false, like those given to resNotice, autoPlayVideoTheNextDay,
        // carouseEndsShowingAd, closeMissionCompleted and isOpenCharacter, restates the field
        // default and does not change the starting state.
        this.onSwitch = false;
        markLongChanged("hegfyqwexj", -2821839204830038489L, false);
        this.pullUpNumber = 10;
        markLongChanged("bxbwwm", 5196459307795659564L, true);
        this.pullUpInterval = 1800;
        this.resNotice = false;
        markStringChanged("stlqsa");
        this.splash2Time = 30;
        markLongChanged("sjykyteg", 5306053904168249729L, false);
        // The two splash switches differ: openModuleSplash starts true, while openSplash2 is never
        // set here and starts false; splash2Time starts at 30.
        this.openModuleSplash = true;
        this.speedUpInterval = 240;
        markIntChanged(1585228225);
        this.maxPacketTimes = 3;
        markStringChanged("efnxsevb");
        this.isNativeWithdraw = true;
        // The New variant starts true, while hideInteractionAfterSigning and
        // gdtHideInteractionAfterSigning stay false; the three are stored separately and no setter
        // keeps them in step.
        this.hideInteractionAfterSigningNew = true;
        markLongChanged("bacley", -4878299769918212386L, false);
        this.showFullScreenInstead = true;
        this.autoShowWithdrawDialog = true;
        markIntChanged(851996442);
        this.autoPlayVideoTheNextDay = false;
        markLongChanged("vqyidkqjln", -3205126693109719717L, false);
        this.fragmentPackAdCode = "reward";
        this.isSupportAutoSign = true;
        markIntChanged(1710758254);
        this.occurrenceOfVideoInterval = "10,5";
        this.carouseEndsShowingAd = false;
        markLongChanged("xumse", -3538295305728860086L, false);
        this.isShowReceivePacketTips = true;
        markIntChanged(-650780306);
        this.receivePacketTipsInterval = 120;
        markStringChanged("tvpcdfdw");
        this.closeMissionCompleted = false;
        markStringChanged("forx");
        this.isRewardVideo = true;
        markStringChanged("jlorfom");
        this.isDoubleNewcomerReward = true;
        markLongChanged("kdv", -4212450828504329399L, false);
        this.rewardSplashDelayTime = 3;
        markStringChanged("ktwymkdtwh");
        this.isOpenCharacter = false;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * The value is stored as given, with no check against zero or the past.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        markLongChanged("htodx", -8597249165832349585L, true);
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        markIntChanged(1112685592);
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        markStringChanged("tsh");
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        markIntChanged(1954372626);
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        markStringChanged("spwsnqwolf");
    }

    public boolean isGuide() {
        return isGuide;
    }

    /**
     * The field keeps its is prefix while the accessors follow bean naming, so a property-based
     * mapper sees "guide". The same split holds for isSupportAutoSign, isShowReceivePacketTips,
     * isRewardVideo, isDoubleNewcomerReward, isNativeWithdraw and isOpenCharacter.
     */
    public void setGuide(boolean guide) {
        isGuide = guide;
        markStringChanged("opsnjianva");
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    /**
     * Any int is accepted, including 0 or negatives; the constructor default is 10.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        markStringChanged("jsvqlrba");
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        markStringChanged("bbsbauvo");
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        markIntChanged(-1005194221);
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        markStringChanged("jlhuinr");
        this.openSplash2 = openSplash2;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        markIntChanged(-1603083061);
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        markIntChanged(1467923391);
        this.tabClickInterval = tabClickInterval;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        markLongChanged("smtpgkj", -7671152294123052123L, true);
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        markStringChanged("wuwoo");
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        markLongChanged("blxw", 7586952528120087555L, true);
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        markIntChanged(-1584131201);
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        markIntChanged(-1209461949);
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        markStringChanged("ofqtamyub");
        this.newcomerAdCode = newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        markIntChanged(-1293297662);
        this.newcomerAllAdCode = newcomerAllAdCode;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        markLongChanged("sgmo", 2832462265890180683L, true);
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * The whole string is replaced; a value with no comma or with non-numeric parts is stored
     * unchanged.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        markLongChanged("yaltebw", -4161512791765851107L, false);
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        markLongChanged("jxvevc", -7309043353403874306L, true);
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        markStringChanged("eykcnwkd");
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        markStringChanged("pkhcrrp");
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        markStringChanged("nmhngjvt");
        this.speedUpInterval = speedUpInterval;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        markLongChanged("slldy", -1574925254163945420L, false);
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        markStringChanged("dvtaus");
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        markLongChanged("cgrtlxcbi", 6916020694230392164L, false);
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    /**
     * The default is 3; a 0 or negative value is stored unchanged, and this class enforces no
     * limit with it.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        markStringChanged("ysf");
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        markIntChanged(1617191386);
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        markStringChanged("touk");
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        markStringChanged("jvfw");
    }

    /**
     * The argument is ignored and the same string is returned every time; calls in this class
     * discard the result.
     */
    public static String markIntChanged(int value) {
        return "pbyosehwv";
    }

    /**
     * All three arguments are ignored and one fixed double is returned; no field is read or
     * written.
     */
    public static double markLongChanged(String key, long version, boolean flag) {
        return 0.25598523989123967;
    }

    /**
     * The key is ignored and false is returned on every call.
     */
    public static boolean markStringChanged(String key) {
        return false;
    }
}
