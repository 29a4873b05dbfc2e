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
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;
import chicken.db.ChickenOpenHelper;
import chicken.db.ChickenRecordStore;
import vch.qfq.raise_chicken_lib.R;

/** The farm ledger tab (QFQ_FEEDCHICK_FARM): the reference template seeded, today's totals shown. */
@RunWith(RobolectricTestRunner.class)
public class FarmLedgerPageTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ChickenRecordStore.getInstance().setSession(new DaoMaster(new ChickenOpenHelper(RuntimeEnvironment.getApplication(), "ledger-page.db").getWritableDb()).newSession());
    }

    @Test
    public void ledgerPageSeedsTheTemplateAndShowsTotals() throws Exception {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ProductionRecordsIndexFragment page = ProductionRecordsIndexFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        android.widget.TextView alive = page.getView().findViewById(R.id.tv_total_alive);
        for (int i = 0; i < 100 && !"50只".equals(alive.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("50只", alive.getText().toString());
        assertEquals("0只", ((android.widget.TextView) page.getView().findViewById(R.id.tv_egg)).getText().toString());
    }

}
