/*
 * Drives the app start inside Robolectric against the game server from GameServer.start(), which
 * is started once for the class, and checks each of its gates. Every test gets fresh app state in
 * freshProcess and loses its windows in closeWindows. The helpers build activities by hand, pass
 * results between them through their shadows, and run the main looper until a condition holds.
 * Time in the foreground is simulated by moving the wall clock, then pausing and resuming the main
 * screen, whose resume check signedInMain switches on.
 */
package cn.evrizo.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowChoreographer;

import cn.evrizo.raise_chicken_lib.fragment.QuaraNexFragment;
import cn.evrizo.raise_chickens.ui.setting.UserSettingFragment;
import app.sdk.core.wechat.WXEntryActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import com.chicken.happygifts.R;
import com.client.app.login.LoginManager;
import edus6.olnrkk9.big3.privacy.PrivacyActivity;
import server.GameServer;
import start.AppStart;

/**
 * The start (splash, privacy, WeChat sign-in, real name, teenager notice, first tab) and its gates: the privacy refusal, a wrong ID number, the teenager lock and
 * the anti-addiction notice after time in the foreground.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChickenApplication.class)
public class StartChainTest {

    @BeforeClass
    public static void startServer() {
        GameServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        // Each test is a new process, but AdManager initialises MMKV and ARouter keeps its context once per JVM:
        // point them at this test's app.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // mContext is a private static field, so it is reached by reflection and set with a null
        // target object.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // This runs only after MMKV and ARouter point at this test's application, so whatever
        // startProcess sets up sees the current context.
        AppStart.startProcess(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeWindows() throws Exception {
        // The windows go with the process: a late answer from the stand-in then lays out nothing in the next test.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        for (View root : AppStart.windows()) {
            // The boolean asks for immediate removal rather than a deferred one, so the roots are
            // gone before the next test begins.
            global.getClass().getMethod("removeView", View.class, boolean.class).invoke(global, root, true);
        }
    }

    @Test
    public void startShowsSplashThenFirstTab() throws Exception {
        // The feed page floats a red packet forever: frames come as the clock moves, not at once.
        ShadowChoreographer.setPaused(true);
        // With frames paused, each frame waits for 16 ms of looper time, so the idleFor steps in
        // settle advance animations in bounded amounts.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        AppStart.installWeChat(RuntimeEnvironment.getApplication());
        ActivityController<RaiseChickenMainActivity> main = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup();
        CustomSplashActivity splash = openSplash(main.get());
        // The splash starts the privacy page for a result; the shadow hands back that request so
        // the page can be built from its own intent.
        IntentForResult privacy = shadowOf(splash).getNextStartedActivityForResult();
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, privacy.intent).setup().get();
        page.findViewById(R.id.tv_positive).performClick();
        // Activities built separately do not pass results to each other, so the privacy page's
        // result code and data are handed to the splash through its shadow.
        shadowOf(splash).receiveResult(privacy.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        settle(() -> splash.findViewById(R.id.btn_wx_login).getVisibility() == View.VISIBLE);

        splash.findViewById(R.id.cb_privacy).performClick();
        splash.findViewById(R.id.btn_wx_login).performClick();
        // WXEntryActivity is built with the intent from AppStart.weChatAnswer carrying the code
        // wx-code-1, as if WeChat had returned to the app.
        Robolectric.buildActivity(WXEntryActivity.class, AppStart.weChatAnswer("wx-code-1")).setup();
        // The real-name dialog carries the tag anti-addiction; the test waits for it because it
        // appears only after the sign-in has been processed.
        settle(() -> findDialog(splash, "anti-addiction") != null);
        DialogFragment realName = findDialog(splash, "anti-addiction");
        type(realName, R.id.et_name, "张三");
        type(realName, R.id.et_id_card, "11010519491231002X");
        // Confirming a well-formed ID number lets the flow go on to the teenager notice, unlike
        // the short number in wrongIdNumberKeepsTheRealNameDialog.
        view(realName, R.id.tv_confirm).performClick();
        settle(() -> findDialog(splash, "teenager_entry") != null);
        view(findDialog(splash, "teenager_entry"), R.id.tv_know).performClick();
        // Pressing the notice's button ends the start chain, and the splash finishes itself.
        settle(splash::isFinishing);

        // Bringing the main screen back to the front lets it put the first tab, QuaraNexFragment,
        // in its container.
        main.resume();
        settle(() -> main.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof QuaraNexFragment);
        // The entered ID number is kept in the default MMKV store under ID_CARD_NUMBER; with an
        // empty default, a missing value fails the comparison.
        assertEquals("11010519491231002X", MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER", ""));

        // the settings tab; its teenager row (channel "0") opens the status page through ARouter's route index
        click(main.get().findViewById(R.id.bottom_tab_view), "设置");
        settle(() -> main.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof UserSettingFragment);
        View list = main.get().findViewById(R.id.recyclerView);
        // Robolectric does not lay the list out by itself; measuring it and laying it out at 1080
        // by 1920 pixels makes the RecyclerView create rows for the text search to find.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        click(list, "青少年模式");
        // The intent is read from the application's shadow because that is the context ARouter was
        // given in freshProcess.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Intents queued before the wanted one are skipped; the loop stops at the first
        // TeenagersOpenStatusActivity intent, or at null when the queue runs out, which then fails
        // the assertion.
        while (next != null && !TeenagersOpenStatusActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
    }

    @Test
    public void refusingPrivacyExits() {
        ActivityController<RaiseChickenMainActivity> main = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup();
        CustomSplashActivity splash = openSplash(main.get());
        IntentForResult privacy = shadowOf(splash).getNextStartedActivityForResult();
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, privacy.intent).setup().get();
        // Refusing once does not close the page; it switches to a second panel, ll_content_2,
        // which holds the exit button.
        page.findViewById(R.id.tv_negative).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_content_2).getVisibility());
        page.findViewById(R.id.tv_exit_app).performClick();
        // Exiting leaves RESULT_CANCELED as the page's result code, which is then handed to the
        // splash with no data.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        shadowOf(splash).receiveResult(privacy.intent, Activity.RESULT_CANCELED, null);
        // Idling runs whatever the splash posted in reply to the result before the finishing
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertTrue(main.get().isFinishing());
        // After a refusal the privacy flag must stay unset.
        assertFalse(PrivacyActivity.hasShownPrivacy(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void wrongIdNumberKeepsTheRealNameDialog() {
        // With privacy recorded as agreed, the test builds the splash on its own and calls
        // showSplash, going through neither the main screen nor the privacy page.
        agreedBefore();
        CustomSplashActivity splash = Robolectric.buildActivity(CustomSplashActivity.class).setup().get();
        splash.showSplash();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment realName = findDialog(splash, "anti-addiction");
        type(realName, R.id.et_name, "张三");
        // Six digits, against the eighteen characters of the numbers accepted elsewhere in this
        // class; confirming it must neither close the dialog nor store anything.
        type(realName, R.id.et_id_card, "123456");
        view(realName, R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(realName.isAdded());
        // With an empty default, isEmpty holds whether the key is absent or stored as empty text.
        assertTrue(MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER", "").isEmpty());
    }

    @Test
    public void destroyedSplashIgnoresLaterLoginResults() {
        agreedBefore();
        ActivityController<CustomSplashActivity> controller = Robolectric.buildActivity(CustomSplashActivity.class).setup();
        // The status view is taken before the splash is destroyed; the view stays readable
        // afterwards, so any late write to it would show up.
        TextView status = controller.get().findViewById(R.id.tv_status);
        controller.destroy();
        LoginManager.getInstance().notifyLoginFailed("登陆取消,没有微信");
        shadowOf(Looper.getMainLooper()).idle();

        // The retry prompt is the text the failure message would lead to; its absence shows that
        // the destroyed splash no longer reacts.
        assertNotEquals("微信登录失败, 点击重试", status.getText().toString());
    }

    @Test
    public void teenagerLockAfterFortyMinutesInTheForeground() {
        agreedBefore();
        // A stored teenager password is the condition this test sets up for the lock.
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        ActivityController<RaiseChickenMainActivity> main = signedInMain();
        // 39 minutes stays under the forty in the test name, so there is no lock yet; the next
        // minute reaches the mark.
        useFor(main, Duration.ofMinutes(39));
        assertNull(findDialog(main.get(), "teenagerModeTips"));
        useFor(main, Duration.ofMinutes(1));

        DialogFragment lock = findDialog(main.get(), "teenagerModeTips");
        assertNotNull(lock);
        // Closing the lock leads to TeenagersOpenStatusActivity, and earlier queued intents are
        // skipped as in the first test.
        view(lock, R.id.tv_close_teenager_mode).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        while (next != null && !TeenagersOpenStatusActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main.get()).getNextStartedActivity();
        }
        assertNotNull(next);
        // getIntExtra defaults to 0 here, so a missing status extra fails just as a wrong one
        // does.
        assertEquals(1, next.getIntExtra("status", 0));
    }

    @Test
    public void antiAddictionNoticeForAMinorAfterThreeHours() {
        agreedBefore();
        // An ID number the test treats as a minor's, stored the way the real-name step stores it.
        MMKV.defaultMMKV().encode("ID_CARD_NUMBER", "110105201501010013");
        ActivityController<RaiseChickenMainActivity> main = signedInMain();
        // 179 minutes stays under three hours; two more minutes pass the mark.
        useFor(main, Duration.ofMinutes(179));
        assertNull(findDialog(main.get(), "antiAddictionTips"));
        useFor(main, Duration.ofMinutes(2));

        assertNotNull(findDialog(main.get(), "antiAddictionTips"));
        // The notice comes alone; the teenager lock must not be shown with it.
        assertNull(findDialog(main.get(), "teenagerModeTips"));
    }

    // ---- helpers ----

    /** The main screen of a signed-in user after the splash: the foreground observer runs, resume checks are on. */
    private static ActivityController<RaiseChickenMainActivity> signedInMain() {
        // A successful start is reported to the login manager before the screen is built, so the
        // screen comes up signed in.
        LoginManager.getInstance().notifyInitResult(true, null);
        ActivityController<RaiseChickenMainActivity> main = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup();
        // The flag is set after setup, so the first resume during setup runs no check; only the
        // resumes in useFor do.
        main.get().resumeCheckEnabled = true;
        return main;
    }

    /** The user stays in the app for the given time, then comes back to the main screen from another page. */
    private static void useFor(ActivityController<RaiseChickenMainActivity> main, Duration time) {
        // The wall clock moves to the current uptime plus the span, while uptime itself stays as
        // it is.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + time.toMillis());
        // Pausing and then resuming stands for coming back to the main screen; the idle lets any
        // dialog posted by the resume check be added.
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CustomSplashActivity openSplash(Activity main) {
        // The main screen must already have started the splash; the intent is checked and then
        // reused, so the splash gets the extras it was sent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomSplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CustomSplashActivity.class, intent).setup().get();
    }

    /** Clicks the clickable view around the text. */
    private static void click(View root, String text) {
        // findViewsWithText needs an ArrayList, hence the cast; with FIND_VIEWS_WITH_TEXT it
        // matches views whose text contains the given text, and only the first match is used, so
        // no match fails with an index error.
        List<View> found = new ArrayList<>();
        root.findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        // The matched text view may not be clickable itself, so the loop climbs its parents to the
        // row or tab that handles the click.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // 100 ms of looper time lets the click's posted work and short animations run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void agreedBefore() {
        // Writes the flag through the app's preference helper, as if privacy had been agreed in an
        // earlier run.
        vch.qqf.common.utils.QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
    }

    private static DialogFragment findDialog(FragmentActivity activity, String tag) {
        // Returns null when no fragment has the tag; a non-dialog fragment under that tag would
        // fail the cast.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static View view(DialogFragment dialog, int id) {
        // Looks in the fragment's own view first and then in the dialog's window, so it works
        // whether the layout came from onCreateView or was set on the Dialog.
        View v = dialog.getView() != null ? dialog.getView().findViewById(id) : null;
        return v != null ? v : dialog.getDialog().findViewById(id);
    }

    private static void type(DialogFragment dialog, int id, String text) {
        ((EditText) view(dialog, id)).setText(text);
    }

    /** Runs the main looper until done (background requests to the stand-in answer meanwhile). */
    private static void settle(BooleanSupplier done) {
        // At most 300 rounds of 100 ms of looper time plus 20 ms of real sleep, which gives about
        // 30 s of app time and 6 s of wall time before giving up.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The real sleep gives background threads, such as calls to the game server, time
                // to answer and post back to the main thread.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs anything posted in the final round; the assertion fails if the
        // condition never held.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
