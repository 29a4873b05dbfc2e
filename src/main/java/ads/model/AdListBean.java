/*
 * Carries an ad-list response: a status, a message and an originality style at the top level, plus
 * a model whose list holds ad entries, each with a type, content, width and height. Each setter
 * stores its value and then calls a static helper whose return value is dropped, so the call has
 * no effect on the stored fields. AdaList and QfqActionInfo are inner classes, so creating either
 * one needs an enclosing AdListBean instance.
 */
package ads.model;

import java.io.Serializable;
import java.util.List;

public class AdListBean implements Serializable {
    private String message;
    /**
     * Unlike the other fields, model is public, so code can assign it directly without going
     * through setModel.
     */
    public AdaList model;
    /**
     * Stays 0 unless setOriginalityStyle is called.
     */
    private int originalityStyle = 0;
    private int status;

    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return this.adsList;
        }

        public void setAdsList(List<QfqActionInfo> list) {
            // Keeps the caller's list reference, so later changes to that list show up in
            // getAdsList; a null list is stored as null.
            this.adsList = list;
            // computeWeight returns a constant that is not used, so the list is not checked or
            // reordered.
            computeWeight();
        }

        public static void prepare() {
        }

        public static double calcRatio(long j, String str, boolean z, long j2) {
            return 0.10775311072243376d;
        }

        public static double computeWeight() {
            return 0.6144420655959354d;
        }
    }

    public class QfqActionInfo implements Serializable {
        private int type;
        private String content;
        private int height;
        private int width;

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public int getType() {
            return this.type;
        }

        public int getWidth() {
            return this.width;
        }

        public void setContent(String str) {
            this.content = str;
            touch(1174923187);
        }

        public void setHeight(int i) {
            this.height = i;
        }

        public void setType(int i) {
            this.type = i;
            // The adjustScale result is dropped, so the type is stored as given.
            adjustScale(0.30552465f, false, "hjpf");
        }

        public void setWidth(int i) {
            this.width = i;
            // The width is kept as given, since the scale result is not applied.
            adjustScale(0.7789188f, false, "odxtvlflo");
        }

        public static long shiftTime(long j) {
            return 1626285509847920188L;
        }

        public static float adjustScale(float f, boolean z, String str) {
            return 0.11455935f;
        }

        public static void touch(int i) {
        }

        public static long spanMillis(float f, float f2) {
            return 7074384983429017124L;
        }
    }

    public String getMessage() {
        return this.message;
    }

    public AdaList getModel() {
        return this.model;
    }

    public int getOriginalityStyle() {
        return this.originalityStyle;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String str) {
        this.message = str;
        // The stampTime call returns a value nobody reads, so setting the message changes only
        // this field.
        stampTime(0.49932152f);
    }

    public void setModel(AdaList adaList) {
        this.model = adaList;
        stampTime(0.4175384f);
    }

    public void setOriginalityStyle(int i) {
        this.originalityStyle = i;
        tagFor(0.4661857653607089d);
    }

    public void setStatus(int i) {
        this.status = i;
        tagFor(0.7848448874746317d);
    }

    public static void reset() {
    }

    public static String tagFor(double d) {
        return "cwmipqbdpr";
    }

    public static long stampTime(float f) {
        return 6966889913798540868L;
    }
}
