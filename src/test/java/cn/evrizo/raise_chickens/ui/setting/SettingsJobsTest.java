/*
 * Checks the rows of UserSettingActivity against the game server from GameServer.start(). Before
 * each test, setUp starts the server, reports a successful start to the login manager and builds a
 * fresh screen. row finds a row by its exact title after forcing a layout, and tap clicks that row
 * and returns the intent it started. The update check is awaited in real time, because its answer
 * comes from the server.
 */
package cn.evrizo.raise_chickens.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.app.login.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import cn.evrizo.raise_chickens.ChickenApplication;
import com.chicken.happygifts.R;
import com.ixrenix.app.web.WebActivity;
import edus6.olnrkk9.big3.settings.PermissionActivity;
import server.GameServer;

/** The settings screen: each row opens what it names; the version row checks for an update. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChickenApplication.class)
public class SettingsJobsTest {

    private UserSettingActivity settings;

    @Before
    public void setUp() {
        GameServer.start();
        LoginManager.getInstance().notifyInitResult(true, null);
        settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(String title) {
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        // A layout at 1080 by 1920 makes the RecyclerView bind its rows; only rows that fit on
        // that screen exist as children to search.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            TextView info = item.findViewById(com.ixrenix.app.R.id.infoTv);
            // Titles must match exactly; rows whose infoTv holds other text are passed over.
            if (title.equals(info.getText().toString())) {
                return item;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private Intent tap(String title) {
        row(title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This is null when the click started nothing, and the caller's getComponent would then
        // throw.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreens() {
        Intent permission = tap("隐私权限管理");
        assertEquals(PermissionActivity.class.getName(), permission.getComponent().getClassName());

        Intent privacy = tap("隐私政策");
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        String url = privacy.getStringExtra("ext_webView_from_url");
        // The privacy URL must begin with the server's base address, the page path and its r query
        // parameter; the URL itself serves as the failure message.
        assertTrue(url, url.startsWith(GameServer.start() + "page/help/privacy_protocol?r="));

        Intent agreement = tap("用户协议");
        assertTrue(agreement.getStringExtra("ext_webView_from_url").contains("page/help/protocol?r="));

        Intent feedback = tap("联系客服");
        // endsWith means the feedback list address carries nothing after the path.
        assertTrue(feedback.getStringExtra("ext_webView_from_url").endsWith("page/help/feedbacklist"));
        // the feedback page carries its toolbar config
        assertTrue(feedback.getStringExtra("ext_webView_pageconfig").contains("联系客服"));
    }

    @Test
    public void versionRowShowsTheVersionAndOffersTheServersNewerOne() throws InterruptedException {
        View version = row("当前版本");
        TextView more = version.findViewById(R.id.moreTv);
        assertTrue(more.getText().toString().startsWith("V"));

        version.performClick();
        // The update check asks the server first, so the dialog is awaited in real time.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("检测到新版本", ((TextView) dialog.findViewById(app.sdk.core.R.id.titleTv)).getText().toString());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Ten seconds of wall time, checked every 10 ms, idling the main looper each time so
        // posted answers are handled.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void permissionScreenWithoutEntriesShowsTheBlankPage() {
        // A null list of permission entries is the empty case; the screen still builds its list
        // view but shows the blank layout.
        PermissionActivity.setPermissionItems(null);
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(com.sample.app.R.id.layout_blank).getVisibility());
        assertNotNull(screen.findViewById(com.sample.app.R.id.rv_list));
    }
}
