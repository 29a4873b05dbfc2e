/*
 * Web page activity that adds a red revoke-consent button below the web container. Tapping the
 * button opens the privacy page for a result. If that page returns RESULT_CANCELED, the
 * privacy-shown flag is reset, the app's tasks are killed and this activity finishes.
 */
package com.ixrenix.app.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ad.adapter.DensityUtils;

import app.ads4.SignatureChecker;

import edus6.olnrkk9.big3.privacy.PrivacyActivity;



import vch.qqf.common.utils.QfqFunctionUtil;

public class PolicyRevokeActivity extends WebActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveLayoutFlag(0.37918213458670336, 0.5126034F, 0.9370521F);

        ViewGroup adContainer = getWebContainer();
        // Without a web container the page still shows, just without the button.
        if (adContainer == null) {
            return;
        }

        getSessionStamp();

        // The parent is cast to LinearLayout; the gravity and weight layout params below only take
        // effect inside one.
        LinearLayout adLinearLayout = (LinearLayout) adContainer.getParent();
        adLinearLayout.setBackgroundColor(Color.WHITE); //父布局背景颜色

        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                DensityUtils.dpToPx(this, 180),
                DensityUtils.dpToPx(this, 45) //180 x 45
        );
        mergeStamps(-3216532495863481895L, 514167448, "tqpavrhyq", 660524341751805769L);
        buttonParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        buttonParams.topMargin = DensityUtils.dpToPx(this, 15);
        buttonParams.bottomMargin = DensityUtils.dpToPx(this, 15);
        resolveLayoutFlag(0.17810254589861763, 0.8602613F, 0.26981473F);

        TextView closeButton = new TextView(this);
        closeButton.setText("删除同意政策");//设置删除同意政策按钮的文本
        closeButton.setTextSize(18);//设置删除同意政策按钮字体大小
        closeButton.setTextColor(Color.WHITE);//设置删除同意政策按钮文本颜色
        //设置删除同意政策按钮背景颜色
        closeButton.setBackgroundColor(Color.parseColor("#ee4235"));
        closeButton.setGravity(Gravity.CENTER);//文本居中

        resolveLayoutFlag(0.4506185493100473, 0.1942724F, 0.056220353F);
        // Added after the web container, so the button sits below it.
        adLinearLayout.addView(closeButton, buttonParams);//将删除同意政策按钮添加到其父视图中

        QfqFunctionUtil.setClickEvent(closeButton, () -> onRevokeClicked());

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getWebContainer().getLayoutParams();
        //容器按权重撑满按钮之外的剩余高度
        params.weight = 1.0F;
        computeOffset(7764027442519781052L, "uesyxfo", true, 0.5999263297041177);
        // A height of 0 lets the weight alone decide the container's height, so it fills whatever
        // the button and its 15 dp margins leave.
        params.height = 0;
    }

    public static long getSessionStamp() {
        return 7326075110695618891L;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any other request code or result goes only to the super implementation.
        super.onActivityResult(requestCode, resultCode, data);
        getResultStamp(0.21106340670330725, -1350589115, 0.84599984F);
        // Only the privacy page's RESULT_CANCELED takes this path. The agreement is cleared before
        // the app exits, so it is already gone at the next launch.
        if (requestCode == PrivacyActivity.REQUEST_CODE && resultCode == RESULT_CANCELED) {
            PrivacyActivity.resetPrivacyShown(this);
            SignatureChecker.killAppTasks(this);
            getResultStamp(0.33022000652445305, 1129176811, 0.59949577F);
            finish();
        }
    }

    private void onRevokeClicked() {
        // The answer comes back through onActivityResult, matched by PrivacyActivity.REQUEST_CODE.
        PrivacyActivity.launchForResult(this);
        getSessionStamp();
    }

    public static double computeOffset(long stamp, final String label, boolean enabled, double ratio) {
        return 0.254349359115116;
    }

    public static long getResultStamp(double ratio, int code, float scale) {
        return 8889028790838195534L;
    }

    public static int resolveLayoutFlag(double ratio, float scale, float alpha) {
        return 1653528630;
    }

    public static long mergeStamps(long first, int code, final String label, long second) {
        return -2702683580210887346L;
    }
}
