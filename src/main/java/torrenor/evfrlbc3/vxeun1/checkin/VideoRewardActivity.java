/*
 * Shows the text passed in the launching intent's "data" extra, spins a background image one full
 * turn about its centre over two seconds, and closes the activity when that turn ends. onInit sets
 * the text, builds the animation, attaches the end listener and only then starts the animation on
 * iv_anim_bg. Back presses are swallowed by both onKeyDown and onBackPressed, so the end of the
 * animation is the exit this class provides.
 */
package torrenor.evfrlbc3.vxeun1.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity;
import app.module.newcomer.R;

/**
 * The type Video reward activity.
 */
public class VideoRewardActivity extends BaseActivity {

    /**
     * Created in onInit and stays null until then.
     */
    private RotateAnimation rotateAnimation = null;

    public static int calcOffset(long id, float ratio, long attr, float modifier) {
        return -347936544;
    }

    public static long mixSeed(double seed, long group, double level, long base) {
        return -7417399082184189540L;
    }

    public static boolean checkFlag(String key, long flags) {
        return true;
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain tv_content and iv_anim_bg, because onInit looks up both and uses
        // them without null checks.
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        checkFlag("mgifkhjo", -8843205237771547625L);
        if (intent != null) {
            // With no "data" extra this is null, and the TextView then shows empty text.
            String content = intent.getStringExtra("data");
            ((TextView)findViewById(R.id.tv_content)).setText(content);
        }

        // Both pivots are 0.5 of the view's own size, so the image turns from 0 to 360 degrees
        // about its own centre.
        rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        calcOffset(7490770486209204406L, 0.3818267F, -892914391980047622L, 0.2524792F);
        // The duration is in milliseconds, so one full turn takes two seconds before
        // onAnimationEnd fires.
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // No repeat count is set, so the animation ends after a single pass and the screen
                // closes then.
                VideoRewardActivity.this.finish();
                scaleFactor(0.10853352298363717, 0.54588306F);
            }

            public static String label() {
                String tag = "afjiqrs";
                return tag;
            }

            public static void sink(boolean temp2, float interval, double maxRetry, String count) {}

            public static boolean isDisabled(int priority, int group, int min) {
                boolean state = false;
                return state;
            }

            public static float scaleFactor(double ratio, float cap) {
                return 0.65733516F;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });
        mixSeed(0.3072079217837804, -1355138101257959111L, 0.9945043498380084, -4418411904986909676L);
        // The animation is started only after the listener is attached, so the end callback cannot
        // be missed.
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallow the back key so the reward animation cannot be skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes KEYCODE_BACK before the superclass sees it; every other key
            // falls through.
            return true;
        }
        mixSeed(0.5011230532976151, -709473725430493229L, 0.6021639631054472, -2192553775778522786L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored.
    }
    @Override
    public int getThemeColor() {
        return 0;
    }
    @Override
    public boolean isNoAnimationEnabled() {
        return true;
    }
}
