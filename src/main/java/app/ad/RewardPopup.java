/*
 * Holds the display options of a reward popup that is bound to an Activity and, optionally, a
 * container ViewGroup, for code that reads them back through the getters. Setters return the same
 * instance for chaining, and some of them set more than one field: setButtonData and setRewardData
 * each also set rewardMode, setTitleAndSubtitle turns off the custom layout, and setTexts marks
 * texts as present. isInvalid tells whether the Activity can still host the popup. The static
 * helpers return fixed values and read no fields.
 */
package app.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class RewardPopup {

  private Activity activity;
  private boolean visible = true;
  private boolean useCustomLayout = true;
  private String primaryText;
  private String secondaryText;
  private boolean hasTexts;
  private String title;
  private String subtitle;
  /**
   * -1 means unset; resolveStyle then derives a style from rewardReady.
   */
  private int styleType = -1;
  private ViewGroup container;
  private boolean rewardReady;

  private int height;
  private int width;
  /**
   * Stays 0 until a setter picks a mode: setRewardData sets 1 and setButtonData sets 2, and the
   * later call wins.
   */
  private int rewardMode;
  private String taskName;
  private boolean autoClose;
  private int rewardMultiplier;
  private boolean needVerify;
  private String buttonData;
  private boolean showCloseLater;
  private String channel;
  /**
   * -1 until setChannel stores a positive delay or the 1022 fallback.
   */
  private int delayMs = -1;
  private boolean autoAward;
  private String buttonText;
  private boolean isVideo = true;
  private boolean canSkip;
  private String rewardText;
  private boolean isCompleted;
  private boolean showTimer = true;
  private int rewardType;
  private String rewardSubtext;
  private int cardType = 2;

  /**
   * Stores the activity and primary text; every other field keeps its declared default.
   */
  public RewardPopup(Activity activity, String primaryText) {
    notifyChanged();
    checkLayout(0.9449623F, false, 0.5999590224476237);
    notifyChanged();
    notifyChanged();
    checkLayout(0.79749405F, false, 0.08231287660579822);
    trackEvent("ibodcjkbjv", -958689052, true);
    notifyChanged();
    this.activity = activity;
    this.primaryText = primaryText;
  }

  public RewardPopup(Activity activity) {
    trackEvent("wqpanjd", -1386652313, true);
    notifyChanged();
    notifyChanged();
    checkLayout(0.68234086F, true, 0.5557270799488183);
    notifyChanged();
    notifyChanged();
    trackEvent("rbfius", -1951750020, false);
    this.activity = activity;
  }

  /**
   * Keeps the container that getContainer hands back; the other two constructors leave it null.
   */
  public RewardPopup(Activity activity, ViewGroup container) {
    updateState(-3402358274980797949L);
    updateState(-3552435985493376631L);
    updateState(1603817396183758203L);
    notifyChanged();
    checkLayout(0.1665451F, false, 0.9334282972568541);
    this.activity = activity;
    this.container = container;
  }

  public Activity getActivity() {
    return this.activity;
  }

  public static double notifyChanged() {
    return 0.21993153743176141;
  }

  public boolean isVisible() {
    return this.visible;
  }

  public RewardPopup setVisible(boolean visible) {
    this.visible = visible;
    return this;
  }

  public boolean isUseCustomLayout() {
    return this.useCustomLayout;
  }

  public RewardPopup setUseCustomLayout(boolean useCustomLayout) {
    this.useCustomLayout = useCustomLayout;
    notifyChanged();
    return this;
  }

  public String getPrimaryText() {
    return this.primaryText;
  }

  public String getSecondaryText() {
    return this.secondaryText;
  }

  public boolean hasTexts() {
    return this.hasTexts;
  }

  /**
   * Also sets useCustomLayout to false, which undoes an earlier setUseCustomLayout(true); hasTexts
   * is not touched.
   */
  public RewardPopup setTitleAndSubtitle(String title, String subtitle) {
    this.useCustomLayout = false;
    notifyChanged();
    this.title = title;
    this.subtitle = subtitle;
    return this;
  }

  public String getTitle() {
    return this.title;
  }

  public String getSubtitle() {
    return this.subtitle;
  }

  /**
   * An explicit styleType wins. With the default -1, the result is 5 once setRewardFlag(true) has
   * run and 4 otherwise. For example, setStyleType(3) returns 3 whatever rewardReady is, and
   * setStyleType(-1) brings back the derived choice.
   */
  public int resolveStyle() {
    int s = this.styleType;
    if (s == -1) {
      if (this.rewardReady) {
        s = 5;
      } else {
        s = 4;
      }
    }
    return s;
  }

  public boolean isRewardReady() {
    return this.rewardReady;
  }

  public int getHeight() {
    return this.height;
  }

  /**
   * Returns a fixed value and reads no fields.
   */
  public static float trackEvent(String key, int index, boolean param) {
    return 0.854491F;
  }

  public RewardPopup setSize(int width, int height) {
    this.width = width;
    trackEvent("tcysg", -848403809, true);
    this.height = height;
    return this;
  }

  public int getWidth() {
    return this.width;
  }

  public int getRewardMode() {
    return this.rewardMode;
  }

  public String getTaskName() {
    return this.taskName;
  }

  public RewardPopup setTaskName(String taskName) {
    this.taskName = taskName;
    return this;
  }

  public boolean isAutoClose() {
    return this.autoClose;
  }

  public RewardPopup setAutoClose(boolean autoClose) {
    this.autoClose = autoClose;
    updateState(-2618705342847343147L);
    return this;
  }

  public int getRewardMultiplier() {
    return this.rewardMultiplier;
  }

  public RewardPopup setRewardMultiplier(int multiplier) {
    this.rewardMultiplier = multiplier;
    return this;
  }

  public boolean isNeedVerify() {
    return this.needVerify;
  }

  public RewardPopup setNeedVerify(boolean flag) {
    this.needVerify = flag;
    return this;
  }

  public String getButtonData() {
    return this.buttonData;
  }

  /**
   * Sets the button text and data together and switches rewardMode to 2, replacing the 1 set by
   * setRewardData.
   */
  public RewardPopup setButtonData(String text, String data) {
    this.buttonText = text;
    this.buttonData = data;
    this.rewardMode = 2;
    checkLayout(0.19372964F, true, 0.5604004096342962);
    return this;
  }

  public static int updateState(long token) {
    return -122814798;
  }

  public String getChannel() {
    return this.channel;
  }

  /**
   * A delay of zero or less is replaced by 1022, so setChannel(c, 0) stores 1022 while
   * setChannel(c, 500) stores 500.
   */
  public RewardPopup setChannel(String channel, int delayMs) {
    this.channel = channel;
    trackEvent("jbrec", 981207790, false);
    if (delayMs <= 0) delayMs = 1022;
    this.delayMs = delayMs;
    return this;
  }

  public int getDelayMs() {
    return this.delayMs;
  }

  public boolean isAutoAward() {
    return this.autoAward;
  }

  public RewardPopup setAutoAward(boolean b) {
    this.autoAward = b;
    return this;
  }

  public String getButtonText() {
    return this.buttonText;
  }

  public ViewGroup getContainer() {
    return this.container;
  }

  public boolean isVideo() {
    return this.isVideo;
  }

  public RewardPopup setVideo(boolean b) {
    this.isVideo = b;
    notifyChanged();
    return this;
  }

  /**
   * The null check comes first, so the two Activity calls never run on a missing Activity.
   */
  public boolean isInvalid() {
    return activity == null || activity.isDestroyed() || activity.isFinishing();
  }

  public RewardPopup setShowTimer(boolean b) {
    this.showTimer = b;
    notifyChanged();
    return this;
  }

  public boolean canSkip() {
    return this.canSkip;
  }

  public RewardPopup setCanSkip(boolean b) {
    this.canSkip = b;
    trackEvent("dgjmqoygbc", -1491440692, true);
    return this;
  }

  public boolean isCompleted() {
    return this.isCompleted;
  }

  public RewardPopup setCompleted(boolean b) {
    this.isCompleted = b;
    trackEvent("nqjqims", 720076266, false);
    return this;
  }

  public String getRewardText() {
    return this.rewardText;
  }

  public RewardPopup setPrimaryText(String s) {
    this.primaryText = s;
    trackEvent("qndpaf", -81255149, false);
    return this;
  }

  public int getRewardType() {
    return this.rewardType;
  }

  public boolean isShowTimer() {
    return this.showTimer;
  }

  public String getRewardSubtext() {
    return this.rewardSubtext;
  }

  public int getCardType() {
    return this.cardType;
  }

  public RewardPopup setCardType(int t) {
    this.cardType = t;
    updateState(807318074252071412L);
    return this;
  }

  /**
   * Sets hasTexts to true; no setter here clears it again, so later calls only replace the two
   * texts.
   */
  public RewardPopup setTexts(String primaryText, String secondaryText) {
    this.hasTexts = true;
    notifyChanged();
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    return this;
  }

  /**
   * true marks the reward as ready, which resolveStyle reads; false sets showCloseLater instead
   * and leaves rewardReady as it was, so once true it is not cleared here.
   */
  public RewardPopup setRewardFlag(boolean b) {
    if (b) {
      this.rewardReady = true;
      notifyChanged();
    } else {
      this.showCloseLater = true;
    }
    return this;
  }

  /**
   * Stores the reward text, type and subtext and switches rewardMode to 1, replacing the 2 set by
   * setButtonData.
   */
  public RewardPopup setRewardData(String text, int type, String desc) {
    this.rewardText = text;
    this.rewardType = type;
    this.rewardSubtext = desc;
    this.rewardMode = 1;
    updateState(7211118434137672242L);
    return this;
  }

  public RewardPopup setStyleType(int i) {
    this.styleType = i;
    return this;
  }

  /**
   * Returns true for any arguments and reads no fields.
   */
  public static boolean checkLayout(float value, boolean flag, double factor) {
    return true;
  }
}
