/*
 * Hosts two chicken-record fragments in a bare FragmentActivity and checks what they show once
 * their loads finish. Before each test MMKV is initialised and the shared ChickenRecordStore gets
 * a greenDAO session on ledger-page.db. The ledger test polls until the page shows 50 alive and 0
 * eggs. It then commits a shack on the add screen and polls until the page's list holds two rows.
 * The guide test polls for three list rows, clicks the second and reads the URL extra of the
 * activity that click starts.
 */
package cn.evrizo.raise_chicken_lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.VerifyLocalHtmlFragment;
import chicken.db.ChickenOpenHelper;
import chicken.db.ChickenRecordStore;
import vch.qfq.raise_chicken_lib.R;

/**
 * The tabs shown in review: the farm ledger (QFQ_FEEDCHICK_FARM) with the reference template seeded, today's
 * totals shown and a new shack listed; the farming guide (QFQ_FEEDCHICK_GUIDE) opening a local page.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmLedgerPageTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The session is set on the singleton store before any fragment exists, which ties
        // everything the test reads through the store to this database file.
        ChickenRecordStore.getInstance().setSession(new DaoMaster(new ChickenOpenHelper(RuntimeEnvironment.getApplication(), "ledger-page.db").getWritableDb()).newSession());
    }

    @Test
    public void ledgerPageSeedsTheTemplateAndShowsTotals() throws Exception {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ProductionRecordsIndexFragment page = ProductionRecordsIndexFragment.newInstance();
        // commitNow adds the fragment synchronously, so getView is non-null right away, although
        // the values it shows arrive later.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        android.widget.TextView alive = page.getView().findViewById(R.id.tv_total_alive);
        // Polls up to 100 rounds, each a 20 ms sleep followed by idling the main looper. The sleep
        // gives work running off the main thread time to finish, and the idle delivers whatever it
        // posted back. The loop gives up after about two seconds, and the assertion below then
        // reports a wrong value.
        for (int i = 0; i < 100 && !"50只".equals(alive.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("50只", alive.getText().toString());
        assertEquals("0只", ((android.widget.TextView) page.getView().findViewById(R.id.tv_egg)).getText().toString());

        // The add screen's ADD_NEW_CHICKEN_SHACK event has the page reload its list.
        CreateChickenShackActivity add = Robolectric.buildActivity(CreateChickenShackActivity.class).setup().get();
        ((android.widget.EditText) add.findViewById(R.id.et_shack_name)).setText("一号鸡舍");
        ((android.widget.EditText) add.findViewById(R.id.et_chick_count)).setText("120");
        // A second of clock time before the tap keeps it clear of any click guard started when the
        // add screen opened.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        add.findViewById(R.id.tv_commit).performClick();
        androidx.recyclerview.widget.RecyclerView list = page.getView().findViewById(R.id.rv_content);
        // Two rows are awaited after the commit because the test expects the page to list one row
        // before the new shack is added.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void guidePageOpensTheChosenLocalPage() throws Exception {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        VerifyLocalHtmlFragment page = VerifyLocalHtmlFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        androidx.recyclerview.widget.RecyclerView list = page.getView().findViewById(R.id.rv_content);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list has to be measured and laid out by hand before findViewHolderForAdapterPosition
        // can return a holder; measure(0, 0) passes unspecified specs and 1080 by 1920 leaves room
        // for the first rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Position 1 is the second row; its click is expected to start an activity whose
        // ext_webView_from_url extra names a bundled asset page.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("file:///android_asset/chicken_verify/feeding.html",
                shadowOf(host).getNextStartedActivity().getStringExtra("ext_webView_from_url"));
    }

}
