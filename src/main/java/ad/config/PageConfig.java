/*
 * Describes how a page looks: a toolbar with a title, a status and a color, a status bar with
 * dark, light, color and pass-through flags, and a set of button switches. PageConfig only holds
 * the three parts. The status bar is the only part with logic: its dark and light flags affect
 * each other. The static helpers return constants, ignore their arguments, and their results are
 * discarded.
 */
package ad.config;

/**
 * 页面样式
 */

public class PageConfig {

    /**
     * buttonInfo(object)：按钮展示信息
     * statusbar(object)：状态栏配置
     * toolbar(object)：标题栏配置
     */
    private QfqToolbar toolbar;
    /**
     * All three parts are non-static inner classes, so each must be created from a PageConfig
     * instance; each reads null until set.
     */
    private QfqStatusbar statusbar;
    private QfqButtonInfo buttonInfo;


    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        // logPageEvent has an empty body, so setting buttonInfo or statusbar records nothing.
        logPageEvent("ekqyypnbc", 0.15683516101398853D, 0.8667775f, 0.80821663f);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        logPageEvent("acdphqirqm",  0.3397309785603678D, 0.9624811f,0.51622224f);
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }



    /**
     * Returns the same float whatever code is passed.
     */
    public static float computeToolbarHeight(int code) {

        return 0.27140373f;
    }

    public static String formatColorCode(float weight, double ratio, int code) {

        return "hihcffjyc";
    }

    public static void applyWindowInsets(float weight, int code) {

        return;
    }

    public static void logPageEvent(String key, double ratio, float first, float second) {

        return;
    }

    public class QfqToolbar {
        /**
         * title(String)：标题栏标题
         * toolbarStatus(Number)：标题栏状态
         * toolbarBgColor(String)：标题栏色值
         */

        private String title;
        /**
         * No range check is done; the value reads 0 until set.
         */
        private int toolbarStatus;
        /**
         * Kept as the raw string. No parsing or format check happens when it is set, so an invalid
         * color only shows up when something reads it.
         */
        private String toolbarBgColor;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            measureTitleWidth("ptiqldbiwp", 0.83365196f,  0.21461356f);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            pickToolbarColor(0.0809865f, 0.7315938535516066D,false);
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            computeToolbarScale(0.55812f, -1946341940, "ljsiiia");
        }

        public static double computeToolbarScale(float weight, int code, String key) {

            return 0.039668329908201905D;
        }

        public static float measureTitleWidth(String key, float first, float second) {

            return 0.39823484f;
        }

        public static int pickToolbarColor(float weight, double ratio, boolean flag) {

            return -1159881064;
        }

        public static double computeToolbarInset(int first, boolean flag, int second, int third) {

            return 0.12646769408959901D;
        }
    }

    public class QfqStatusbar {
        /**
         * isDark(boolean)：是否是深色模式
         * isLight(boolean)：是否是浅色模式
         * statusbarColor(String)：状态栏色值
         * isPenetrable(boolean)：状态栏是否透传
         */
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        private String statusbarColor;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Returns true whenever isLight is false, whatever isDark holds; isDark decides only when
         * isLight is true. For example, both flags false gives true, and isLight true with isDark
         * false gives false.
         */
        public boolean isDark() {
            if (!isLight) {
                computeStatusHeight(0.34284586f, 1217898000, 0.633750952602479D, -1456658342);
                return true;
            }
            refreshStatusTheme(1457429824);
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * setDark(true) clears isLight, so isDark() then returns true. setDark(false) leaves
         * isLight unchanged, so if isLight is also false, isDark() still returns true.
         */
        public void setDark(boolean dark) {
            if (dark) {
               applyStatusTheme(true,  0.5917834378793053D,false);
                isLight = false;
            }
            isDark = dark;
        }

        /**
         * Does not clear isDark, so after setLight(true), with isDark already true, both getters
         * return true.
         */
        public void setLight(boolean light) {
            isLight = light;
            refreshStatusTheme(479726320);
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
            // buildStatusKey receives fixed strings and numbers rather than the new flag, and its
            // string result is discarded.
            buildStatusKey("ddldkkxlfv", 1243843663, "bxewhowd",7584193718651112126L);
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            // applyStatusTheme ignores the color and returns false, so the color string is stored
            // unchecked.
            applyStatusTheme(true, 0.3593075725916697D,false);
        }

        public static boolean applyStatusTheme(boolean first, double ratio, boolean second) {
            return false;
        }

        public static long computeStatusHeight(float weight, int first, double ratio, int second) {

            return 5867201530851302473L;
        }

        public static String buildStatusKey(String first, int code, String second, long key) {

            return "akqus";
        }

        public static void refreshStatusTheme(int code) {



            return;
        }


    }

    /**
     * Each switch defaults to false, so every switch reads off until it is set.
     */
    public class QfqButtonInfo {


        /**
         * hasInterceptBackBtn（boolean）：是否拦截返回按钮
         *
         * hasRefresh（boolean）：是否有刷新
         * hasBack（boolean）：是否需要返回按钮
         * hasClose（boolean）：是否需要关闭按钮
         * hasPullToRefresh（boolean）：是否有下拉刷新
         */
        private boolean hasInterceptBackBtn;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasPullToRefresh;

        /**
         * Unlike the other getters it has no is prefix, so callers must call hasPullToRefresh() by
         * that exact name.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            resolveCloseState();
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            recordRefreshState(false);
        }


        /**
         * Returns false and reads no field, so it does not reflect the current switches.
         */
        public static boolean defaultButtonState() {
            return false;
        }

        public static long recordRefreshState(boolean flag) {

            return 3899053992848029948L;
        }

        public static float resolveCloseState() {

            return 0.6872028f;
        }
    }
}
