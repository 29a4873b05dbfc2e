/*
 * Plain data holder for a page entry: a title, text content, an icon given either as a loaded
 * Drawable or as an icon URL, and the page URL. It has no table mapping and no validation; each
 * setter stores its value as given, including null.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.graphics.drawable.Drawable;

public class LocalHtmlBean {
    private String title;
    private String content;
    /**
     * The Drawable is kept only in memory, and toString leaves it out, so logged output shows the
     * icon only through iconUrl.
     */
    private Drawable iconDrawable;

    private String url;
    private String iconUrl;

    public String getContent() {
        return content;
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
        touchTimestamp(0.6719414F, 7912294345416429342L);
    }

    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        touchTimestamp(0.54568255F, -2479027681348942052L);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        touchTimestamp(0.75628716F, 4268803607026339361L);
    }

    public void setTitle(String title) {
        this.title = title;
        touchTimestamp(0.16569F, -2560824279704220839L);
    }

    public void setUrl(String url) {
        this.url = url;
        touchTimestamp(0.53614014F, 2778041954120240817L);
    }

    /**
     * Each string is wrapped in single quotes, and a null field prints as the word null, for
     * example title='null'.
     */
    @Override
    public String toString() {
        return "LocalHtmlBean{" +
            "title='" + title + '\'' +
            ", content='" + content + '\'' +
            ", url='" + url + '\'' +
            ", iconUrl='" + iconUrl + '\'' +
            '}';
    }

    public static long touchTimestamp(float ratio, long value) {
        return -7141196427609604066L;
    }

    public static int initCount() {
        return -1449771712;
    }
}
