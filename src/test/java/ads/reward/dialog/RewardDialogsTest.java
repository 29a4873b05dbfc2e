/*
 * Drives the coin and gift dialog activities through Robolectric and checks their texts and their
 * timed closing. It also checks that AdLauncher.loadAd reports a failure when it gets no info, and
 * that both dialogs finish right away when started without data. Closing is read from isFinishing
 * after the main looper is advanced past each dialog's time.
 */
package ads.reward.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.AdLauncherApi;
import app.ads2.AdLauncher;
import app.core.ad.sdk.config.mine.AdResponse;
import app.core.ad.sdk.config.mine.SplashInfo;
import app.sdk.ads.R;
import cn.evrizo.raise_chickens.ChickenApplication;

/** The coin and gift popups that a web task shows before its video: they show the reward, then close. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChickenApplication.class)
public class RewardDialogsTest {

    @Test
    public void coinDialogShowsTheCoinsAndClosesAfterItsTime() {
        // The coin line is preDesc, number and unit joined with nothing between them, giving the
        // text asserted below; accountDesc ends the total line.
        AdResponse data = new AdResponse();
        data.textInfo = new AdResponse.TextInfo();
        data.textInfo.preDesc = "获得";
        data.textInfo.number = 88;
        data.textInfo.unit = "金币";
        data.adConfig = new AdResponse.AdConfig2();
        // The dialog stays on screen for two seconds, so the looper is advanced 2100 ms to pass
        // that time.
        data.adConfig.time = 2;
        data.accountInfo = new AdResponse.AccountInfo();
        data.accountInfo.accountDesc = "1288";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinDialogActivity.class).putExtra("", data);

        // Built with the intent so the activity reads the data from its extras.
        CoinDialogActivity activity = Robolectric.buildActivity(CoinDialogActivity.class, intent).create().start().resume().get();

        assertEquals("获得88金币", ((TextView) activity.findViewById(R.id.qfq_pull_dialog_coin_tv)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.qfq_pull_dialog_total_coin_tv)).getText().toString().endsWith("1288"));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void giftDialogShowsItsTextsAndClosesAfterTheDefaultThreeSeconds() {
        SplashInfo data = new SplashInfo();
        data.text1 = "恭喜获得礼包";
        data.text2 = "看视频领取";
        // The config is left without a time, so the dialog falls back to its default of three
        // seconds; 3100 ms is advanced to pass it.
        data.adConfig = new SplashInfo.AdConfig2();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftDialogActivity.class).putExtra("", data);

        GiftDialogActivity activity = Robolectric.buildActivity(GiftDialogActivity.class, intent).create().start().resume().get();

        assertEquals("恭喜获得礼包", ((TextView) activity.findViewById(R.id.qfq_pull_dialog_title_tv)).getText().toString());
        assertEquals("看视频领取", ((TextView) activity.findViewById(R.id.qfq_pull_dialog_tip_tv)).getText().toString());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchWithoutItsInfoTellsItsCallerItFailed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each callback appends what it was told, so the list also shows that no close was
        // reported.
        List<String> answers = new ArrayList<>();
        AdLauncherApi.Callback callback = new AdLauncherApi.Callback() {
            @Override
            public void onFailed(String message) {
                answers.add("failed");
            }

            @Override
            public void onDialogClose() {
                answers.add("close");
            }
        };

        // A null info and an empty one both count as missing, giving one failure each.
        new AdLauncher().loadAd(activity, 1, null, callback);
        new AdLauncher().loadAd(activity, 2, "", callback);

        assertEquals(Arrays.asList("failed", "failed"), answers);
    }

    @Test
    public void dialogsWithoutDataCloseAtOnce() {
        // setup runs the full start sequence with no extras, after which each dialog is already
        // finishing.
        assertTrue(Robolectric.buildActivity(CoinDialogActivity.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(GiftDialogActivity.class).setup().get().isFinishing());
    }
}
