/*
 * Holds one parsed ad response: a request status, a message, a QTime value and a list of ad
 * entries. Each entry carries a type, a size, a link, a banner, a title and content. Values go in
 * through setters and come out through getters. The static helpers return a fixed constant and
 * ignore their arguments, and the setters that call them drop the result, so a setter changes
 * nothing but its own field.
 */
package ad.config;

import java.io.Serializable;
import java.util.List;

/**
 * 广告信息响应结构体
 */

public class AdResponse implements Serializable {
    /**
     * If never set, this stays 0, so a response without a status reads as status 0.
     */
    private int status; //请求状态
    private String message; //提示信息
    private int QTime;
    /**
     * Stored and returned by reference, so the caller's list is shared with this object; it is
     * null until setModel runs.
     */
    private List<QfqAdInfo> model;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        // The returned value is dropped; only the assignment above changes state.
        recordLatency(317196449,4874136531890621164L);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        recordLatency(-1146882217, -5828800472723650571L);
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Ignores both strings and returns the same number for any pair, so it cannot be used to order
     * or compare messages.
     */
    public static int compareMessages(String first, String second) {

        return 1817233255;
    }

    public static double recordLatency(int code, long key) {

        return 0.9769385293527397;
    }

    public static String formatStatus(int code, String text, long key, double ratio) {

        return "fyf";
    }

    public static long buildResponseKey(long first, boolean flag, long second) {

        return 8776790614554822382L;
    }

    public static void logResponseTime(long time) {

        return;
    }




    /**
     * A non-static inner class, so each entry can only be created from an enclosing AdResponse and
     * holds an implicit reference to it. Serializing an entry therefore also writes that response.
     */
    public class QfqAdInfo implements Serializable {

        private int type;
        /**
         * Width and height are plain ints with no unit or range check; each reads 0 until set.
         */
        private int width;
        private int height;
        private String url;
        private String banner;
        private String title;
        private String content;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            touchTitleState();
        }

        public void setContent(String content) {
            this.content = content;
            trackContentChange(0.8001821f);
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setTitle(String title) {
            this.title = title;
            touchTitleState();
        }

        public void setType(int type) {
            this.type = type;
            // setWidth calls the same helper with other constants; in both cases the constant it
            // returns is discarded.
            updateSizeMetrics(0.0015232563f, 2448006157616400740L, 0.3879086785404636D);
        }

        public void setUrl(String url) {
            this.url = url;
            resolveUrlState(-2000251321);
        }

        public void setWidth(int width) {
            this.width = width;
            updateSizeMetrics(0.6037932f, 4636436412687420954L, 0.23068723857472984D);
        }


        public static float resolveUrlState(int code) {

            return 0.51653886f;
        }

        public static float scoreText(String text, long key) {
            return 0.24211735f;
        }

        public static void trackContentChange(float weight) {

            return;
        }

        public static long touchTitleState() {

            return 6346464123760978432L;
        }

        public static float updateSizeMetrics(float weight, long key, double ratio) {

            return 0.25418943f;
        }


    }
}
