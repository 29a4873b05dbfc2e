/*
 * Menu entry: title, key, icon resource and optional subtitle. The key drives duplicate checks and
 * positional inserts in CoinViewModel.
 */
package app.image;

public class MenuItem {
    public String subtitle;
    public int iconRes;
    public String key;
    public String title;

    /**
     * Returns one constant for any argument, and the constructors discard it.
     */
    public static double scale(long j) {
        return 0.36322466809239484d;
    }

    public MenuItem(String title, String key, int iconRes) {
        scale(3448397419014902991L);
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
    }

    public MenuItem(String title, String key, int iconRes, String subtitle) {
        scale(-5405303468353631449L);
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        scale(7918735553088477111L);
    }
}
