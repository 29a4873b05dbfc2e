/*
 * Supplies the loading overlay used by AdEventSource. createView reuses the passed view when it is
 * already a GlobalLoadingStatusView; otherwise it builds a new one from the countdown timer's
 * context. Either way it then applies the load state. The inner view is a full-size RelativeLayout
 * with a centered, rounded, translucent box that holds a small spinner and a line of white text.
 * Only state 2 changes anything, and it hides the whole overlay.
 */
package ads.reward.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util2.DisplayUtils;

import adtimer.AdEventSource;

import codec.StringDecoder;

/**
 * 加载工厂类
 **/
public class LoadingViewFactory implements AdEventSource.ViewFactory {

    /**
     * Reusing the same overlay instance means repeated state changes don't stack new views. A null
     * or unrelated contentView fails the instanceof test, so a fresh overlay is built.
     */
    @Override
    public View createView(AdEventSource.CountdownTimer countdownTimer, View contentView, int loadState) {
        GlobalLoadingStatusView loadingStatusView = null;
        if (contentView instanceof GlobalLoadingStatusView) {
            loadingStatusView = (GlobalLoadingStatusView) contentView;
        }
        if (loadingStatusView == null) {
            loadingStatusView = new GlobalLoadingStatusView(countdownTimer.getContext(), countdownTimer.getRetryAction());
        }
        // The state is applied on both paths, so a reused overlay receives the new state as well.
        loadingStatusView.setLoadState(loadState);
        return loadingStatusView;
    }

    /**
     * 加载中视图
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        /**
         * The overlay has exactly one child, the layout from buildLayout, centered horizontally in
         * a vertical LinearLayout.
         */
        public GlobalLoadingStatusView(Context context, Runnable retryAction) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            addView(buildLayout(context));
        }

        private View buildLayout(Context context) {
            RelativeLayout container = new RelativeLayout(context);
            RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            container.setLayoutParams(containerParams);


            // 创建背景容器
            GradientDrawable backgroundDrawable = new GradientDrawable();
            // The box has 6dp rounded corners. In the ARGB color 0xC0000000 the alpha byte is 0xC0
            // = 192 of 255, so the black is about 75% opaque.
            backgroundDrawable.setCornerRadius(
                DisplayUtils.dpToPx(context, 6));
            backgroundDrawable.setColor(
                0xC0000000);

            // 创建内容区域
            LinearLayout contentLayout = new LinearLayout(context);
            contentLayout.setBackground(backgroundDrawable);
            contentLayout.setOrientation(HORIZONTAL);
            // The same 10dp value pads all four sides, which keeps the spinner and text off the
            // rounded edges.
            int padding = DisplayUtils.dpToPx(context, 10);
            contentLayout.setPadding(padding, padding, padding, padding);
            RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
            // These two rules together center the wrap-content box inside the match-parent
            // container.
            contentParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            contentParams.addRule(RelativeLayout.CENTER_VERTICAL);
            contentLayout.setLayoutParams(contentParams);


            // 进度条
            ProgressBar progressBar = new ProgressBar(context, null, 0,
                android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            // The spinner is a fixed 25dp square with 5dp margins left and right, which separates
            // it from the box edge and from the text.
            int progressBarSize = DisplayUtils.dpToPx(context, 25);
            LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(
                progressBarSize,
                progressBarSize);
            progressParams.gravity = Gravity.CENTER;
            progressParams.setMargins(DisplayUtils.dpToPx(context, 5), 0, DisplayUtils.dpToPx(context, 5), 0);
            progressBar.setLayoutParams(progressParams);

            // 文字
            TextView textView = new TextView(context);
            // The text has a fixed 30dp height and wraps its width. Gravity CENTER then centers it
            // vertically within those 30dp.
            int textViewHeight =  DisplayUtils.dpToPx(context, 30);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, textViewHeight);
            textView.setTextColor(Color.WHITE);
            textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            int paddingHorizontal = DisplayUtils.dpToPx(context, 5);
            textView.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
            textView.setLayoutParams(textParams);

            contentLayout.addView(progressBar);
            contentLayout.addView(textView);
            container.addView(contentLayout);

            // Making the full-size container clickable and focusable lets it consume touches and
            // focus while the overlay is visible.
            container.setClickable(true);
            container.setFocusableInTouchMode(true);
            container.setFocusable(true);
            return container;
        }

        /**
         * 设置加载中状态
         *
         * @param state
         */
        public void setLoadState(int state) {
            // Any value other than 2 leaves visibility as it is. A reused overlay that was once
            // set GONE therefore stays hidden even when a later state arrives.
            if (state == 2) {
                this.setVisibility(GONE);
            }
        }
    }
}
