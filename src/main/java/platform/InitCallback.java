package platform;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What PlatformService.init opens: a web page's url, the activity that shows it and its page
 * config. toString gives the page config ("ext_webView_pageconfig") as the web pages read it:
 * toolbar (title, toolbarBgColor, shown), statusbar (isPenetrable) and buttonInfo.
 */
public class InitCallback {

    private String url;
    private String title = "";
    private String color = "#ee4235";
    private boolean showTitle = true;
    private boolean shareEnabled;
    private boolean fullScreen;
    private boolean refreshEnabled = true;
    private Class activityClass;
    private String bottomTabName;

    public InitCallback setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public InitCallback setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    /** Toolbar colour, e.g. "#f76a1a". */
    public InitCallback setColor(String color) {
        this.color = color;
        return this;
    }

    /** false: the page is shown without a toolbar. */
    public InitCallback setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public InitCallback setShowTitleBar(boolean showTitleBar) {
        return setShowTitle(showTitleBar);
    }

    /** false: no toolbar (the page draws its own). */
    public InitCallback setEnabled(boolean enabled) {
        return setShowTitle(enabled);
    }

    public InitCallback setShareEnabled(boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
        return this;
    }

    /** true: the page goes under the status bar. */
    public InitCallback setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public InitCallback setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
        return this;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public InitCallback setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    public String getBottomTabName() {
        return bottomTabName;
    }

    public InitCallback setBottomTabName(String bottomTabName) {
        this.bottomTabName = bottomTabName;
        return this;
    }

    @Override
    public String toString() {
        try {
            JSONObject toolbar = new JSONObject();
            toolbar.put("title", title == null ? "" : title);
            toolbar.put("toolbarBgColor", color);
            toolbar.put("show", showTitle);
            JSONObject statusbar = new JSONObject();
            statusbar.put("isPenetrable", fullScreen);
            JSONObject buttons = new JSONObject();
            buttons.put("hasRefresh", refreshEnabled);
            buttons.put("hasBack", true);
            buttons.put("hasClose", true);
            buttons.put("hasInterceptBackBtn", false);
            buttons.put("hasPullToRefresh", false);
            buttons.put("hasShare", shareEnabled);
            JSONObject config = new JSONObject();
            config.put("toolbar", toolbar);
            config.put("statusbar", statusbar);
            config.put("buttonInfo", buttons);
            return config.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
