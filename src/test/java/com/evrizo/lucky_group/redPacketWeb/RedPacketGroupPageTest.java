/*
 * Opens the red-packet group web page in Robolectric and drives its JavaScript bridge by hand. The
 * page is given a web address but must load the same path from the game server. The bridge
 * registered as DRQFQ then receives JSON requests for ad slots, and banners counts the banner
 * views placed directly in the activity's content.
 */
package com.evrizo.lucky_group.redPacketWeb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.evrizo.lucky_group.view.BannerAdvertView;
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
import server.GameServer;

/** The red-packet group page: loads from the server stand-in; its DRQFQ bridge lays ad slots over it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChickenApplication.class)
public class RedPacketGroupPageTest {

    @Before
    public void setUp() {
        // MMKV is initialised with this test's application before anything is built.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void pageAsksForABannerAndTakesItAway() {
        String server = GameServer.start();
        // the address the feed page's red-packet row sends (a web host, pointed at the stand-in)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketGroupWebViewActivity.class)
                .putExtra("ext_webView_from_url", "https://web.example/page/redpacket/group");
        RedPacketGroupWebViewActivity page = Robolectric.buildActivity(RedPacketGroupWebViewActivity.class, intent).setup().get();
        // Only the host changes: the path page/redpacket/group is kept and placed after the
        // server's base address.
        assertEquals(server + "page/redpacket/group", shadowOf(page.getWebView()).getLastLoadedUrl());

        // This is the object the page registered under DRQFQ, so calling it directly stands for a
        // call from the page's script.
        JsBridge bridge = (JsBridge) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");
        ViewGroup content = page.findViewById(android.R.id.content);
        // The request gives the ad type, the ad code and the vertical position; an idle follows so
        // the main thread adds or removes the view.
        bridge.loadAdvertViewInPos("{\"type\":\"banner\",\"code\":\"rp_banner\",\"y\":240}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, banners(content));

        // asked again it replaces the old one; hide only takes it away; unknown types do nothing
        bridge.loadAdvertViewInPos("{\"type\":\"banner\",\"code\":\"rp_banner\",\"y\":300}");
        bridge.loadAdvertViewInPos("{\"type\":\"video\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // There is still one banner: the second banner request replaced the first, and the video
        // request added nothing.
        assertEquals(1, banners(content));
        bridge.loadAdvertViewInPos("{\"type\":\"banner\",\"hide\":true}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, banners(content));
    }

    private static int banners(ViewGroup content) {
        // Only direct children of the content frame are counted; a banner nested deeper would not
        // be found.
        int count = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof BannerAdvertView) {
                count++;
            }
        }
        return count;
    }
}
