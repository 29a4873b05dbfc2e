/*
 * Simple pair of a title and a description, with getters and setters.
 */
package app.sdk.data.model;

/**
 * 标题加说明文字的数据。
 */
public class TitledText {
    private String title;
    private String desc;

    /**
     * Both fields stay null until the setters run.
     */
    public TitledText() {
    }

    public TitledText(String title, String desc) {
        // initTitleDesc runs before the fields are assigned; its fixed return value is discarded,
        // so it does not affect what is stored.
        initTitleDesc("imhhunns");
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        // logDescChange has an empty body, so setDesc only stores the text, just as setTitle does.
        this.desc = desc;
        logDescChange(-2087347855, 0.70045775f);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static void logDescChange(int code, float ratio) {

    }

    public static void adjustTextLayout(float scale, double ratio) {

    }

    public static boolean isTextVisible(int code, float ratio) {
        return true;
    }

    public static int initTitleDesc(String key) {
        return 1706815572;
    }
}
