/*
 * Builds the user centre tab on a bare FragmentActivity the way the home screen would, then clicks
 * menu rows by title and checks which activity each one starts. open finds a row in the
 * RecyclerView by the text of its infoTv, clicks it and returns the intent Robolectric recorded.
 * GameServer is started and LoginManager told that init succeeded before the menu is built.
 */
package app.module.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.client.app.login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.image.CoinViewModel;
import app.module.FeedFragmentModule;
import app.module.main.R;
import cn.evrizo.raise_chickens.ChickenApplication;
import com.ixrenix.app.web.PolicyRevokeActivity;
import com.ixrenix.app.web.WebActivity;
import edus6.olnrkk9.big3.settings.PermissionActivity;
import server.GameServer;

/** The user centre tab ("QFQ_MINE"): each row of the menu opens what it names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChickenApplication.class)
public class UserCenterTest {

    @Test
    public void rowsOpenTheirPages() {
        GameServer.start();
        LoginManager.getInstance().notifyInitResult(true, null);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // What the home screen does after the start (BaseHomeActivity), and the tab's module.
        CoinViewModel.getInstance().buildMenu(home);
        home.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new FeedFragmentModule().createFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(WebActivity.class.getName(), open(home, "提现明细").getComponent().getClassName());
        assertEquals(PolicyRevokeActivity.class.getName(), open(home, "隐私政策").getComponent().getClassName());
        assertEquals(PermissionActivity.class.getName(), open(home, "隐私权限管理").getComponent().getClassName());
        Intent protocol = open(home, "用户协议");
        // For the protocol row only the URL extra is checked: it must point at the protocol help
        // page.
        assertTrue(protocol.getStringExtra("ext_webView_from_url").contains("page/help/protocol"));
    }

    private static Intent open(FragmentActivity home, String title) {
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // A RecyclerView creates no rows until it is measured and laid out; a 1080 by 1920 layout
        // gives it room to bind the visible rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Only rows laid out in that area are searched, so a row below 1920 pixels would not be
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.infoTv)).getText().toString())) {
                row.performClick();
                return shadowOf(home).getNextStartedActivity();
            }
        }
        // No laid-out row had the title, so the test fails with the title named.
        throw new AssertionError("no row " + title);
    }
}
