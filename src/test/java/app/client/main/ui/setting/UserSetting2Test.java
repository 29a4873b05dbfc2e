/*
 * Checks the tap counter on the settings screen's logo: six clicks start nothing and the seventh
 * starts TestActivity. Robolectric records started intents, so getNextStartedActivity shows
 * whether a click launched anything.
 */
package app.client.main.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.client.main.R;
import app.sdk.core.debug.TestActivity;
import cn.evrizo.raise_chickens.ChickenApplication;

/** The other settings screen: seven quick taps on its logo, and only seven, open the debug page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChickenApplication.class)
public class UserSetting2Test {

    @Test
    public void sevenTapsOnTheLogoOpenTheDebugPage() {
        UserSettingActivity2 settings = Robolectric.buildActivity(UserSettingActivity2.class).setup().get();
        // Idle first so work that setup posted to the main looper is done before the taps start.
        shadowOf(Looper.getMainLooper()).idle();
        View logo = settings.findViewById(R.id.iv_logo);
        for (int i = 0; i < 6; i++) {
            logo.performClick();
        }
        // Null proves the first six taps started nothing, so the next recorded intent can only
        // come from the seventh.
        assertNull(shadowOf(settings).getNextStartedActivity());
        logo.performClick();
        assertEquals(TestActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
