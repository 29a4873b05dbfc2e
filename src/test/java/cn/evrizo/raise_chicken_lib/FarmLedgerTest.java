/*
 * Tests the chicken ledger through the ChickenRecordStore singleton and the screens that write to
 * it, all under Robolectric. Before each test, setUp initialises MMKV and gives the store a
 * greenDAO session on ledger-test.db. Screen tests fill EditTexts and tap a commit view one second
 * of looper time after the previous event, then poll the main looper until the activity is
 * finishing. Store tests insert ChickenFactoryRecord and ChickenBreedRecord rows directly and read
 * the results back. Toast text is read through ShadowToast after the main looper has been idled.
 */
package cn.evrizo.raise_chicken_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment.MyShackDialogFragment;
import chicken.db.ChickenOpenHelper;
import chicken.db.ChickenRecordStore;
import vch.qfq.raise_chicken_lib.R;

/** The farm ledger: shacks, daily records and today's totals, on the app's greenDAO store. */
@RunWith(RobolectricTestRunner.class)
public class FarmLedgerTest {

    /**
     * The instance is fetched once per test object; setUp gives it its session before any test
     * body runs.
     */
    private final ChickenRecordStore store = ChickenRecordStore.getInstance();
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        // The session must be in place before any screen or store call, because every read and
        // write below goes through the store.
        store.setSession(new DaoMaster(new ChickenOpenHelper(context, "ledger-test.db").getWritableDb()).newSession());
    }

    /** Runs the main looper until the screen's IO task has posted its result. */
    private static void awaitIo(android.app.Activity activity) throws InterruptedException {
        // Stops as soon as the activity is finishing, or after 100 rounds of 20 ms, about two
        // seconds. It never fails by itself, so each caller asserts the outcome it expects
        // afterwards.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The text of the last toast the app showed (utilcode's ToastUtils posts it). */
    private static String lastToast() {
        // Idling first shows a toast that was posted to the main looper but has not run yet.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast built with a custom view can have no shadow text; the fallback reads the
        // standard android.R.id.message TextView from that view and returns null if there is none.
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            android.widget.TextView view = toast.getView().findViewById(android.R.id.message);
            text = view == null ? null : view.getText().toString();
        }
        return text;
    }

    /** Taps like a user: a second apart, past the app's double-click guard. */
    private static void click(android.app.Activity activity, int id) {
        // With one second of clock time before every tap, two taps made in a row are never less
        // than a second apart.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void addShackScreenSavesAndRefusesEmptyOrDuplicateNames() throws Exception {
        CreateChickenShackActivity screen = Robolectric.buildActivity(CreateChickenShackActivity.class).setup().get();
        click(screen, R.id.tv_commit);
        assertEquals(context.getString(R.string.commit_info_tips), lastToast());

        // The name is typed with spaces around it; the assertion below expects the saved name
        // without them.
        type(screen, R.id.et_shack_name, " 一号鸡舍 ");
        type(screen, R.id.et_chick_count, "120");
        click(screen, R.id.tv_commit);
        awaitIo(screen);
        assertTrue(screen.isFinishing());
        ChickenFactoryRecord saved = store.listFactoryRecords().get(0);
        assertEquals("一号鸡舍", saved.getName());
        assertEquals(120L, (long) saved.getSurvivalCount());

        CreateChickenShackActivity again = Robolectric.buildActivity(CreateChickenShackActivity.class).setup().get();
        type(again, R.id.et_shack_name, "一号鸡舍");
        type(again, R.id.et_chick_count, "5");
        // validateInput(true) is called directly instead of tapping commit; with the same name
        // already stored it must return false and toast the duplicate-name error.
        assertFalse(again.validateInput(true));
        assertEquals(context.getString(R.string.shack_name_error_toast), lastToast());
        // The refused duplicate leaves the count at the one shack saved above.
        assertEquals(1, store.listFactoryRecords().size());
    }

    @Test
    public void dailyRecordScreenAddsThenEditsAndSyncsTheShack() throws Exception {
        Intent add = recordIntentForNewShack("二号鸡舍", 100L);
        // recordIntentForNewShack always puts the inserted row id, so the 0 default is only a
        // fallback.
        long id = add.getLongExtra("factoryId", 0);
        // The test expects the typed feed of 3.456 to be saved as 3.46, two decimals, and the
        // shack's survival count to move from 100 to the record's alive count of 98.
        commitDailyRecord(add, "98", "3.456", "80", "2");
        ChickenBreedRecord record = store.findLatestBreedRecord(id);
        assertEquals(3.46, record.getFeedAmount(), 0);
        assertEquals(98L, (long) store.findFactoryRecord(id).getSurvivalCount());

        // The copied intent keeps factoryName and factoryId and adds the saved record as data;
        // committing is then expected to change that record in place, leaving one record and the
        // shack at 97.
        Intent edit = new Intent(add).putExtra("data", record);
        CreateChickenShackRecordActivity editor = Robolectric.buildActivity(CreateChickenShackRecordActivity.class, edit).setup().get();
        type(editor, R.id.et_alive_count, "97");
        click(editor, R.id.tv_commit);
        awaitIo(editor);
        assertEquals(1, store.listBreedRecords(id).size());
        assertEquals(97L, (long) store.findFactoryRecord(id).getSurvivalCount());
    }

    @Test
    public void dailyRecordScreenRoundsAHalfHundredthOfFeedUp() throws Exception {
        Intent add = recordIntentForNewShack("四号鸡舍", 50L);
        commitDailyRecord(add, "50", "1.005", "40", "0");
        // As a double, 1.005 lies just below 1.005, so rounding the double to two places half up
        // would give 1.00; the expected 1.01 is the half-up rounding of the decimal as it was
        // typed.
        assertEquals(1.01, store.findLatestBreedRecord(add.getLongExtra("factoryId", 0)).getFeedAmount(), 0);
    }

    /** A new shack of this name and size, and the daily-record screen's intent for it. */
    private Intent recordIntentForNewShack(String name, long birds) {
        // The shack is inserted directly with hide 0 and the current time, and the returned row id
        // becomes the factoryId extra the daily-record screen reads.
        ChickenFactoryRecord shack = new ChickenFactoryRecord();
        shack.setName(name);
        shack.setSurvivalCount(birds);
        shack.setHide((short) 0);
        shack.setCreateTime(System.currentTimeMillis());
        long id = store.insertFactoryRecord(shack);
        return new Intent(context, CreateChickenShackRecordActivity.class)
                .putExtra("factoryName", name).putExtra("factoryId", id);
    }

    /** Opens the daily-record screen, fills in its four fields and commits them. */
    private static void commitDailyRecord(Intent intent, String alive, String loss, String eggs, String died)
            throws InterruptedException {
        // The intent supplies the shack's name and id; the four values are passed as strings, the
        // way a user would type them.
        CreateChickenShackRecordActivity screen = Robolectric.buildActivity(CreateChickenShackRecordActivity.class, intent).setup().get();
        type(screen, R.id.et_alive_count, alive);
        type(screen, R.id.et_loss, loss);
        type(screen, R.id.et_egg, eggs);
        type(screen, R.id.et_died, died);
        click(screen, R.id.tv_commit);
        awaitIo(screen);
    }

    @Test
    public void todaysTotalsSkipHiddenAndRoundEachFeedHalfUp() {
        // Formatting the current time as yyyy/MM/dd and parsing that back gives local midnight,
        // the start of the day the totals cover.
        long today = TimeUtils.string2Millis(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd"), "yyyy/MM/dd");
        long[] alive = {40, 60};
        double[] feed = {0.125, 1.5};
        for (int i = 0; i < 2; i++) {
            ChickenFactoryRecord shack = new ChickenFactoryRecord();
            shack.setName("舍" + i);
            shack.setSurvivalCount(alive[i]);
            shack.setHide((short) 0);
            shack.setCreateTime(today);
            long id = store.insertFactoryRecord(shack);
            ChickenBreedRecord r = new ChickenBreedRecord();
            r.setFactoryId(id);
            // Each record is stamped one hour after midnight, so it falls inside today.
            r.setRecordTime(today + 3600_000L);
            r.setSurvivalCount(alive[i]);
            r.setFeedAmount(feed[i]);
            r.setEggCount(10L);
            r.setDeadCount(1L);
            r.setHide((short) 0);
            store.insertBreedRecord(r);
        }
        // A hidden shack with 500 birds and no records; counting it would make the alive total 600
        // instead of 100.
        ChickenFactoryRecord hidden = new ChickenFactoryRecord();
        hidden.setName("隐藏");
        hidden.setSurvivalCount(500L);
        hidden.setHide((short) 1);
        hidden.setCreateTime(today);
        store.insertFactoryRecord(hidden);

        // Expected totals: alive 40 + 60 = 100, eggs 10 + 10 = 20, dead 1 + 1 = 2, with the hidden
        // shack adding nothing.
        VerifyIndexBean totals = store.buildVerifyIndex();
        assertEquals(100L, totals.getTotalAliveCount());
        assertEquals(20L, totals.getTodayEggCount());
        assertEquals(2L, totals.getTodayDeadCount());
        // 0.125 is rounded to 0.13 before 1.5 is added.
        assertEquals(1.63, totals.getTodayConsumeFeed(), 0);
    }

    @Test
    public void myShacksDialogHidesAShack() throws Exception {
        ChickenFactoryRecord shack = new ChickenFactoryRecord();
        shack.setName("三号鸡舍");
        shack.setSurvivalCount(30L);
        shack.setHide((short) 0);
        shack.setCreateTime(System.currentTimeMillis());
        long id = store.insertFactoryRecord(shack);

        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        MyShackDialogFragment dialog = new MyShackDialogFragment();
        boolean[] changed = new boolean[1];
        // The lambda cannot assign a local variable, so it writes into a one-element array that
        // the loop below polls.
        dialog.setCallback(c -> changed[0] = c);
        dialog.show(host.getSupportFragmentManager(), "myShack");
        androidx.recyclerview.widget.RecyclerView list = null;
        // Re-reads the list on every round because the dialog only exists once the fragment
        // transaction from show has run; the loop stops when the adapter has at least one row.
        for (int i = 0; i < 100 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list = dialog.getDialog() == null ? null : dialog.getDialog().findViewById(R.id.rv_content);
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Row 0 is expected to be the shack inserted above; its hide checkbox is tapped before
        // sure.
        android.widget.CheckBox hide = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_hide_shack);
        hide.performClick();
        // The second of clock time keeps the sure tap clear of the checkbox tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        for (int i = 0; i < 100 && !changed[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(changed[0]);
        // After sure, the shack is stored with hide 1 and the total survival count is expected at
        // 0, so its 30 birds are left out of the total.
        assertEquals(1, (int) store.findFactoryRecord(id).getHide());
        assertEquals(0L, store.getTotalSurvivalCount());
    }

    @Test
    public void aShackReadWithANullHideStillSaves() {
        // what the DAO builds from a row whose HIDE is NULL
        ChickenFactoryRecord shack = new ChickenFactoryRecord(null, "鸡舍2", 8L, null, System.currentTimeMillis());
        // A null hide, as set in the constructor call above, must survive an insert followed by an
        // update, and it is expected to read back as 0.
        long id = store.insertFactoryRecord(shack);
        shack.setSurvivalCount(9L);
        store.updateFactoryRecord(shack);
        assertEquals(9L, (long) store.findFactoryRecord(id).getSurvivalCount());
        assertEquals(0, store.findFactoryRecord(id).getHide());
    }

    @Test
    public void referenceTemplateIsSeededOnce() {
        // Two calls in a row check that seeding runs once: the second call adds no second template
        // shack.
        store.initDefaultData(context);
        store.initDefaultData(context);
        List<ChickenFactoryRecord> shacks = store.listFactoryRecords();
        assertEquals(1, shacks.size());
        assertEquals("参考模板1", shacks.get(0).getName());
        // Six days are seeded, the second one hidden.
        assertEquals(5, store.listBreedRecords(shacks.get(0).getId()).size());
        // The latest record is expected to be one of the visible seeded days.
        assertNotNull(store.findLatestBreedRecord(shacks.get(0).getId()));
    }
}
