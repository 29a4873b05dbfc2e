/*
 * Opens app web pages by building a path plus query string and, for most pages, a JSON page
 * config, then handing them to openPage. openPage turns a relative path into a full address by
 * prepending ApiUrls.getWebUrl() and passes mode, URL and config to AdHelper.showAdDialog. The
 * page config is a map filled by addToolbar, addStatusBarConfig and addButtonInfo, each writing
 * one nested map under a fixed key, and is serialized with QfqStringUtil.toJson. openPrivacyPolicy
 * and startWebPage with an activity class skip the dialog and start an activity directly, using
 * the same extra keys for URL and config.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import com.client.app.login.LoginManager;
import com.ixrenix.app.web.PolicyRevokeActivity;

import java.util.HashMap;
import java.util.Map;

import app.image.ApiUrls;

import app.ads3.AdHelper;

import app.ads.AdManager;

import platform.InitCallback;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 页面路由工具：根据基础参数与扩展参数，构造页面路由并触发打开。
 */
public class PageRouter {

    // 关于页
    public static void openAbout(Activity context) {
        // Mode 1 with a null config: the page opens without toolbar, status bar or button
        // settings.
        openPage(context, 1, "page/help/about", null);
    }

    // 提现页
    public static void openCashout(Activity activity) {
        HashMap<String, Object> params1 = new HashMap<String, Object>();
        // Red toolbar titled "提现", opaque status bar, and refresh, back and close buttons, with no
        // back interception or pull-to-refresh. Most titled pages below share this button set.
        addToolbar(params1, "#ee4235", "提现");
        addStatusBarConfig(params1, false);
        addButtonInfo(params1, true, true, true, false, false);
        // Uses buildCommonQuery, so there is no "r" timestamp: only version, channel and app ID
        // are appended.
        String query = buildCommonQuery(activity);
        openPage(activity, 0, "page/account/cashout" + query, QfqStringUtil.toJson(params1));
    }

    // 意见反馈页面
    public static void openFeedback(Activity context) {
        HashMap<String, Object> params1 = new HashMap<String, Object>();
        addToolbar(params1, "#24262C", "联系客服");
        addStatusBarConfig(params1, false);
        addButtonInfo(params1, true, true, true, false, false);
        openPage(context, 0, "page/help/feedbacklist", QfqStringUtil.toJson(params1));
    }

