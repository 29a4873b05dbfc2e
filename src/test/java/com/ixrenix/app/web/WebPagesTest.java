/*
 * Opens the app's web pages under ChickenApplication and checks what they load and what the DRQFQ
 * JavaScript interface does. Each test starts GameServer, marks the login done and builds a plain
 * home activity. GameServer.start() is called again later for its return value, the base URL that
 * page paths are appended to. Pages are built through open, which idles the main looper so posted
 * work has run. The bridge is fetched from the WebView shadow by name, and its methods are called
 * directly, as page script would call them.
 */
package com.ixrenix.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.client.app.login.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads4.PageRouter;
import bridge.JsBridge;
import cn.evrizo.raise_chickens.ChickenApplication;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import edus6.olnrkk9.big3.privacy.PrivacyActivity;
import server.GameServer;

/** App web pages: they load from the server stand-in, and the page's DRQFQ bridge does its work. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChickenApplication.class)
public class WebPagesTest {

    private Activity home;

    @Before
    public void setUp() {
        GameServer.start();
        LoginManager.getInstance().notifyInitResult(true, null);
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T page = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void privacyPolicyLoadsFromTheServerAndOffersRevoking() {
        // PageRouter starts the policy page from home. Its intent is taken from home's shadow and
        // used to build the page.
        PageRouter.openPrivacyPolicy(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PolicyRevokeActivity.class.getName(), intent.getComponent().getClassName());

        PolicyRevokeActivity page = open(PolicyRevokeActivity.class, intent);
        WebView web = page.getWebView();
        String url = shadowOf(web).getLastLoadedUrl();
        // Only the prefix is checked, because the r= query value that follows is not fixed here.
        assertTrue(url, url.startsWith(GameServer.start() + "page/help/privacy_protocol?r="));
        // the toolbar comes from the page config
        assertNotNull(findText(page.getWindow().getDecorView(), "隐私政策"));

        // findText searches the whole decor view, so text outside the content area is found as
        // well.
        TextView revoke = findText(page.getWindow().getDecorView(), "删除同意政策");
        revoke.performClick();
        // Revoking starts the consent page for a result, so the intent is read together with its
        // request code.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), asked.intent.getComponent().getClassName());
        // the consent page opens on its "disagree" side, for result 70
        assertEquals(70, asked.requestCode);
        assertTrue(asked.intent.getBooleanExtra("SHOW_DISAGREE", false));
    }

    @Test
    public void bridgeKeepsDataCopiesAndCloses() {
        Intent intent = new Intent(home, WebActivity.class)
                .putExtra("ext_webView_from_url", GameServer.start() + "page/help/about");
        WebActivity page = open(WebActivity.class, intent);
        // getJavascriptInterface returns null if nothing was registered under DRQFQ, which the
        // next assert catches.
        JsBridge bridge = (JsBridge) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");
        assertNotNull(bridge);

        bridge.writeData("visits", "3");
        assertEquals("3", bridge.readData("visits"));
        bridge.removeData("visits");
        // A removed key reads back as an empty string, not null.
        assertEquals("", bridge.readData("visits"));

        bridge.copyText("邀请码 A1B2");
        // Idling runs any copy posted to the main looper before the clipboard is read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("邀请码 A1B2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        bridge.close();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void innerUrlsStayInTheHostingPage() {
        Intent intent = new Intent(home, MyWebViewActivity.class)
                .putExtra("ext_webView_from_url", GameServer.start() + "page/help/about");
        MyWebViewActivity page = open(MyWebViewActivity.class, intent);
        JsBridge bridge = (JsBridge) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");

        // The inner URL loads in this same WebView rather than starting another page, so the page
        // stays open.
        bridge.openInnerUrl(GameServer.start() + "page/account/cashoutlist");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GameServer.start() + "page/account/cashoutlist", shadowOf(page.getWebView()).getLastLoadedUrl());
        assertFalse(page.isFinishing());

        // nothing to go back to: the page closes
        bridge.goBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null. contentEquals compares against any CharSequence, so styled text matches too.
     */
    private static TextView findText(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
