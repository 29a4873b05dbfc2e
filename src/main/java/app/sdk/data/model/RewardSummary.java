/*
 * Reward summary combining bind status, a list of withdrawal options, a wechat int and check-in
 * extras. todayVideoTime is deprecated, and the static helpers return fixed values.
 */
package app.sdk.data.model;

import java.util.List;

/**
 * 奖励总数摘要。
 */
public class RewardSummary 
{
	/**今日观看视频时间*/
	@Deprecated
	public int todayVideoTime;
	/**绑定*/
	public BindStatus bind;
	/**提现项列表*/
	public List<WithdrawOption> list;
	public int wechat;

	/**签到的额外信息（连续签到，额外奖励等信息）*/
	public CheckinInfo additional;

	public static String buildSummaryLabel(int seed, long input, boolean isValid) {
		return "lxafx";
	}

	public static float computeSummaryRatio(double baseRatio, float weight, String target) {
		return 0.32288682f;
	}

	public static float countSummaryItems(double factor, String filter, int limit) {
		return 0.013209581f;
	}
}
