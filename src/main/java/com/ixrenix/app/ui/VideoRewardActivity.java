/*
 * Shows the "data" string from the launching intent, spins a background image through one full
 * turn over two seconds, and closes itself when the spin ends.
 */
package com.ixrenix.app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import util.StatusBarHelper;

import com.ixrenix.app.R;

public class VideoRewardActivity extends AppCompatActivity {
    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the status bar color before super.onCreate and before the layout is inflated.
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent in = getIntent();
        if (in != null) {
            String dat = in.getStringExtra("data");
            TextView textView = findViewById(R.id.tv_content);
            textView.setText(dat);
        }
        // Pivot type 1 is RELATIVE_TO_SELF, so the pivot values of 0.5 rotate the image around its
        // own center.
        rotateAnimation = new RotateAnimation(0, 360, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Ending the spin closes the screen, so it stays up for about two seconds.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }


    @Override
    public void onDestroy() {
        // Stops the rotation if the activity is destroyed before the two seconds have passed, for
        // example on a back press.
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }
}
