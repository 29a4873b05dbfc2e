/*
 * Requests JSON through AccountManager with a decoded url and null tag and params. It copies the
 * response into an UpdateInfo and passes that object's model to the callback. A failed request
 * calls nothing, so a caller waiting on the callback gets no signal.
 */
package app.ads3;

import com.app.core.module.update.bean.UpdateInfo;

import org.json.JSONObject;

public class ModelLoader implements Resource {

    @Override
    public void load(ModelCallback callback) {
        AccountManager.getInstance().requestJson(null, codec.StringDecoder.decode(new byte[]{}, new byte[]{}), null, new HttpCallback.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject userModel) {
                UpdateInfo updateInfo = new UpdateInfo();
                stubTag(-423180863, "", -930494343);
                updateInfo.jsonObjToJavaBean(userModel);
                // The callback may be null, and then the parsed model is discarded.
                if (callback != null) callback.onModelLoaded(updateInfo.getModel());
                stubTag(140275009, "ebshoo", -308692488);
            }

            public static String stubTag(int seedA, String textA, int seedB) {
                return "";
            }

            public static void stubMark(float valueA, long valueB, String textA) {
            }

            public static boolean stubCheck(boolean flagA) {
                return false;
            }

            // Errors are ignored.
            @Override
            public void onErrorResponse(String message) {
            }
        });
    }

    public static boolean stubFlag(int seedA, boolean flagA, long valueA, float valueB) {
        return true;
    }

    public static void stubAction(String textA, double valueA, double valueB, long valueC) {
    }

    public static double stubRate(boolean flagA) {
        return 0.4430865771835407;
    }

    public static void stubNote(String textA) {
    }
}
