/*
 * Runs WechatBindActivity on a page from the local GameServer and talks to it through the JsBridge
 * registered as QFQ_SYSTEM, reading back the javascript: URLs the activity loads into its web
 * view. One test binds WeChat by toggling LoginHelper's sign-in state, then hands control over
 * with allowExit and goBack. The other posts an ad result while the default locale is German. MMKV
 * is initialised before each activity is built.
 */
package app.client.main.ui.web.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.Locale;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import bridge.JsBridge;
import cn.evrizo.raise_chickens.ChickenApplication;
import login.LoginHelper;
import server.GameServer;

/** Binding WeChat from a web page: the page's QFQ_SYSTEM call waits for the bind and gets its result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChickenApplication.class)
public class WechatBindPageTest {

    @Before
    public void setUp() {
        // MMKV must be initialised before use; doing it here covers both tests.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void bindResultReachesThePage() {
        // The page path is appended to what GameServer.start() returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WechatBindActivity.class)
                .putExtra("ext_webView_from_url", GameServer.start() + "page/member/wechat_bind");
        WechatBindActivity page = Robolectric.buildActivity(WechatBindActivity.class, intent).setup().get();
        JsBridge system = (JsBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ_SYSTEM");
        assertNotNull(system);

        system.bindWechat("bindWechatResult");
        // Idle so the work bindWechat posted is done before the sign-in changes below.
        shadowOf(Looper.getMainLooper()).idle();
        // the first sign-in change only starts the bind (WeChat's answer), the next one is its result
        LoginHelper.getInstance().setLoggedIn(false);
        LoginHelper.getInstance().setLoggedIn(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The callback name given to bindWechat becomes the JavaScript function, called with 1 for
        // a successful bind.
        assertEquals("javascript:bindWechatResult(1)", shadowOf(page.getWebView()).getLastLoadedUrl());

        // the page takes back over once it allows it, and gives it up through goBack
        system.allowExit();
        shadowOf(Looper.getMainLooper()).idle();
        page.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back was handed to the page as a call to onBack instead of finishing the activity.
        assertEquals("javascript:onBack()", shadowOf(page.getWebView()).getLastLoadedUrl());
        system.goBack();
        shadowOf(Looper.getMainLooper()).idle();
        // goBack finishes the activity.
        assertTrue(page.isFinishing());
    }

    @Test
    public void adResultReachesThePageWithPointDecimalsInAGermanLocale() {
        Locale before = Locale.getDefault();
        // German formatting uses a comma for decimals; the expected URL below has points, so the
        // result must not be formatted with the default locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WechatBindActivity.class)
                    .putExtra("ext_webView_from_url", GameServer.start() + "page/member/wechat_bind");
            WechatBindActivity page = Robolectric.buildActivity(WechatBindActivity.class, intent).setup().get();
            JsBridge system = (JsBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ_SYSTEM");

            system.setAdResultCallback("onAdResult");
            shadowOf(Looper.getMainLooper()).idle();
            system.postAdResult("{\"typeId\":7,\"x\":120,\"y\":3,\"alpha\":2.5,\"flag\":1,\"tag\":\"Ann\",\"level\":2,\"ratio\":0.5}");
            shadowOf(Looper.getMainLooper()).idle();
            // The JSON's eight values reach onAdResult in order: alpha 2.5 becomes 2.500000 (six
            // decimals, as %f gives), ratio 0.5 stays as given, and tag is quoted.
            assertEquals("javascript:onAdResult(7,120,3,2.500000,1,\"Ann\",2,0.5)", shadowOf(page.getWebView()).getLastLoadedUrl());
        } finally {
            // Restored in finally so the German default does not leak into later tests.
            Locale.setDefault(before);
        }
    }
}
