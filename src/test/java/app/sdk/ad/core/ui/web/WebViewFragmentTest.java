package app.sdk.ad.core.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.jsbridge.AdJsBridge;
import cn.evrizo.raise_chickens.ChickenApplication;

/** The ad SDK's web page: its page bridge keeps the page's data and closes the page's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChickenApplication.class)
public class WebViewFragmentTest {

    @Test
    public void pageBridgeKeepsDataAndExits() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // the bridges' names are hidden strings in the given code (both ""), the later one stays
        WebView web = (WebView) fragment.getWebViewInstance().getView();
        AdJsBridge bridge = (AdJsBridge) shadowOf(web).getJavascriptInterface("");
        assertNotNull(bridge);
        bridge.writeData("level", "7");
        assertEquals("7", bridge.readData("level"));
        bridge.removeData("level");
        assertEquals("", bridge.readData("level"));

        bridge.exit();
        assertTrue(host.isFinishing());
    }
}
