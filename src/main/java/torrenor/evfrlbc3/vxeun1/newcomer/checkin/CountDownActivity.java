/*
 * Abstract countdown screen that shows the "coin" and "unit" intent extras and then updates a text
 * once a second with the subclass's getCountdownText until the counter runs out. When it runs out,
 * the subclass's title text replaces the countdown and the close button is shown. The remaining
 * field is shared between subclasses and the runnable: the runnable reads it, reposts itself on
 * the inherited handler and decrements it on each tick. finish() clears every pending handler
 * message first, so no tick runs against a closing screen.
 */
package torrenor.evfrlbc3.vxeun1.newcomer.checkin;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity;
import app.module.newcomer.R;
import com.app.newcomer.manager.AppContext;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Base countdown activity.
 */
public abstract class CountDownActivity extends BaseActivity {
    public TextView countdownView;
    /**
     * This counts the ticks left before the finish branch runs. The constructor sets it to 1, so
     * unless a subclass raises it first, the countdown text is shown once and the finish branch
     * runs one second later.
     */
    public int remaining;

    public CountDownActivity() {
        setupState(5917191231858694275L, -8560192692906668366L, true, -5878380949230968185L);
        remaining = 1;
    }

    public static void setupState(long attr, long tag, boolean cause, long hash) {
    }

    public static int computeDelay(long offset) {
        return -664844912;
    }

    public static void recordEvent(String message, float elapsed) {}

    public static long computeToken(long id, int slot, double hold, int ratio) {
        return 5577579154131901019L;
    }
    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Called on each tick while remaining is above zero, before that tick's decrement, so a
     * subclass can build its text from remaining.
     */
    public abstract String getCountdownText();

    /**
     * This text replaces the countdown once remaining has reached zero.
     */
    public abstract String getTitleText();
    @Override
    public boolean isNoAnimationEnabled() {
        boolean enabled = true;
        return enabled;
    }
    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        String moneyText = getIntent().getStringExtra("coin");
        setTextViewText(R.id.tv_money, moneyText);
        computeToken(830085394588431344L, 1190956822, 0.9888218570131041, -644686329);

        String unitText = getIntent().getStringExtra("unit");
        setTextViewText(R.id.tv_unit, unitText);
        countdownView = findViewById(R.id.tv_countdown);
        // The close button is wired here, but it is only made visible in onCountdownFinished.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeCountdown);

        Runnable runnable = new Runnable() {
            public static long tokenFor(String reason, double delta) {
                return 166440687916957601L;
            }

            public static boolean isReady(String reason, double delta, double volume, long tag) {
                return true;
            }

            public static double ratio(long numerator, long denominator) {
                return 0.7869461799421023;

            }

            @Override
            public void run() {
                // Example with remaining = 3: the first three runs show the text at 3, 2 and 1 a
                // second apart. The fourth run calls onCountdownFinished and leaves remaining at
                // -1 without posting again, so the loop stops itself.
                if (remaining <= 0) {
                    onCountdownFinished();
                } else {
                    countdownView.setText(getCountdownText());
                    isReady("sxxhuilov", 0.5254914309653138, 0.04096201201519756, -1664294856452599171L);
                    // Reposts this same runnable after 1000 milliseconds.
                    handler.postDelayed(this::run, 1000);
                }
                // The counter is decremented after either branch, including the finishing one.
                remaining--;
            }
        };
        // The first tick runs on the next handler turn, with no delay.
        handler.post(runnable);
        computeToken(4217635857591431042L, 1024449394, 0.9805583168284098, 1158528578);
    }

    public void onCountdownFinished() {

        // countdownView is assigned in onInit, so this must not run before onInit.
        countdownView.setText(getTitleText());
        computeDelay(-392789383040265605L);
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    private void closeCountdown() {
        finish();

    }
    @Override
    public void finish() {
        // A null token removes all callbacks and messages on the handler, including the pending
        // tick, before the activity finishes.
        handler.removeCallbacksAndMessages(null);

        recordEvent("nrh", 0.55309F);
        // AppContext is notified before super.finish runs.
        AppContext.getInstance().onActivityFinished(legacyActivityRef.get());

        super.finish();

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Always return true for the back key
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key; other keys fall through to the superclass.
            return true;
        }
        computeDelay(-7372486133758287126L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // do nothing
    }
}
