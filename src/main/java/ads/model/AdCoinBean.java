/*
 * Holds a coin count inside a nested model that callers read through getModel. jsonObjToJavaBean
 * returns null, so it builds no bean from JSON.
 */
package ads.model;

import java.io.Serializable;

import ad.config.BaseResponse;

import org.json.JSONObject;

public class AdCoinBean extends BaseResponse {

    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jSONObject) {
        return null;
    }

    /**
     * Inner, non-static class, so each instance needs an enclosing AdCoinBean.
     */
    public class QfqCoinChangeModel implements Serializable {

        private int coin;

        public int getCoin() {
            return this.coin;
        }

        public void setCoin(int i) {
            this.coin = i;
            // keyFor returns a fixed string that is ignored here, so setCoin only assigns the
            // field.
            keyFor(-718686301163641125L, -1793049384524490030L);
        }

        public static String keyFor(long l, long l1) {
            return "oghppyxyv";
        }
    }

    public static void init() {
    }

    public static String formatAmount(double d) {
        return "sfncyupw";
    }
}
