/*
 * Builds the red-packet tab the way the module system does, through the generated loader for
 * red_packet_group_module, and hosts it in a bare FragmentActivity. The first test checks that the
 * tab's child page loads the group page from the game server and that the money box panel opens
 * MoneyBoxActivity. The second adds the page fragment alone and checks that a WeChat bind started
 * from its QFQ_SYSTEM bridge reports to the callback the page named. Sign-in changes go through
 * LoginHelper, and the main looper is idled after those steps so posted work runs.
 */
package com.evrizo.lucky_group.redPacketWeb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import cn.evrizo.raise_chickens.ChickenApplication;
import jsbridge.Resource;
import login.LoginHelper;
import server.GameServer;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$red_packet_group_module;
import vch.qqf.common.utils.QfqStringUtil;

/** The red-packet tab of local_tab/tab2.json: the group page as a child page, the money box panel over it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChickenApplication.class)
public class RedPacketGroupTabTest {

    @Test
    public void tabShowsTheGroupPageAndOpensTheMoneyBox() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        String server = GameServer.start();
        Map<String, Class<? extends IQfqModule>> modules = new HashMap<>();
        // The generated loader fills the map from module name to class; RED_PACKET_GROUP is then
        // created through its no-argument constructor.
        new IQfqModuleLoader$$red_packet_group_module().loadInto(modules);
        QfqFragmentModule module = (QfqFragmentModule) modules.get("RED_PACKET_GROUP").newInstance();
        // init receives the module's config, parsed from JSON with its name and title, before the
        // fragment is created.
        module.init(RuntimeEnvironment.getApplication(),
                QfqStringUtil.fromJson("{\"name\":\"RED_PACKET_GROUP\",\"title\":\"红包\"}", QfqModuleConfig.class));

        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = module.createFragment();
        // commitNow attaches the tab at once, so its child fragment can be looked up after one
        // idle.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // The group page is a child fragment of the tab, under the tag rpgFragment.
        RedPacketGroupWebViewFragment page = (RedPacketGroupWebViewFragment) tab.getChildFragmentManager().findFragmentByTag("rpgFragment");
        // getWebView returns a wrapper; its getView is the WebView whose shadow records the loaded
        // URLs.
        WebView web = (WebView) page.getWebView().getView();
        assertEquals(server + "page/redpacket/group", shadowOf(web).getLastLoadedUrl());

        tab.getView().findViewById(vch.qfq.red_packet_group_lib.R.id.money_box_pnl).performClick();
        // The money box is started from the hosting activity, so the intent is read from that
        // activity's shadow.
        assertEquals(MoneyBoxActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void groupPageGetsTheWechatBindResultInItsOwnCallback() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        GameServer.start();
        // The test starts signed out, so the bind has sign-in changes to report.
        LoginHelper.getInstance().setLoggedIn(false);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RedPacketGroupWebViewFragment page = RedPacketGroupWebViewFragment.newInstance(
                QfqStringUtil.fromJson("{\"url\":\"https://web.example/page/redpacket/group\"}", QfqModuleConfig.class));
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView web = (WebView) page.getWebView().getView();
        // Calling bindWechat on the registered QFQ_SYSTEM object stands for a call from the page's
        // script, with onBindWechat named as the callback.
        Resource system = (Resource) shadowOf(web).getJavascriptInterface("QFQ_SYSTEM");

        system.bindWechat("onBindWechat");
        shadowOf(Looper.getMainLooper()).idle();
        // the first sign-in change only starts the bind (WeChat's answer), the next one is its result
        LoginHelper.getInstance().setLoggedIn(false);
        LoginHelper.getInstance().setLoggedIn(true);
        shadowOf(Looper.getMainLooper()).idle();
        // the page's own callback gets the result as a JSON text
        assertEquals("javascript:onBindWechat(\"{\\\"result\\\":\\\"1\\\"}\")", shadowOf(web).getLastLoadedUrl());
    }
}
