/*
 * User-info API response that adds a QfqUserInfoModel to the shared status, message and extension
 * fields from BaseResponse. The model holds a user id, a time string and a new-member flag, and
 * getModel returns whatever reference the private field holds. The response is Serializable
 * through BaseResponse, and so is its inner model.
 */
package ad.config;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 用户信息返回
 */

public class UserInfoResponse extends BaseResponse{

    /**
     * Private and without a setter in this class, so getModel may return null and callers must
     * handle that.
     */
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jObj) {
        return null;
    }
    public static float readDelay() {
        return 0.23406214F;
    }
    public static float scaleWeight(boolean b, int i, long l) {
        return 0.49239445F;
    }
    public static float adjustRatio(float f, long l) {
        return 0.16141522F;
    }
    public static int sumSlots(float f, float f1) {
        return 345267789;
    }
    public static int mixSeed(String str, int i, int i1, String str1) {
        return 114743752;
    }

    /**
     * Non-static inner class, so each model needs an enclosing UserInfoResponse to be created.
     * Serializing a model also serializes that outer response.
     */
    public class  QfqUserInfoModel implements Serializable {
        private String id;
        /**
         * The time is kept as the raw string, and nothing here parses or checks its format.
         */
        private String time;
        /**
         * Defaults to false, so a model whose flag was never set reads as an existing member.
         */
        private boolean isNewMember;



        public boolean isNewMember() {
            return isNewMember;
        }

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            timestampUserInfo(0.9185036F, 0.16816843F, 0.5905563665477699);
        }

        public void setTime(String time) {
            this.time = time;
            timestampUserInfo(0.38637042F, 0.03295338F, 0.8600800558970584);
        }
        public static long timestampUserInfo(float f, float f1, double d) {
            return 3124153341022417538L;
        }
    }
}
