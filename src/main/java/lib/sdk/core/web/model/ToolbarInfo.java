/*
 * Turns the page config JSON text into a read-only holder. parse is the only code here that sets
 * the fields; the getters just return what it found.
 */
package lib.sdk.core.web.model;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Page config of a web page ("ext_webView_pageconfig"), as PageRouter writes it: toolbar title and
 * colour, status bar and the toolbar buttons.
 */
public class ToolbarInfo {

    private String title;
    private String toolbarBgColor;
    private boolean penetrable;
    private ButtonInfo buttonInfo;

    /**
     * Null for a null or empty config or one that is not JSON.
     */
    public static ToolbarInfo parse(String pageConfig) {
        // A null or empty config gives null, the same as a missing one, so
        // BaseWebFragment.updateToolbar keeps pull-to-refresh on.
        if (TextUtils.isEmpty(pageConfig)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(pageConfig);
            ToolbarInfo info = new ToolbarInfo();
            // optJSONObject gives null when the key is absent or is not an object, so a config
            // without "toolbar" leaves the title and colour null.
            JSONObject toolbar = json.optJSONObject("toolbar");
            if (toolbar != null) {
                info.title = toolbar.optString("title");
                info.toolbarBgColor = toolbar.optString("toolbarBgColor");
            }
            JSONObject statusbar = json.optJSONObject("statusbar");
            // With no "statusbar" object, or no "isPenetrable" key, this is false.
            info.penetrable = statusbar != null && statusbar.optBoolean("isPenetrable");
            JSONObject buttons = json.optJSONObject("buttonInfo");
            if (buttons != null) {
                // buttonInfo stays null without this object. An empty one, {"buttonInfo":{}},
                // gives all flags false, which turns pull-to-refresh off.
                info.buttonInfo = new ButtonInfo(buttons);
            }
            return info;
        } catch (Exception e) {
            return null;
        }
    }

    public String getTitle() {
        return title;
    }

    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public boolean isPenetrable() {
        return penetrable;
    }

    public ButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public static class ButtonInfo {
        private final boolean refresh, back, close, interceptBack, pullToRefresh;

        /**
         * A missing key reads as false.
         */
        ButtonInfo(JSONObject json) {
            refresh = json.optBoolean("hasRefresh");
            back = json.optBoolean("hasBack");
            close = json.optBoolean("hasClose");
            interceptBack = json.optBoolean("hasInterceptBackBtn");
            pullToRefresh = json.optBoolean("hasPullToRefresh");
        }

        public boolean hasRefresh() {
            return refresh;
        }

        public boolean hasBack() {
            return back;
        }

        public boolean hasClose() {
            return close;
        }

        public boolean hasInterceptBackBtn() {
            return interceptBack;
        }

        public boolean hasPullToRefresh() {
            return pullToRefresh;
        }
    }
}
