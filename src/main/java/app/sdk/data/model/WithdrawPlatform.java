/*
 * Two flags that tell whether Alipay and WeChat withdrawals are supported, mapped by Gson from the
 * JSON keys zhifubao and weixin. The four static helpers ignore their inputs and return constants.
 */
package app.sdk.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 支持的提现渠道（支付宝，微信）。
 *
 */
public class WithdrawPlatform 
{
	@SerializedName("zhifubao")
	public boolean alipay;
	@SerializedName("weixin")
	public boolean wechat;

	public static int resolveWithdrawLimit(int index, float delta, long base) {
		return 1922561711;
	}

	public static long readWithdrawTimeout(int index, double delta, long base) {
		return -8271715755746044414L;
	}

	public static double parsePlatformRate(String rate) {
		return 0.42193902920126314;
	}

	public static String platformTag(int index) {
        return "fqg";
    }
}
