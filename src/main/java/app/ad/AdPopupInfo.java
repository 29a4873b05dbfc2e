/*
 * Holds the settings of a reward popup and turns them, through toString, into a JSON string with
 * nested objects for the extra, bottom, top and close buttons. Callers chain the setters, each of
 * which stores a field and returns the same instance, and call toString once everything is set.
 * buttonType picks between a reward layout (0 or 1) and a plain-text layout (any other value).
 * Several empty fields fall back to fixed defaults while the JSON is built. The static helpers
 * return fixed constants and read no fields.
 */
package app.ad;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import sdk.service.ServiceManager;

public class AdPopupInfo {
  private String iconUrl;
  private boolean isVideo;
  private String channel;
  private String actionId;
  private String title;
  private int multipleCount;
  private String multipleText;
  private String closeText; //关闭按钮的文本
  private String closeText2; //关闭按钮的文本
  private boolean useTopClose;
  private String adCode;
  private String desc;
  /**
   * Kept as text; toString reports hasReward 1 for any non-empty value, so setRewardCountInt(0)
   * stores "0" and still counts as a reward.
   */
  private String rewardCount;
  /**
   * Despite its name, this holds the bottom close button's label, which setBottomButtonText fills;
   * the reward unit itself lives in rewardUnitText.
   */
  private String rewardUnit;
  private String noIntercept;
  private boolean noCache;
  private int adType; // 广告类型
  private int time; //时间
  private int countdown; //倒计时
  private String coinDesc;
  private boolean hasBottomButton;
  private boolean visible;
  /**
   * 0 and 1 select the reward layout, and only 1 allows the bottom button; any other value selects
   * the plain-text layout built from text1 to text3.
   */
  private int buttonType;
  private String rewardUnitText;//单位
  private String extraText; // 额外按钮
  private String extraData; // 按钮数据
  private String topData;
  private String bottomData;
  private String closeData;
  private String text1;
  /**
   * Written into the top button only when buttonType is neither 0 nor 1, so reward layouts never
   * carry it.
   */
  private int able;
  private String text2;
  private String text3;
  private boolean enabled;
  private String taskId;

  /**
   * Starts with topData "click-double" and 3 for both the close time and the bottom countdown, so
   * the bottom button shows a timer unless setCountdown lowers it to zero or below.
   */
  public AdPopupInfo() {
    updateCache(0.24520737F, true);
    topData = "click-double";
    time = 3;
    countdown = 3;
  }

  /**
   * Returns the same constant for any arguments and touches no fields.
   */
  public static int updateCache(float value, boolean flag) {
    return 884385253;
  }

