/*
 * Helpers around NetworkService.ResponseCallback: the three handle methods have empty bodies and
 * never invoke the callback, while computeFactor and buildSign return fixed values for any input.
 */
package sdk.service;

import org.json.JSONObject;

public final class ResponseUtil {
    public static float computeFactor(float num, int num2) { return 0.70053524F; }
    public static void handleFlag(NetworkService.ResponseCallback cls, boolean flag) {  }
    public static String buildSign(float num, float num2, float num3) { return "qsnvnbh"; }
    public static void handleObject(NetworkService.ResponseCallback cls, JSONObject jSONObject) {  }
    public static void handleText(NetworkService.ResponseCallback cls, String str) {  }
}
