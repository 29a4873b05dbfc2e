/*
 * Drives the reward popup, the web browser screens and the ad screens through Robolectric's
 * activity lifecycle, checking what each shows or whether it finishes. The popup test fills an
 * AdConfig2, passes it as an intent extra, and registers a listener in CallbackRegistry under a
 * digest of the config's fromUrl so a button click can be heard. The browser tests pass a JSON
 * string in the intent. The ad tests pass an ad code with no ad and expect the screen or view to
 * close itself. The recreation test installs a server config on AdManager and clears it in
 * finally.
 */
package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import ad.config.UserInfoResponse;
import ad.loader.CallbackRegistry;
import ads.reward.dialog.AdLoaderActivity;
import ads.reward.ui.PopAdView;
import app.ads.AdManager;
import app.core.ad.sdk.config.mine.AdConfig2;
import app.reward.sdk.R;
import app.util2.DeviceInfoBuilder;
import cn.evrizo.raise_chickens.ChickenApplication;

/** The reward popups that web tasks open (the ad parts need an ad config; without one they close). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChickenApplication.class)
public class RewardPopupsTest {

    /**
     * Builds an explicit intent for the given activity class from the Robolectric application
     * context; each test adds its own extras.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void rewardPopupShowsTheRewardAndHandsItsButtonsToThePageThatOpenedIt() {
        AdConfig2 config = new AdConfig2();
        config.fromUrl = "https://web.example/page/task";
        config.adCode = "popwindow";
        config.title = "恭喜获得";
        config.desc = "100金币";
        config.topButtonInfo = new AdConfig2.TopButtonInfo();
        config.topButtonInfo.text = "看视频翻倍";
        config.topButtonInfo.data = "double";
        // BottomButtonInfo is an inner class, so it needs an enclosing config instance
        // (config.new), while TopButtonInfo is nested and built on its own.
        config.bottomButtonInfo = config.new BottomButtonInfo();
        config.bottomButtonInfo.text = "收下";
        config.bottomButtonInfo.data = "close";
        // The timer fields are set but nothing about them is asserted; only the top button is
        // clicked below.
        config.bottomButtonInfo.hasTimer = 1;
        config.bottomButtonInfo.time = 3;

        // Only create() runs, not setup(), so the texts checked below must already be filled in
        // during onCreate.
        RewardPopupActivity popup = Robolectric.buildActivity(RewardPopupActivity.class,
                intent(RewardPopupActivity.class).putExtra("", config)).create().get();

        assertEquals("恭喜获得", ((TextView) popup.findViewById(R.id.qfq_popwindow_title_tv)).getText().toString());
        assertEquals("100金币", ((TextView) popup.findViewById(R.id.qfq_popwindow_desc_tv)).getText().toString());
        assertEquals("看视频翻倍", ((TextView) popup.findViewById(R.id.qfq_popwindow_top_tv)).getText().toString());

        List<String> heard = new ArrayList<>();
        // Keyed by the digest of fromUrl, the page the popup came from, so this listener hears
        // what that page would hear.
        CallbackRegistry.getInstance().addEntry(DeviceInfoBuilder.digestHex(config.fromUrl), new CallbackRegistry.Listener() {
            @Override
            public void onEvent(String result) {
                heard.add(result);
            }
        });
        popup.findViewById(R.id.qfq_popwindow_top_rl).performClick();
        // One callback exactly: a single click must not reach the listener twice.
        assertEquals(1, heard.size());
        assertEquals("double", heard.get(0));
    }

    @Test
    public void rewardPopupWithoutAConfigCloses() {
        // Without the config extra the popup finishes during create, and the test passes only if
        // it does so without throwing.
        assertTrue(Robolectric.buildActivity(RewardPopupActivity.class, intent(RewardPopupActivity.class))
                .create().get().isFinishing());
    }

    @Test
    public void browserKeepsItsPageWhenRecreated() throws Exception {
        UserInfoResponse signedIn = new UserInfoResponse();
        signedIn.commonJsonObjToJavaBean(new JSONObject("{\"\":{\"\":\"token-1\"}}"));
        // AdManager is a singleton, so this config stays installed for later tests unless the
        // finally block resets it.
        AdManager.getInstance().setServerConfig(signedIn);
        try {
            ActivityController<WebBrowserActivity> browser = Robolectric.buildActivity(WebBrowserActivity.class,
                    intent(WebBrowserActivity.class).putExtra("", "{}")).setup();
            // recreate() destroys and rebuilds the activity; the rebuilt one must not finish
            // itself.
            assertFalse(browser.recreate().get().isFinishing());
        } finally {
            AdManager.getInstance().setServerConfig(null);
        }
    }

    @Test
    public void browserThatInterceptsBackLeavesOtherKeysAlone() {
        // The JSON turns on hasInterceptBackBtn, and the assertion below checks that the volume
        // key is still not consumed.
        WebBrowserActivity2 browser = Robolectric.buildActivity(WebBrowserActivity2.class,
                intent(WebBrowserActivity2.class).putExtra("", "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}")).setup().get();
        // A false return leaves the key to default handling.
        assertFalse(browser.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void popupAdWithoutAnAdForItsCodeCloses() {
        // setup() runs the whole lifecycle, so the lookup for the unknown code has happened before
        // isFinishing is read.
        assertTrue(Robolectric.buildActivity(PopupAdActivity.class, intent(PopupAdActivity.class).putExtra("", "no_such_code"))
                .setup().get().isFinishing());
    }

    @Test
    public void pageAdWithoutAnAdForItsCodeCloses() {
        // Same check as the popup ad, for the full-page ad screen.
        assertTrue(Robolectric.buildActivity(PageAdActivity.class, intent(PageAdActivity.class).putExtra("", "no_such_code"))
                .setup().get().isFinishing());
    }

    @Test
    public void adLoaderScreenWithoutAnAdCloses() {
        // Same check again for the ad loader screen from the ads package.
        assertTrue(Robolectric.buildActivity(AdLoaderActivity.class, intent(AdLoaderActivity.class).putExtra("", "no_such_code"))
                .setup().get().isFinishing());
    }

    @Test
    public void popAdViewWithoutAnAdForItsCodeRemovesItselfOnceAdded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // The view gets a null second argument, an unknown code and false.
        parent.addView(new PopAdView(activity, null, "no_such_code", false));
        // Idling runs whatever the view queued on attach; the child count is read only after that.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, parent.getChildCount());
    }
}
