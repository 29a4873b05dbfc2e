/*
 * Base class for JSON API responses. Each subclass parses its own payload in jsonObjToJavaBean,
 * while commonJsonObjToJavaBean fills the shared status code, message and optional extension
 * block. The extension block, an inner ResExt, is stored only when the JSON holds that object, so
 * getExt returns null for responses without it. The base class and ResExt are Serializable, so a
 * parsed response can be passed or stored whole.
 */
package ad.config;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * 普通数据返回通用结构
 */
public abstract class BaseResponse implements Serializable {
    /**
     * 接口状态码
     */
    private int status;
    /**
     * 错误信息。
     */
    private String msg;
    /**
     * 扩展字段
     */
    private ResExt ext;

    /**
     * Each subclass reads its own fields from the same JSONObject that the common fields come
     * from.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jObj);

    /**
     * The org.json opt getters return 0, an empty string or null for absent keys instead of
     * throwing, so a partial response parses without error. jObj itself must not be null.
     */
    public void commonJsonObjToJavaBean(JSONObject jObj) {
        status = jObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isFailed(0.7035323298988269, 0.2122531F);
        msg = jObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This is created before the extension object is checked, and it is simply dropped when
        // that object is absent.
        ResExt resExt = new ResExt();
        JSONObject obj = jObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A response without the extension object (an error, say) keeps no ext
        if (obj == null) return;
        logParseStep(0.6162917459042745, false);
        resExt.systime = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.ts = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.token = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Absent int keys read as 0 through optInt, so a missing ltype or coin cannot be told
        // apart from a real 0.
        resExt.ltype = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isValidStatus();
        resExt.coin = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // optDouble returns NaN rather than 0 when the key is missing, so bonusCash can be NaN.
        // Comparisons such as bonusCash > 0 are false for NaN.
        resExt.bonusCash = obj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // ext is assigned only after every extension field is read, so getExt never sees a
        // half-filled object.
        this.ext = resExt;
        isFailed(0.9665666435985649, 0.0010524392F);
    }

    /**
     * As a non-static inner class, every ResExt holds a reference to its enclosing BaseResponse.
     * It must be created from one, and serializing a ResExt also serializes that response.
     */
    public class ResExt implements Serializable {
        private String systime;
        private String ts;
        private String token;
        private int ltype;
        private int coin;
        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            recordBonus(0.05551635894479712, 0.37778157905971077, "");
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public void setToken(String token) {
            this.token = token;
            computeTokenScore(1507113406, false, false);
        }

        public void setTs(String ts) {
            this.ts = ts;
            notifyTsChange(false, "");
        }


        public static boolean isZeroCoin(float f, double d) {
            return false;
        }
        public static boolean notifyTsChange(boolean flag, String str) {
            return false;
        }
        public static double computeTokenScore(int a, boolean b, boolean c) {
            return 0.2652505705851185;
        }
        public static long recordBonus(double a, double b, String c) {
            return -6452392443225706637L;
        }
        public static void logExtFields(String str1, String str2, float a) {
        }
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ResExt getExt() {
        return ext;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        isValidStatus();
    }

    public void setStatus(int status) {
        this.status = status;
        isFailed(0.5635171344016392, 0.25254536F);
    }
    public static int logParseStep(double d, boolean z) {
        return -450562015;
    }
    public static boolean isValidStatus() {
        return true;
    }
    public static boolean isFailed(double d, float f) {
        return false;
    }
    public static String toTimeString(long l) {
        return "";
    }
}
