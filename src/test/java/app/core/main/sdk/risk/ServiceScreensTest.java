/*
 * Checks two gates: the forced start of the risk notice launches nothing while the server has not
 * switched the user off, and the debug page stays on its password prompt when the password is
 * wrong.
 */
package app.core.main.sdk.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.sdk.core.R;
import app.sdk.core.debug.TestActivity;
import cn.evrizo.raise_chickens.ChickenApplication;

/** The gates of the service screens stay in force. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChickenApplication.class)
public class ServiceScreensTest {

    @Test
    public void riskNoticeStaysAwayWhileTheServerHasNotSwitchedTheUserOff() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RiskAlertActivity.startForced(home);
        // No recorded intent means startForced held back from starting the notice.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void debugPageShowsNothingForAWrongPassword() {
        TestActivity page = Robolectric.buildActivity(TestActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.edit_pwd)).setText("123456");
        page.findViewById(R.id.btn_positive).performClick();
        // The password field still visible and the app info still empty show the page did not
        // unlock.
        assertEquals(View.VISIBLE, page.findViewById(R.id.edit_pwd).getVisibility());
        assertEquals("", ((TextView) page.findViewById(R.id.tv_app_info)).getText().toString());
    }
}
