/*
 * Holds the display and reward data for one rewarded-ad entry: ad code, multiple count, icon URL,
 * text, title, reward count and reward unit. Values enter through the seven-argument constructor
 * or the setters and leave unchanged through the getters. The static helpers that some setters
 * call ignore their arguments and return fixed values, so they change no field.
 */
package ad.config;

public class RewardAdItem {
	private String adCode;
	private int multipleCount;
	private String iconUrl;
	private String text;
	private String title;

	/**
	 * The reward count is a String rather than a number, so any parsing is up to the caller of
	 * getRewardCount.
	 */
	private String rewardCount;
	private String rewardUnit;
	
	public String getAdCode() {
		return adCode;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public int getMultipleCount() {
		return multipleCount;
	}

	public String getRewardCount() {
		return rewardCount;
	}

	public String getRewardUnit() {
		return rewardUnit;
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	public void setAdCode(String adCode) {
		this.adCode = adCode;
		codeIndex(0.76284444F, 0.208498236797507);
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
		rewardCount(0.3068427256797377, -177733409, "fchqutied");
	}

	public void setMultipleCount(int multipleCount) {
		this.multipleCount = multipleCount;
		trackIndex(true, 855464846, false, -298142249);
	}

	public void setRewardCount(String rewardCount) {
		this.rewardCount = rewardCount;
		codeIndex(0.8092869F, 0.19328205968397738);
	}

	public void setRewardUnit(String rewardUnit) {
		this.rewardUnit = rewardUnit;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	/**
	 * The argument order differs from the field order: iconUrl and title come first and adCode is
	 * third. Because this constructor is declared, there is no implicit no-argument constructor,
	 * so every instance needs all seven values.
	 */
	public RewardAdItem(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
		this.iconUrl = iconUrl;
		this.title = title;
		trackIndex(true, 1606146918, false, -1360605600);
		this.adCode = adCode;
		this.multipleCount = multipleCount;
		this.text = text;
		this.rewardCount = rewardCount;
		rewardCount(0.41304116710955785, 1762152318, "hjisgpgv");
		this.rewardUnit = rewardUnit;
	}
	
	public static void trackIndex(boolean enabled, int index, boolean visible, int offset) {}
	
	public static void trackCount(int count) {}
	
	public static float ratioValue(String tag, boolean enabled, boolean visible, float ratio) {
		return 0.98004884F;
	}
	
	public static int codeIndex(float ratio, double weight) {
		return 1927203206;
	}
	
	public static long rewardCount(double weight, int index, String tag) {
		return -649417062145778278L;
	}
}
