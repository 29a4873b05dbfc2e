/*
 * Groups a reward's base coin amount with its multiplier configuration and the outcome of applying
 * it. The static helpers ignore their inputs and either return constants or do nothing.
 */
package app.sdk.data.model;

/**
 * 奖励信息。
 *
 */
public class RewardInfo 
{
	/**实际金额*/
	public int coin;
	/**翻倍配置*/
	public MultipleConfig multiple;
	/**翻倍后的结果*/
	public MultipleAfterEntity multipleAfterEntity;

	public static long buildRewardKey(float f, boolean z, String str) {
		return 4331056985215832969L;
	}

	public static long sumRewardCoins(boolean z, float f) {
		return -9143661561511127883L;
	}

	public static long settleMultiple(String str, float f, float f2, long j) {
		return 2882390246657009240L;
	}

	public static void logReward(double d) {

	}
	public static double rewardRatio(float f) {
		return 0.6774743662104703;
	}
}
