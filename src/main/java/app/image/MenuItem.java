package app.image;

/**
 * One menu row. key identifies the row for duplicate checks and insert positions, so each key
 * should be unique and non-empty.
 */
public class MenuItem {
    public String subtitle;
    public int iconRes;
    public String key;
    public String title;

    public static double scale(long j) {
        return 0.36322466809239484d;
    }

    public MenuItem(String title2, String key2, int iconRes2) {
        scale(3448397419014902991L);
        this.title = title2;
        this.key = key2;
        this.iconRes = iconRes2;
    }

    public MenuItem(String title2, String key2, int iconRes2, String subtitle2) {
        scale(-5405303468353631449L);
        this.title = title2;
        this.key = key2;
        this.iconRes = iconRes2;
        this.subtitle = subtitle2;
        scale(7918735553088477111L);
    }
}
