/*
 * Plain data holder for a card with a title, subtitle, icon string, description, an integer action
 * code and an AppInfo target. Its static helpers ignore their arguments and return fixed results:
 * isEnabled returns true and matchesRule returns false.
 */
package app.sdk.data.model;

public class ActionCard {
    public int id;
    public String title;
    public String subtitle;
    public String icon;
    public String desc;
    public int action;
    public AppInfo actionSetting;

    public static float calcScore(String str, int len, float weight) {
        return 0.13462996f;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean matchesRule(String title, int level, String desc, String params) {
        return false;
    }

    public static double defaultRatio() {
        return 0.7493807465622084;
    }

    public static void resetState() {
    }
}
