/*
 * Exercises several service screens under Robolectric: the notification permission page and its
 * self-closing guide, the draggable float window shown after sign-in, the announcement that
 * reopens over new activities, the clock resync on a time-change broadcast, and the Alipay binding
 * dialog. idle advances the paused main looper's clock, and await polls a condition for work that
 * ends on other threads. Tests that change GameServer.state restore it in finally.
 */
package app.module.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.client.app.login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ad.loader.ServerTimeSync;
import alipay.auth.AlipayAuth;
import app.browser.AnnouncementActivity;
import app.module.main.R;
import app.module.main.ui.notification.NotificationGuideActivity;
import app.module.main.ui.notification.NotificationPermissionActivity;
import app.module.main.ui.withdraw.dialog.WithdrawTipDialogActivity;
import cn.evrizo.raise_chickens.ChickenApplication;
import com.ixrenix.app.web.WebActivity;
import edus6.olnrkk9.big3.adloader.NetworkLoaderImpl;
import edus6.olnrkk9.big3.pager.floating.DraggableFloatView;
import provider.AdEvent;
import server.GameServer;
import server.ServiceEndpoints;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/** The service screens: notification guide, float window, announcement, time sync, Alipay binding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChickenApplication.class)
public class ServiceJobsTest {

    /**
     * Moves the main looper's clock forward by millis and runs every task due in that span, so
     * delayed posts fire without real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The stand-in answers on its own threads. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 100 ms looper time plus a 20 ms real sleep: 25 s of looper time and
        // at least 5 s of real time before giving up.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle(100);
            Thread.sleep(20);
        }
        // Checked once more after the loop so a timeout fails here instead of passing silently.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void goingToTheSettingsBringsTheGuideStripThatClosesItself() {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Notifications start disabled, the state in which the go button is expected to open the
        // settings.
        shadowOf(notifications).setNotificationsEnabled(false);
        NotificationPermissionActivity page = Robolectric.buildActivity(NotificationPermissionActivity.class).setup().get();
        page.findViewById(R.id.tv_go).performClick();
        // 800 ms of looper time covers what the click scheduled, so both starts are recorded
        // before they are read.
        idle(800);
        // The guide is the latest start, the system's notification settings the one before.
        Intent guide = shadowOf(page).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());
        Intent settings = shadowOf(page).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());

        NotificationGuideActivity strip = Robolectric.buildActivity(NotificationGuideActivity.class, guide).setup().get();
        // Still open at 4900 ms and finished by 5100 ms, which puts the strip's self-close between
        // those two times.
        idle(4900);
        assertTrue(!strip.isFinishing());
        idle(200);
        assertTrue(strip.isFinishing());
    }

    @Test
    public void floatWindowOfTheSignedInUserOpensTheFeedbackPage() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager.getInstance().notifyInitResult(true, null);
        idle(100);
        ViewGroup content = page.findViewById(android.R.id.content);
        // The float window is expected as the last child added to the activity's content frame.
        View floatView = content.getChildAt(content.getChildCount() - 1);
        assertTrue(floatView instanceof DraggableFloatView);

        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap rather than a drag, which is
        // what opens the page.
        floatView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        floatView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent feedback = shadowOf(page).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), feedback.getComponent().getClassName());
        // Only the end of the URL is checked, so the server base in front of it does not matter.
        assertTrue(feedback.getStringExtra("ext_webView_from_url").endsWith("page/help/feedbacklist"));
    }

    @Test
    public void announcementComesBackOverEveryOtherPageUntilClosed() {
        String url = GameServer.start() + "page/help/about";
        // Its extras' names are hidden strings (StringDecoder gives "" for them).
        Intent intent = new Intent().putExtra("", url);
        AnnouncementActivity notice = Robolectric.buildActivity(AnnouncementActivity.class, intent).setup().get();
        assertTrue(!notice.isFinishing());

        // Starting any other activity brings the announcement back; the start is read from the
        // application's shadow, where it was recorded.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        Intent again = shadowOf(other.getApplication()).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), again.getComponent().getClassName());
        // The reopened intent carries the same URL in the same extra.
        assertEquals(url, again.getStringExtra(""));

        notice.findViewById(R.id.iv_close).performClick();
        // The close icon finishes the notice.
        assertTrue(notice.isFinishing());
    }

    @Test
    public void clockChangeSetsTheAppsClockToTheServers() throws Exception {
        GameServer.start();
        String adConfig = GameServer.state.adConfig;
        // One hour ahead of the device, in whole seconds, the unit the systime field carries.
        long serverSeconds = System.currentTimeMillis() / 1000 + 3600;
        // The ad config the server serves now includes ext.systime set to that time.
        GameServer.state.adConfig = "{\"status\":0,\"msg\":\"\",\"model\":{\"turn\":1,\"adTurn\":1},"
                + "\"ext\":{\"systime\":\"" + serverSeconds + "\"}}";
        try {
            // The manifest's TimeSyncReceiver hears the system's clock change.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
            // Waits until the app's clock runs more than 3500 s ahead of the device: the 3600 s
            // offset, less 100 s for whole-second rounding and elapsed time.
            await(() -> ServerTimeSync.currentTimeMillis() - System.currentTimeMillis() > 3500 * 1000L);
        } finally {
            // Put back so later tests get the server's usual ad config.
            GameServer.state.adConfig = adConfig;
        }
    }

    @Test
    public void alipayBindingHasTheServerSignTheAuthorisationThenBindsAlipaysCode() throws Exception {
        GameServer.start();
        // Cleared so the counts asserted below cover only this test.
        ServiceEndpoints.reset();
        // What LoginManager publishes once the user is signed in.
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppId("10025");
        info.setQfqNetworkLoader(new NetworkLoaderImpl());
        // Publishing the SDK info with a network loader lets the binding reach the server.
        QfqBaseInitializer.notifySdkInitSuccess(info);
        // No Alipay app here: its answer to the signed authorisation (AuthTask.authV2) is played.
        AlipayAuth.setPendingRunnable(() -> {
            Map<String, String> answer = new HashMap<>();
            answer.put("resultStatus", "9000");
            answer.put("result", "success=true&result_code=200&auth_code=ac-1&user_id=2088000000000002");
            Message message = new Message();
            message.obj = answer;
            // The answer goes to AlipayAuth's handler as the message object; its resultStatus 9000
            // and the auth_code in result are what the flow then sends to the server.
            AlipayAuth.getHandler().sendMessage(message);
        });

        List<String> results = new ArrayList<>();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The callback's success flag and message are joined into one string in results.
        WithdrawTipDialogActivity.start(home, "alipay", (success, message) -> results.add(success + " " + message));
        WithdrawTipDialogActivity dialog = Robolectric.buildActivity(WithdrawTipDialogActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ((CheckBox) dialog.findViewById(R.id.cbx_privacy)).setChecked(true);
        dialog.findViewById(R.id.btn_positive).performClick();

        // Binding finishes on other threads, so wait for the callback within await's limit.
        await(() -> !results.isEmpty());
        assertEquals("true 支付宝绑定成功", results.get(0));
        // Exactly one signing request reached the server, and a bound code was recorded.
        assertEquals(1, ServiceEndpoints.alipay.signed.size());
        assertNotNull(ServiceEndpoints.alipay.boundCode);
        // The signed parameter string kept on the AlipayAuth instance is read back to check its
        // layout.
        String signed = AlipayAuth.getSignedParams((AlipayAuth) AdEvent.getApi(2));
        assertTrue(signed.startsWith("apiname=com.alipay.account.auth&app_id=" + ServiceEndpoints.ALIPAY_APP_ID));
        assertTrue(signed.contains("&pid=" + ServiceEndpoints.ALIPAY_PID + "&"));
        assertTrue(signed.contains("&sign_type=RSA2&target_id="));
        // The string must end with the sign parameter, made only of letters, digits and percent
        // signs, as URL encoding produces.
        assertTrue(signed.matches(".*&sign=[A-Za-z0-9%]+$"));
    }
}
