/*
 * Opens UpdateDialog over a bare Robolectric activity with an UpdateModel whose must flag selects
 * an optional (0) or mandatory (1) update. The tests drive the dialog only through its buttons.
 * They read the results from the activity's shadow, which holds the started service intent and its
 * appurl extra, and from the dialog's showing state, the button text and visibility, and the
 * application's broadcast list. Each test builds its own activity and dialog, so nothing carries
 * from one test to the next.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.core.module.update.bean.UpdateModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.sdk.core.R;
import edus6.olnrkk9.big3.service.ApkDownloadService;

/** The update prompt: upgrading starts the APK download; declining a mandatory update exits. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    /**
     * Only must changes between tests; version, content and APK URL stay fixed so the assertions
     * can compare the message text and the appurl extra against them.
     */
    private UpdateModel update(int must) {
        UpdateModel model = new UpdateModel();
        model.setMust(must);
        model.setVersion("9.9.9");
        model.setContent("修复问题");
        model.setApk("http://127.0.0.1:1/app.apk");
        return model;
    }

    @Test
    public void upgradeStartsTheDownloadServiceWithTheApkUrl() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateDialog dialog = new UpdateDialog(activity, update(0));
        dialog.show();
        assertEquals("修复问题", ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());

        // The service start is read straight after the click without idling the looper, so the
        // test expects the click to start it synchronously.
        dialog.findViewById(R.id.positiveButton).performClick();

        // getNextStartedService pops the recorded intent, so a later call returns the next one or
        // null.
        Intent started = shadowOf(activity).getNextStartedService();
        assertNotNull(started);
        assertEquals(ApkDownloadService.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/app.apk", started.getStringExtra("appurl"));
        // an optional update closes at once
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mandatoryUpdateHidesDeclineAndStaysOpenWhileDownloading() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateDialog dialog = new UpdateDialog(activity, update(1));
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());

        Button positive = dialog.findViewById(R.id.positiveButton);
        // Both taps run back to back on the main thread with no looper time between them.
        positive.performClick();
        positive.performClick();

        assertTrue(dialog.isShowing());
        assertEquals("正在下载更新...", positive.getText().toString());
        // a second tap starts no second download
        assertNotNull(shadowOf(activity).getNextStartedService());
        // The pop above took the one recorded start, so null here means the second tap recorded no
        // other intent.
        assertEquals(null, shadowOf(activity).getNextStartedService());
    }

    @Test
    public void decliningAMandatoryUpdateBroadcastsExit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateDialog dialog = new UpdateDialog(activity, update(1));
        dialog.show();

        dialog.findViewById(R.id.negativeButton).performClick();
        // Idling the main looper lets anything the click posted run before the broadcasts are
        // read.
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.isShowing());
        boolean exit = false;
        // The loop only needs one EXIT_APP action somewhere in the application's broadcast list,
        // in any position.
        for (Intent sent : shadowOf(activity.getApplication()).getBroadcastIntents()) {
            exit |= "EXIT_APP".equals(sent.getAction());
        }
        assertTrue(exit);
    }
}
