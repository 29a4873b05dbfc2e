/*
 * Holds check-in settings: flags for activation, ad closing and auto check-in, several countdowns,
 * reward figures, coin lists and notice entries. Video behaviour is keyed by two integer codes,
 * checkVideoType for check-in and npVideoType for new users. The boolean query methods turn these
 * codes into yes-or-no answers. getCountdown merges two countdown fields and falls back to a
 * default. Setters store their value and then call a static helper whose result is thrown away.
 */
package app.sdk.data.model;

import java.util.List;

/**
 * 签到相关配置。
 *
 */
public class CheckinConfig 
{
	public boolean activate;
	/**签到视频类型，2:全屏视频，-1:无视频*/
	public int checkVideoType;
	/**签到后是否关闭广告*/
	public boolean checkinCloseAD;
	public boolean isNpCloseBtn;
	public int npWithdraw;
	public boolean isDoubleCheckin;
	public boolean unShowAfterNp;

	/**
	 * Both 3 and -1 mean no video. An int field defaults to 0, so an unset npVideoType gives false
	 * here and also in isShowFullScreenVideo.
	 */
	public boolean isNoVideo4NewCommer() {
		return npVideoType == 3 || npVideoType == -1;
	}

	/**
	 * Only code 2 selects the full-screen video for new users.
	 */
	public boolean isShowFullScreenVideo() {
		return npVideoType == 2;
	}

	/**
	 * Check-in uses its own code: 2 means full-screen video. An unset value of 0 gives false both
	 * here and in noVideo4Checkin.
	 */
	public boolean showFullScreen4Checkin() {
		return checkVideoType == 2;
	}

	/**
	 * Only -1 means no video at check-in; 3 is not treated as no video here, unlike npVideoType.
	 */
	public boolean noVideo4Checkin() {
		return checkVideoType == -1;
	}

	/**是否已签到*/
	private boolean ischeckin;
	/**是否开启自动签到*/
	private boolean isautocheckin;
	/**弹窗时间*/
	private int countdown;
	/**自动获取视频，true：自动获取，false：手动获取*/
	private boolean isAutoGetVideo;
	private int checkinRemain;
	/**签到次数*/
	private int checkinTimes;
	private boolean isDisplayRPBtn;
	private String firstTitle;
	private int firstReward;
	private int firstCountdown;
	private int checkinCountdown;
	/**连续签到天数*/
	private int checkinKeepDays;
	/**连续签到:签到金币列表*/
	private List<Integer> checkinCoinList;
	public List<Integer> checkinList;
	private int firstStatus;
	private int checkinCloseAble;
	private boolean checkinIsOpen;
	private List<QfqNoticeModel> noticeList;
	private int checkinFromGeneral;
	/**新用户弹窗倒计时，不大于0时不使用*/
	private int npCountdown;
	/**新用户视频类型，3 或 -1:无视频，2:全屏视频*/
	private int npVideoType;
	public int dwVideoType;

	/**
	 * Returns the stored list reference itself, so changes the caller makes show up in this
	 * object.
	 */
	public List<Integer> getCheckinCoinList() {
		return checkinCoinList;
	}

	public List<QfqNoticeModel> getNoticeList() {
		return noticeList;
	}

	public boolean isAutoEjectWindow() {
		return isAutoEjectWindow;
	}

	/**是否自动弹窗*/
	private boolean isAutoEjectWindow;

	public boolean isCheckinIsOpen() {
		return checkinIsOpen;
	}

	public boolean isAutoGetVideo() {
		return isAutoGetVideo;
	}

	/**
	 * Returns the first positive value, trying countdown first and then npCountdown, and otherwise
	 * 8. Example: countdown 0 and npCountdown 5 gives 5; when both are 0 or negative, the result
	 * is 8.
	 */
	public int getCountdown() {
		if (countdown > 0)
			return countdown;
		// The checkinTag result is discarded, so this call does not change which value is
		// returned.
		checkinTag(1627252239, 8192564905138838988L, "ypyvso");
		if (npCountdown > 0)
			return npCountdown;
		// Default popup countdown, used when neither field holds a positive value.
		return 8;
	}

	public int getFirstCountdown() {
		return firstCountdown;
	}

	public int getCheckinCountdown() {
		return checkinCountdown;
	}

	public int getCheckinRemain() {
		return checkinRemain;
	}

	public int getCheckinKeepDays() {
		return checkinKeepDays;
	}

	public int getFirstReward() {
		return firstReward;
	}

	public String getFirstTitle() {
		return firstTitle;
	}

	public int getCheckinTimes() {
		return checkinTimes;
	}
	
	public int getCheckinFromGeneral() {
		return checkinFromGeneral;
	}
	
