package app.sdk.ad.core.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.jsbridge.AdJsBridge;
import app.browser.RewardPopupActivity;
import app.reward.sdk.R;
import cn.evrizo.raise_chickens.ChickenApplication;

/** The ad SDK's web page: its page bridge keeps the page's data, opens the reward popup of a config and closes the page's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChickenApplication.class)
public class WebViewFragmentTest {

    private static AdJsBridge pageBridge(FragmentActivity host) {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // the bridges' names are hidden strings in the given code (both ""), the later one stays
        WebView web = (WebView) fragment.getWebViewInstance().getView();
        return (AdJsBridge) shadowOf(web).getJavascriptInterface("");
    }

    @Test
    public void pageBridgeKeepsDataAndExits() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdJsBridge bridge = pageBridge(host);
        assertNotNull(bridge);
        bridge.writeData("level", "7");
        assertEquals("7", bridge.readData("level"));
        bridge.removeData("level");
        assertEquals("", bridge.readData("level"));

        bridge.exit();
        assertTrue(host.isFinishing());
    }

    @Test
    public void popAdWindowOpensTheRewardPopupOfThePagesConfig() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the config's field names are hidden strings in the given code (all "")
        pageBridge(host).openPopAdWindow("{\"\":\"恭喜获得\"}");

        Intent popup = shadowOf(host).getNextStartedActivity();
        assertEquals(RewardPopupActivity.class.getName(), popup.getComponent().getClassName());
        RewardPopupActivity shown = Robolectric.buildActivity(RewardPopupActivity.class, popup).create().get();
        assertEquals("恭喜获得", ((TextView) shown.findViewById(R.id.qfq_popwindow_title_tv)).getText().toString());
    }
}
