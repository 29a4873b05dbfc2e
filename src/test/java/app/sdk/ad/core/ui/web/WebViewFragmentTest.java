/*
 * Hosts a WebViewFragment in a bare FragmentActivity and drives it through its X5 web view client
 * and the AdJsBridge registered on the platform WebView inside it. page initialises MMKV, attaches
 * the fragment with empty arguments and idles the looper; pageBridge then pulls the bridge out of
 * the shadow's registered interfaces. The tests cover the bridge's key-value store and exit, the
 * reward popup, the reply to an SSL error, header forwarding by host, receivers being unregistered
 * on removal, and the fallback to a stored URL. The test that swaps AdManager's sdkConfig restores
 * it in finally.
 */
package app.sdk.ad.core.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.jsbridge.AdJsBridge;
import app.ads.AdManager;
import app.browser.RewardPopupActivity;
import app.reward.sdk.R;
import cn.evrizo.raise_chickens.ChickenApplication;
import service.ImageOptions;

/** The ad SDK's web page: its page bridge keeps the page's data, opens the reward popup of a config and closes the page's screen; the page refuses certificate errors and sends a kept header only to its host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChickenApplication.class)
public class WebViewFragmentTest {

    private static WebViewFragment page(FragmentActivity host) {
        // Initialised first so any MMKV access while the fragment is created finds it ready.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        WebViewFragment fragment = new WebViewFragment();
        // An empty Bundle, so the fragment gets arguments with no entries rather than null.
        fragment.setArguments(new Bundle());
        // commitNow attaches the fragment at once and the idle runs its posted work, so the web
        // view exists when it is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static AdJsBridge pageBridge(FragmentActivity host) {
        WebViewFragment fragment = page(host);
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
        // After removal, readData returns an empty string, not null, for the missing key.
        assertEquals("", bridge.readData("level"));

        // exit finishes the host activity, not only the fragment.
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
        // Building the popup from the recorded intent shows the title made it through the config
        // extra.
        RewardPopupActivity shown = Robolectric.buildActivity(RewardPopupActivity.class, popup).create().get();
        assertEquals("恭喜获得", ((TextView) shown.findViewById(R.id.qfq_popwindow_title_tv)).getText().toString());
    }

    @Test
    public void aCertificateErrorIsRefusedEvenWithTheDebugFlag() {
        ImageOptions appConfig = AdManager.getInstance().sdkConfig;
        // sdkConfig is a shared field on the AdManager singleton, so it is swapped only inside try
        // and restored in finally.
        AdManager.getInstance().sdkConfig = new ImageOptions.Builder().muted(true).build();
        try {
            com.tencent.smtt.sdk.WebView x5 = page(Robolectric.buildActivity(FragmentActivity.class).setup().get()).getWebViewInstance();
            List<String> answers = new ArrayList<>();
            // The handler records every call, so a proceed followed by a cancel would also fail
            // the single-cancel check.
            x5.getWebViewClient().onReceivedSslError(x5, new SslErrorHandler() {
                @Override public void proceed() { answers.add("proceed"); }
                @Override public void cancel() { answers.add("cancel"); }
            }, null);
            assertEquals(Collections.singletonList("cancel"), answers);
        } finally {
            AdManager.getInstance().sdkConfig = appConfig;
        }
    }

    @Test
    public void theKeptHeaderGoesOnlyToTheHostItCameFrom() {
        com.tencent.smtt.sdk.WebView x5 = page(Robolectric.buildActivity(FragmentActivity.class).setup().get()).getWebViewInstance();
        WebView web = (WebView) x5.getView();
        // the header's name is a hidden string in the given code ("")
        x5.getWebViewClient().shouldInterceptRequest(x5, new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse("https://pages.example.com/task"); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.singletonMap("", "session-1"); }
        });

        // Same host, so the kept value goes along as an additional header on this load.
        x5.getWebViewClient().shouldOverrideUrlLoading(x5, "https://pages.example.com/next");
        assertEquals("session-1", shadowOf(web).getLastAdditionalHttpHeaders().get(""));
        // A different host gets its load without that header.
        x5.getWebViewClient().shouldOverrideUrlLoading(x5, "https://other.example.org/");
        assertFalse(shadowOf(web).getLastAdditionalHttpHeaders().containsKey(""));
    }

    @Test
    public void theReceiversLeaveWithThePage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment fragment = page(host);
        AdJsBridge bridge = (AdJsBridge) shadowOf((WebView) fragment.getWebViewInstance().getView()).getJavascriptInterface("");
        // Setting shareChannel first makes any handling of the share broadcast show up as a change
        // to it.
        bridge.shareChannel = "wechat";
        // Removing the fragment must unregister its local receivers.
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // the share result's action is a hidden string in the given code ("")
        LocalBroadcastManager.getInstance(host).sendBroadcast(new Intent(""));
        shadowOf(Looper.getMainLooper()).idle();
        // Unchanged, so no receiver handled the broadcast after removal.
        assertEquals("wechat", bridge.shareChannel);
    }

    @Test
    public void aPageWithNoUrlLoadsTheKeptOne() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // the key is a hidden string in the given code ("")
        MMKV.defaultMMKV().encode("", "https://pages.example.com/kept");
        WebViewFragment fragment = page(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // what the page does once the account is known
        WebViewFragment.resumeLoad(fragment);
        WebView web = (WebView) fragment.getWebViewInstance().getView();
        assertEquals("https://pages.example.com/kept", shadowOf(web).getLastLoadedUrl());
    }
}
