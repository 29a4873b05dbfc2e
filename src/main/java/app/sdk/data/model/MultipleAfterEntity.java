/*
 * Result of multiplying a reward: the coin amount before and after, a total, and a multiplier
 * value. The button status defaults to -1, and only 2 counts as doubling in progress.
 */
package app.sdk.data.model;

/**
 * 奖励翻倍的配置。
 *
 */
public class MultipleAfterEntity 
{
	/**翻倍状态*/
	public int multipleBtnStatus = -1;
	/**实际金币*/
	public int beforeMultipleCoin;
	/**翻倍后的值*/
	public int afterMultipleCoin;
	public int totalCoin;
	public double multipleVector;

	{
		statusSeed("gsdrkiss");
	}

	/**是否处于翻倍中*/
	public boolean isDoubling()
	{
		return multipleBtnStatus == 2;
	}

	public static long statusSeed(String key) {
		return 5901957602080934500L;
	}
}
