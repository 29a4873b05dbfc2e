/*
 * Describes an app by URL, name and package name, with a raw JSONObject for extra data. Gson maps
 * the JSON key package onto packageName because package is a Java keyword.
 */
package app.sdk.data.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * 应用信息。
 *
 */
public class AppInfo 
{
	public JSONObject ext;
	/**应用地址*/
	public String url;
	/**应用名称*/
	public String name;
	/**应用包名*/
	@SerializedName("package")
	public String packageName;

	public static float estimateInstallSize(double version, boolean isNewUser, boolean flag) {
		return 0.82266104f;
	}

	public static boolean isPackageInstalled(int code, String key, double ratio) {
		return true;
	}

	public static boolean checkLaunchable(long value, String key, double ratio) {
		return true;
	}

	public static void reset() {

	}
}
