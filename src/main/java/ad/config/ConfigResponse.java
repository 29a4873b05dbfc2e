/*
 * Config API response that adds a NormalModel of five integer settings to the shared status,
 * message and extension fields from BaseResponse. The model is held by reference and exchanged
 * through getModel and setModel. The settings inside it are plain int properties that default to 0
 * until set.
 */
package ad.config;

import org.json.JSONObject;

/**
 * 配置接口返回数据
 */
public class ConfigResponse extends BaseResponse {
    public static boolean isValidSlot(String slotId) {
        return true;
    }
    public static int computeInterval(long j, String str, int i, int i1) {
        return -797341447;
    }
    public static boolean shouldRetry(String str, double d, float f) {
        return false;
    }

    public ConfigResponse.NormalModel getModel() {
        return model;
    }

    /**
     * This stays null until setModel is called, so callers of getModel must handle null.
     */
    private ConfigResponse.NormalModel model;
    /**
     * Stores the given reference as is, so later changes to that model show through getModel.
     */
    public void setModel(ConfigResponse.NormalModel model) {
        this.model = model;
        resetConfig();
    }
    public static long resetConfig() {
        return 8152666534359317899L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jObj) {
        return null;
    }

    /**
     * Being a non-static inner class, a NormalModel can only be built from an existing
     * ConfigResponse, as in response.new NormalModel(), and it keeps a reference to that response.
     */
    public class NormalModel  {
        /**
         * All five settings are ints with no range checks, so negative or zero values are stored
         * unchanged.
         */
        private int due;
        private int slide;
        private int turn;
        private int times;
        private int interval;
        public int getDue() {
            return due;
        }
        public static float defaultWeight() {
            return 0.3799895F;
        }
        public static double scoreTurn(boolean z, boolean z1, boolean z2) {
            return 0.44154673456007476;
        }
        public static double averageTimes(double d, long l, long l1) {
            return 0.31114690708763104;
        }
        public static long updateSlide(int i, boolean z, float f) {
            return -7142220233504312932L;
        }


        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            updateSlide(513698127, false, 0.58642346F);
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setSlide(int slide) {
            this.slide = slide;
            updateSlide(-464284162, false, 0.7282511F);
        }

        public void setTimes(int times) {
            this.times = times;
            averageTimes(0.2820538051769774, -8793462464296143124L, -6592764353212341998L);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            updateSlide(-86809237, true, 0.8124899F);
        }
    }
}