    // 隐私政策页
    public static void openPrivacyPolicy(final Activity context) {
        // 默认：隐私政策
        String url = "page/help/privacy_protocol" + buildTimestampQuery(context);
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Relative paths are prefixed the same way openPage does it, because this method starts
        // the activity itself instead of calling openPage.
        if (!url.startsWith("http")) {
            url = ApiUrls.getWebUrl() + url;
        }
        Map<String, Object> pageConfig = new HashMap<String, Object>();
        addToolbar(pageConfig, "#ee4235", "隐私政策");
        addStatusBarConfig(pageConfig, false);
        addButtonInfo(pageConfig, true, true, true, false, false);
        // Uses the same two extra keys that startWebPage writes, so the receiving activity reads
        // the URL and config from one place.
        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", url);
        //网页加载附加配置
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(pageConfig));
        intent.setClass(context, PolicyRevokeActivity.class);
        context.startActivity(intent);
    }

    // 提现明细页
    public static void openCashoutList(Activity activity) {
        HashMap<String, Object> params1 = new HashMap<String, Object>();

        addToolbar(params1, "#ee4235", "提现明细");
        addStatusBarConfig(params1, false);
        addButtonInfo(params1, true, true, true, false, false);
        openPage(activity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(params1));
    }

    // 协议页
    public static void openProtocol(Activity activity) {
        // The timestamp query makes each opening produce a different URL; "r" changes every
        // millisecond.
        String url = "page/help/protocol" + buildTimestampQuery(activity);
        openPage(activity, 1, url, null);
    }

    // 绑定视图
    public static void openMemberBind(Activity activity) {
        HashMap<String, Object> params1 = new HashMap<String, Object>();

        addToolbar(params1, "#ee4235", "个人资料");
        addStatusBarConfig(params1, false);
        addButtonInfo(params1, true, true, true, false, false);
        openPage(activity, 0, "page/member/bind", QfqStringUtil.toJson(params1));
    }

    // 隐私协议
    public static void openPrivacyProtocol(Activity context) {
        String url = "page/help/privacy_protocol" + buildTimestampQuery(context);
        openPage(context, 1, url, null);
    }

    public static void openRaiseHome(Activity activity) {
        // Mode 1 with no config, like the about and protocol pages.
        openPage(activity, 1, "/raise/home", null);
    }

    public static void openTitledPage(Activity activity, String path, String title) {
        HashMap<String, Object> params1 = new HashMap<String, Object>();

        // A null or empty title becomes "", so the toolbar entry always has a title field.
        addToolbar(params1, "#ee4235", (QfqStringUtil.isStringEmpty(title) ? "" : title));
        addStatusBarConfig(params1, false);
        addButtonInfo(params1, true, true, true, false, false);
        openPage(activity, 0, path, QfqStringUtil.toJson(params1));
    }

    // 调试页
    public static void openDebug(Activity activity) {
        if (null == activity) {
            return;
        }
        // The query starts from buildTimestampQuery's "?r=…" and adds "_component", "_has_daemon",
        // "_gmMediationAdSdk" and "_oaid" parameters.
        StringBuilder query = new StringBuilder(buildTimestampQuery(activity));
        query.append("&_component=")
                .append("5.5.4")
                .append("&_has_daemon=");

        // 守护组件类是否存在
        try {
            // Only checks whether the class can be loaded: any exception appends "0", success
            // appends "1".
            Class.forName("androidx.tool.kit.cp");
            query.append("1");
        } catch (Exception e) {
            query.append("0");
        }

        query.append("&_gmMediationAdSdk=")
                .append(GMMediationAdSdk.getSdkVersion())
                .append("&_oaid=")
                .append(AdManager.getInstance().getOaid());
        // Prepends the web URL itself; openPage then leaves the result unchanged when it already
        // starts with "http".
        openPage(activity, 0, ApiUrls.getWebUrl() + "page/help/debug" + query, null);
    }

    // 网络测速
    public static void openSpeedTest(Activity context) {
        InitCallback params = new InitCallback();
        // replaceAll treats "https:" as a regex, but it has no special characters, so every
        // "https:" in the static URL becomes "http:" before "speedtest" is appended.
        startWebPage(context, params.setTitle("网络测速").setUrl(ApiUrls.getStaticUrl().replaceAll("https:", "http:") + "speedtest"));
    }

    /**
     * Builds no toolbar entry. The status bar is marked penetrable and only the back button is
     * enabled.
     */
    public static void openUrl(Activity activity, String openUrl) {
        Map<String, Object> map = new HashMap<String, Object>();
        addStatusBarConfig(map, true);
        addButtonInfo(map, false, true, false, false, false);
        openPage(activity, 0, openUrl, QfqStringUtil.toJson(map));
    }

    /**
     * 打开网页
     *
     * @param mode   打开方式
     * @param url
     * @param params
     */
    public static void openPage(Activity activity, int mode, String url, String params) {
        // A null activity or an empty URL does nothing.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The "http" prefix test covers both http and https. Anything else, such as
        // "page/help/about", becomes getWebUrl() + "page/help/about".
        if (!url.startsWith("http")) {
            url = ApiUrls.getWebUrl() + url;
        }
        AdHelper.showAdDialog(mode, url, params, activity);
    }

    /**
     * 其他参数拼接
     *
     * @param context1 上下文
     * @return 带参数的字符串
     */
    private static String buildCommonQuery(Context context1) {
        // Produces "?_av=<version>&_ch=<channel>&_appid=<id>". Callers append it directly to a
        // path that has no query yet.
        StringBuilder str = new StringBuilder();
        str.append("?")
                .append("_av=")
                .append(QfqSystemUtil.getVersionName(context1))
                .append("&_ch=")
                .append(LoginManager.getInstance().getConfig().getChannel())
                .append("&_appid=")
                .append(LoginManager.getInstance().getConfig().getAppId());
        return str.toString();
    }

    /**
     * 其他参数拼接
     *
     * @param context1 上下文
     * @return 带参数的字符串
     */
    private static String buildTimestampQuery(Context context1) {
        // Same as buildCommonQuery but with "r=<currentTimeMillis>" first, for example
        // "?r=1700000000000&_av=…". openDebug relies on this leading "?" before it appends "&"
        // parameters.
        StringBuilder str = new StringBuilder();
        str.append("?")
                .append("r=")
                .append(System.currentTimeMillis())
                .append("&_av=")
                .append(QfqSystemUtil.getVersionName(context1))
                .append("&_ch=")
                .append(LoginManager.getInstance().getConfig().getChannel())
                .append("&_appid=")
                .append(LoginManager.getInstance().getConfig().getAppId());
        return str.toString();
    }

    /**
     * 字段为： buttonInfo
     *
     * @param params1              页面跳转的参数
     * @param hasRefresh           是否有刷新按钮
     * @param hasBack              是否有返回按钮
     * @param hasClose             是否有关闭按钮
     * @param hasInterceptBackBtn  是否要拦截返回按钮
     * @param hasPullToRefresh     是否支持手势下拉刷新
     */
    public static void addButtonInfo(Map<String, Object> params1, boolean hasRefresh, boolean hasBack, boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        // All five flags are always written. A second call on the same params map replaces the
        // earlier "buttonInfo" entry.
        Map<String, Object> buttonInfo = new HashMap<String, Object>();
        buttonInfo.put("hasRefresh", hasRefresh);
        buttonInfo.put("hasBack", hasBack);
        buttonInfo.put("hasClose", hasClose);
        buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
        buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
        params1.put("buttonInfo", buttonInfo);
    }

    /**
     * 状态栏
     *
     * @param params1        页面跳转的参数
     * @param isPenetrable 状态栏是否透明
     */
    public static void addStatusBarConfig(Map<String, Object> params1, boolean isPenetrable) {
        // Stored as a nested map under "statusbar", so the JSON reads
        // {"statusbar":{"isPenetrable":…}}.
        Map<String, Object> statusbar = new HashMap<String, Object>();
        statusbar.put("isPenetrable", isPenetrable);
        params1.put("statusbar", statusbar);
    }

    /**
     * 字段为： toolbar
     *
     * @param params1        页面跳转的参数
     * @param toolbarBgColor 标题栏的背景色
     * @param title          标题
     */
    public static void addToolbar(Map<String, Object> params1, String toolbarBgColor, String title) {
        // The color string is stored as given and is not parsed or checked here.
        Map<String, Object> toolbar = new HashMap<String, Object>();
        toolbar.put("toolbarBgColor", toolbarBgColor);
        toolbar.put("title", title);
        params1.put("toolbar", toolbar);
    }

    /**
     * 打开web的activity界面
     *
     * @param context
     * @param params
     */
    public static void startWebPage(Context context, InitCallback params) {
        // Without an activity class, the page goes through the same dialog path as openPage, with
        // mode 0 and params.toString() as the config. Here context must be an Activity, or the
        // cast throws ClassCastException.
        if (params.getActivityClass() == null) {
            AdHelper.showAdDialog(0, params.getUrl(), params.toString(), (Activity) context);
            return;
        }
        Bundle mBundle = new Bundle();
        mBundle.putString("ext_webView_from_url", params.getUrl());
        mBundle.putString("ext_webView_pageconfig", params.toString());
        // The tab name extra is added only when it is non-empty, so the receiver sees it as absent
        // otherwise.
        if (!TextUtils.isEmpty(params.getBottomTabName())) {
            mBundle.putString("bottomTabName", params.getBottomTabName());
        }

        Intent mIntent = new Intent(context, params.getActivityClass());
        mIntent.putExtras(mBundle);
        // The launch goes through ActivityUtils rather than context.startActivity.
        ActivityUtils.startActivity(context, mIntent);

    }

}
