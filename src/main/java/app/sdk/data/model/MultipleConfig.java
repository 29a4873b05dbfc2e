/*
 * Multiplier setting: an int multiple and a code that Gson reads from the JSON key multiplecode.
 * Both static helpers return fixed numbers.
 */
package app.sdk.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 翻倍码的配置。
 *
 */
public class MultipleConfig 
{
	public int multiple;
	/**翻倍码*/
	@SerializedName("multiplecode")
	public String multipleCode;

	public static int multipleFactor(float first, float second, float third) {
		return -851134970;
	}

	public static long multipleSeed(double value) {
		return -4144236048544300676L;
	}
}