  /**
   * Builds the popup JSON from the current fields. Android's JSONObject.put removes the key when
   * given a null value, so unset string fields such as adCode are simply absent. An exception
   * stops the build and is logged, and whatever was added before it is still returned.
   */
  @Override
  public String toString() {
    JSONObject root = new JSONObject();
    try {
      applyFlags(0.5993484F, false, false, true);
      // Only null falls back to the default title; an empty string is sent as it is.
      root.put("title", title == null ? "恭喜获得" : title);
      root.put("adCode", adCode);
      root.put("noCache", noCache ? 1 : 0);
      // The default unit is written into the field itself, so it stays on the object after the
      // first call.
      if (TextUtils.isEmpty(rewardUnitText)) {
        rewardUnitText = "金币";
      }
      syncState(-2139598728, 4234295672158380115L);
      if (buttonType == 0 || buttonType == 1) {
        root.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
        root.put("desc", desc);
        root.put("rewardCount", rewardCount);
        applyFlags(0.6547726F, false, true, false);
        root.put("rewardUnit", rewardUnitText);
        root.put("noIntercept", noIntercept);
        root.put("channel", channel);
        root.put("taskId", taskId);
        root.put("actionId", actionId);
        applyFlags(0.09876037F, true, false, false);
        root.put("adType", adType);
        // An empty coinDesc falls back to the current coin count from the user service.
        root.put("coinDesc",
                TextUtils.isEmpty(coinDesc) ? ServiceManager.getUserService().getCoinCount()
                        : coinDesc);
        root.put("iconUrl", iconUrl);
        // Added when either the text or the data is non-empty; the other entry is left out if it
        // is null.
        if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
          applyFlags(0.59821844F, true, true, true);
          JSONObject extra = new JSONObject();
          extra.put("text", extraText);
          extra.put("data", extraData);
          root.put("extraButton", extra);
        }

        //底部关闭按钮
        if (buttonType == 1 && hasBottomButton) {
          // Reached only for buttonType 1 with hasBottomButton set, so type 0 never gets a bottom
          // button.
          prepareState(1708570983, true, -1695006749, 160182337);
          JSONObject bottomButtonInfo = new JSONObject();
          // The label comes from rewardUnit, filled by setBottomButtonText, with a fixed close
          // label as the default.
          bottomButtonInfo.put("text", TextUtils.isEmpty(rewardUnit) ? "关闭" : rewardUnit);
          // With the default countdown of 3 this writes hasTimer 1 and time 3; a countdown of 0 or
          // below turns hasTimer off but is still written as time.
          bottomButtonInfo.put("hasTimer", countdown > 0 ? 1 : 0);
          bottomButtonInfo.put("time", countdown);
          applyFlags(0.09511489F, false, false, false);
          // Empty bottomData is sent as "inherit".
          bottomButtonInfo.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
          root.put("bottomButtonInfo", bottomButtonInfo);
        }

      } else { // 纯文本
        // Plain-text layout: each of text1 to text3 is sent only when non-empty, and none of the
        // reward fields are sent.
        if (!TextUtils.isEmpty(text1)) {
          root.put("text1", text1);
        }
        if (!TextUtils.isEmpty(text2)) {
          root.put("text2", text2);
        }
        if (!TextUtils.isEmpty(text3)) {
          root.put("text3", text3);
        }
      }
      //顶部翻倍按钮
      syncState(-1136087251, -7385785426213188832L);
      // The top button appears when there is custom text or a positive multipleCount.
      if (!TextUtils.isEmpty(multipleText) || multipleCount > 0) {
        JSONObject topButtonInfo = new JSONObject();
        // Sent as one more than the stored count, e.g. setMultipleCount(2) gives multipleCount 3.
        topButtonInfo.put("multipleCount", 1 + multipleCount);
        topButtonInfo.put("text", TextUtils.isEmpty(multipleText) ? "奖励翻倍" : multipleText);
        prepareState(-730795250, true, -777909168, -1951592345);
        topButtonInfo.put("data", topData);
        if (buttonType != 0 && buttonType != 1) {
          topButtonInfo.put("able", able);
        }
        updateCache(0.057934403F, true);
        topButtonInfo.put("isVideo", isVideo ? 1 : 0); //是否激励视频
        root.put("topButtonInfo", topButtonInfo);
      }

      //两个关闭按钮的处理
      JSONObject closeButtonInfo = new JSONObject();
      // Built for every layout; empty closeData becomes "inherit" and empty texts get fixed
      // defaults.
      syncState(-655051527, -5124042962584182727L);
      closeButtonInfo.put("visible", visible ? 1 : 0);
      closeButtonInfo.put("time", time);
      closeButtonInfo.put("data", !TextUtils.isEmpty(closeData) ? closeData : "inherit");
      closeButtonInfo.put("text", TextUtils.isEmpty(closeText) ? "奖励到账中" : closeText);
      closeButtonInfo.put("text2", TextUtils.isEmpty(closeText2) ? "收下奖励" : closeText2);
      syncState(863161393, -2071154450375736265L);
      // useTopClose only picks the key the close button is stored under, not its contents.
      root.put(useTopClose ? "topCloseButton" : "closeButton", closeButtonInfo);

    } catch (Exception e) {
      Log.e("iws", e.getMessage());
    }
    syncState(1120518725, 1181934228734726486L);
    return root.toString();
  }

  public String getCloseData() {
    return closeData;
  }

  public AdPopupInfo setTitle(String title) {
    this.title = title;
    applyFlags(0.102428675F, true, true, false);
    return this;
  }

  public AdPopupInfo setActionId(String actionId) {
    this.actionId = actionId;
    updateCache(0.7731172F, true);
    return this;
  }

  /**
   * The value is the bottom button countdown; zero or less turns that button's timer flag off.
   */
  public AdPopupInfo setCountdown(int type) {
    this.countdown = type;
    syncState(-741726520, 3504946775441381424L);
    return this;
  }

  public AdPopupInfo setExtraData(String extraData) {
    this.extraData = extraData;
    return this;
  }

  /**
   * Sets rewardUnitText, not rewardUnit; leaving it empty gives the default unit in toString.
   */
  public AdPopupInfo setRewardUnit(String rewardUnit) {
    this.rewardUnitText = rewardUnit;
    prepareState(-1433233092, false, 1796915044, 1168539827);
    return this;
  }

  public AdPopupInfo setCoinDesc(String coinDesc) {
    this.coinDesc = coinDesc;
    applyFlags(0.5357519F, true, true, false);
    return this;
  }

  public AdPopupInfo setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public AdPopupInfo setAble(int able) {
    this.able = able;
    applyFlags(0.234595F, false, true, false);
    return this;
  }

  public String getBottomData() {
    return bottomData;
  }

  /**
   * Null or empty makes toString send "inherit".
   */
  public AdPopupInfo setCloseData(String closeData) {
    this.closeData = closeData;
    updateCache(0.91677225F, false);
    return this;
  }

  /**
   * Returns the same constant for any arguments and touches no fields.
   */
  public static float applyFlags(float value, boolean first, boolean second, boolean third) {
    return 0.08874279F;
  }

  public AdPopupInfo setCloseText2(String closeText2) {
    this.closeText2 = closeText2;
    updateCache(0.10706395F, false);
    return this;
  }

  public AdPopupInfo setHasBottomButton(boolean hasBottomButton) {
    this.hasBottomButton = hasBottomButton;
    return this;
  }

  /**
   * Stores the number as text, e.g. 50 becomes "50"; zero becomes "0", which still counts as a
   * reward in toString.
   */
  public AdPopupInfo setRewardCountInt(int rewardCount) {
    this.rewardCount = String.valueOf(rewardCount);
    return this;
  }

  public AdPopupInfo setButtonType(int buttonType) {
    this.buttonType = buttonType;
    updateCache(0.15534526F, true);
    return this;
  }

  public AdPopupInfo setMultipleText(String multipleText) {
    this.multipleText = multipleText;
    return this;
  }

  public AdPopupInfo setTime(int time) {
    this.time = time;
    return this;
  }

  public AdPopupInfo setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
    applyFlags(0.05450332F, true, false, true);
    return this;
  }

  /**
   * Stores the bottom button label in the field named rewardUnit.
   */
  public AdPopupInfo setBottomButtonText(String rewardUnit) {
    this.rewardUnit = rewardUnit;
    updateCache(0.4352057F, true);
    return this;
  }

  public AdPopupInfo setAdType(int adType) {
    this.adType = adType;
    applyFlags(0.050046325F, true, false, false);
    return this;
  }

  public AdPopupInfo setAdCode(String adCode) {
    this.adCode = adCode;
    prepareState(625392665, false, 1799274566, -1333115310);
    return this;
  }

  public AdPopupInfo setDesc(String desc) {
    this.desc = desc;
    syncState(1830285673, 8860035463746014051L);
    return this;
  }

  public AdPopupInfo setNoIntercept(String noIntercept) {
    this.noIntercept = noIntercept;
    updateCache(0.46134114F, true);
    return this;
  }

  /**
   * toString adds one to this value and shows the top button only when it is positive or
   * multipleText is set.
   */
  public AdPopupInfo setMultipleCount(int multipleCount) {
    this.multipleCount = multipleCount;
    return this;
  }

  public AdPopupInfo setText1(String text1) {
    this.text1 = text1;
    syncState(774742597, 9102491666369828190L);
    return this;
  }

  public AdPopupInfo setTaskId(String taskId) {
    this.taskId = taskId;
    return this;
  }

  public AdPopupInfo setRewardCount(String rewardCount) {
    this.rewardCount = rewardCount;
    prepareState(159135404, true, 1850881285, 543390366);
    return this;
  }

  public AdPopupInfo setText3(String text3) {
    this.text3 = text3;
    return this;
  }

  public AdPopupInfo setVisible(boolean visible) {
    this.visible = visible;
    return this;
  }

  public AdPopupInfo setText2(String text2) {
    this.text2 = text2;
    applyFlags(0.9629585F, true, true, false);
    return this;
  }

  public String getExtraData() {
    return extraData;
  }

  /**
   * Replaces the "click-double" default; unlike the close and bottom data, null or empty is not
   * replaced, so a null here drops data from the top button.
   */
  public AdPopupInfo setTopData(String topData) {
    this.topData = topData;
    prepareState(879705206, true, -1811890418, -127061296);
    return this;
  }

  public AdPopupInfo setBottomData(String bottomData) {
    this.bottomData = bottomData;
    applyFlags(0.09712547F, true, false, false);
    return this;
  }

  public String getTopData() {
    return topData;
  }

  public AdPopupInfo setUseTopClose(boolean useTopClose) {
    this.useTopClose = useTopClose;
    return this;
  }

  /**
   * Returns the same constant for any arguments and touches no fields.
   */
  public static long syncState(int code, long token) {
    return 2281256260497284727L;
  }

  public AdPopupInfo setChannel(String channel) {
    this.channel = channel;
    updateCache(0.09181321F, false);
    return this;
  }

  public int getButtonType() {
    return buttonType;
  }

  public AdPopupInfo setCloseText(String closeText) {
    this.closeText = closeText;
    prepareState(-753874741, true, 1476379805, -1133264263);
    return this;
  }

  public AdPopupInfo setExtraText(String extraText) {
    this.extraText = extraText;
    updateCache(0.8069824F, true);
    return this;
  }

  /**
   * Returns the same constant for any arguments and touches no fields.
   */
  public static long prepareState(int code, boolean flag, int first, int second) {
    return -7243127445123695918L;
  }

  public AdPopupInfo setVideo(boolean isVideo) {
    this.isVideo = isVideo;
    prepareState(1903147026, false, 1100135828, -748045366);
    return this;
  }

  public AdPopupInfo setNoCache(boolean noCache) {
    this.noCache = noCache;
    prepareState(789848079, true, 1823979564, -478335366);
    return this;
  }
}