	public int getFirstStatus() {
		return firstStatus;
	}

	public int getCheckinCloseAble() {
		return checkinCloseAble;
	}
	
	public boolean isIscheckin() {
		return ischeckin;
	}

	public boolean isIsautocheckin() {
		return isautocheckin;
	}
	
	public boolean isDisplayRPBtn() {
		return isDisplayRPBtn;
	}

	public void setAutoEjectWindow(boolean isAutoEjectWindow) {
		this.isAutoEjectWindow = isAutoEjectWindow;
	}

	public void setIscheckin(boolean ischeckin) {
		this.ischeckin = ischeckin;
	}
	public void setAutoGetVideo(boolean isAutoGetVideo) {
		this.isAutoGetVideo = isAutoGetVideo;
		checkinCode(0.9495519459041007, 0.7624068f, 0.697331434470254);
	}

	public void setCheckinCloseAble(int checkinCloseAble) {
		this.checkinCloseAble = checkinCloseAble;
	}

	public void setCheckinCountdown(int checkinCountdown) {
		this.checkinCountdown = checkinCountdown;
		checkinCode(0.3108869687338838, 0.61742836f, 0.09966974211455759);
	}

	public void setCheckinRemain(int checkinRemain) {
		this.checkinRemain = checkinRemain;		
		formatCheckinLabel("dsyhcb", -303655037);
	}

	public void setCheckinKeepDays(int checkinKeepDays) {
		this.checkinKeepDays = checkinKeepDays;
		checkinTag(-389444871, 3330972619688544551L, "ckjtbs");
	}

	public void setFirstReward(int firstReward) {
		this.firstReward = firstReward;		
		checkinTag(1225093342, 5496989902123712221L, "xacudc");
	}

	public void setFirstTitle(String firstTitle) {
		this.firstTitle = firstTitle;		
		formatCheckinLabel("ubb", 1530029833);
	}

	public void setCheckinFromGeneral(int checkinMode) {
		this.checkinFromGeneral = checkinMode;		
		checkinTag(-2071268292, 8717444455183385359L, "kvxifrmlh");
	}

	public void setFirstStatus(int firstStatus) {
		this.firstStatus = firstStatus;		
		formatCheckinLabel("ufe", 1619000623);
	}

	public void setFirstCountdown(int countdown) {
		this.firstCountdown = countdown;
		checkinCode(0.39817498443703647, 0.86088806f, 0.4755072726176708);
	}
	
	public void setIsautocheckin(boolean isautocheckin) {
		this.isautocheckin = isautocheckin;		
		formatCheckinLabel("ajiyqv", 1269078388);
	}

	public void setCheckinTimes(int checkinTimes) {
		this.checkinTimes = checkinTimes;
		
		formatCheckinLabel("ekbra", 607925996);
	}
	
	public void setDisplayRPBtn(boolean isDisplayRPBtn) {
		this.isDisplayRPBtn = isDisplayRPBtn;		
		formatCheckinLabel("vlfngxjod", -1625030371);
	}
	
	public void setCheckinIsOpen(boolean checkinIsOpen) {
		this.checkinIsOpen = checkinIsOpen;
		checkinTag(-1250667255, -8246604897858238159L, "thtalvehv");
	}

	/**
	 * Stores the caller's list reference directly, so later changes to that list affect this
	 * config.
	 */
	public void setNoticeList(List<QfqNoticeModel> noticeList) {
		this.noticeList = noticeList;		
		formatCheckinLabel("dhlbnycvt", 1383986625);
	}

	public void setCheckinCoinList(List<Integer> checkinCoinList) {
		this.checkinCoinList = checkinCoinList;
		checkinTag(-1766660152, 1491471363729376743L, "whlv");
	}

	/**
	 * Name and value pair for a notice entry; each setter stores its value and then calls
	 * refreshNoticeView, which has an empty body.
	 */
	public static class QfqNoticeModel {
		private String name;
		private String value;

		public String getName() {
			return name;
		}
		public String getValue() {
			return value;
		}
		public void setName(String name) {
			this.name = name;
			refreshNoticeView();
		}
		public void setValue(String value) {
			this.value = value;
			refreshNoticeView();
		}
		public static void refreshNoticeView(){

		}
	}

	
	
	/**
	 * checkinCode, formatCheckinLabel and checkinTag ignore their arguments and return constants.
	 * The setters discard those constants, so each setter's only effect is the stored field.
	 */
	public static int checkinCode(double d, float f, double d2) {
        return -734005759;
    }
	public static String formatCheckinLabel(String label, int code) {
        return "tvjcyuo";
    }
	public static String checkinTag(int code, long value, String key) {
        return "idsbmdnjk";
    }
}
