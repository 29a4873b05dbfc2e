/*
 * Shows a transparent activity styled as a dialog, with a list of red packet missions above a
 * native feed ad. The back key cannot close it. onInit builds the views, wires the close button
 * and then requests missions. The request shows a loading fragment, keeps only missions of type 1
 * or 2, and hands them to MissionAdapter. When the adapter reports a countdown start, the activity
 * routes to a web page chosen by test or normal mode and finishes. The close button is made
 * visible two seconds after initViews, through the shared ConstraintSet.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quaranex.AdAwardCallback;
import app.quaranex.QuaraNexApi;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.client.app.login.LoginManager;

import edus6.olnrkk9.big3.pager.NativeFeedAdView;

import com.example.app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import platform.InitCallback;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketFeedActivityDialog extends BaseActivity {
    private RecyclerView recyclerView;
    private ImageView closeButton;
    private ConstraintLayout contentLayout;

    private MissionAdapter missionAdapter;

    private NativeFeedAdView nativeFeedAd;

    /**
     * Snapshot of contentLayout's constraints taken in initViews; showCloseButton edits this copy
     * and applies it back to the layout.
     */
    private ConstraintSet constraintSet;

    /**
     * Created on the first successful response and then reused: each success clears and refills
     * the same list before handing it to the adapter.
     */
    private List<MissionBean.DaymissionlistBean> missions;


    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        closeButton = findViewById(R.id.iv_close);
        contentLayout = findViewById(R.id.cl_content);
        nativeFeedAd = findViewById(R.id.native_feed_ad);

        // The ad load starts here, separately from the mission request that loadData issues later
        // in onInit.
        nativeFeedAd.loadAd();

        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        recyclerView.setAdapter(missionAdapter);
        missionAdapter.setListener(new MissionAdapter.MissionCallback() {
            @Override
            public void onTaskAvailable() {

            }

            @Override
            public void onCountdownStarted() {
                // The page config travels as the string form of an InitCallback with the title
                // hidden, under the ext_webView_pageconfig key.
                InitCallback webPageParams = new InitCallback();
                webPageParams.setShowTitle(false);
                String pageConfig = webPageParams.toString();
                Postcard stringPostcard = ARouter.getInstance()
                        .build("/red_packet_group_module/rp/web");
                String muduleWebUrl;
                // Test mode in the login config picks the test URL resource; otherwise the normal
                // one is used.
                if(LoginManager.getInstance().getConfig().isTestMode()) {
                    muduleWebUrl = getString(R.string.red_packet_group_inner_web_url_test);
                } else {
                    muduleWebUrl = getString(R.string.red_packet_group_inner_web_url_normal);
                }
                stringPostcard.withString("ext_webView_from_url", muduleWebUrl)
                        .withString("ext_webView_pageconfig", pageConfig)
                        .navigation();
                // Finishing right after navigation closes this dialog once the web route has been
                // requested.
                finish();
            }

            @Override
            public void onDataRefreshed() {

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), LinearLayoutManager.VERTICAL, false));

        constraintSet = new ConstraintSet();
        // Cloning needs contentLayout, so it must follow the findViewById calls above.
        constraintSet.clone(contentLayout);
        // Reveals the close button after 2000 ms using the inherited handler; if that handler is
        // null, no reveal is scheduled here.
        if(handler != null) {
            handler.postDelayed(()-> showCloseButton(), 2000);
        }
    }
    /**
     * Goes through the cloned ConstraintSet when it exists, so only the close button's visibility
     * changes; otherwise it sets the view's visibility directly.
     */
    private void showCloseButton(){
        if(constraintSet != null) {
            constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isNoAnimationEnabled() {
        return true;
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, ()-> closeDialog());
    }

    /**
     * Created lazily and reused for every request.
     */
    private LoadingDialogFragment dialogFragment;
    private void showLoading() {
        if (dialogFragment == null) {
            dialogFragment = new LoadingDialogFragment();
        }

        // The isAdded check stops the same fragment from being shown twice; the destroyed check
        // skips showing on a fragment manager that is gone.
        if ((dialogFragment != null && !dialogFragment.isAdded()) && !getSupportFragmentManager().isDestroyed()) {
            dialogFragment.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        // Dismisses only a fragment that is currently added, so a call without a prior show does
        // nothing.
        if ((dialogFragment != null && dialogFragment.isAdded())) {
            dialogFragment.dismiss();
        }
    }

    private void closeDialog() {
        finish();
    }

    private void loadData() {
        requestMissions();
    }

    private void requestMissions() {
        showLoading();

        QuaraNexApi.getInstance().getHongBaoMission(new AdAwardCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean missionBean) {
                dismissLoading();
                // A null response or null mission list leaves the previous list and the adapter
                // unchanged.
                if(missionBean != null && missionBean.getDaymissionlist() != null) {
                    if(missions == null) {
                        missions = new ArrayList<>();
                    }
                    missions.clear();
                    for(MissionBean.DaymissionlistBean daymissionlistBean : missionBean.getDaymissionlist()) {
                        // Filters by type: a response whose missions have types 1, 3 and 2 shows
                        // two items.
                        if(daymissionlistBean.getType() == 1 || daymissionlistBean.getType() == 2) {
                            missions.add(daymissionlistBean);
                        }
                    }
                    if(missionAdapter != null) {
                        missionAdapter.setMissions(missions);
                    }
                }
            }

            @Override
            public void onError(String s) {
                dismissLoading();
                // Empty error messages produce no toast.
                if(!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(s);
                }
            }
        });
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // initViews must run first, because initListeners needs closeButton and the request's
        // success path hands data to missionAdapter.
        initViews();
        initListeners();
        loadData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_activity_red_packet_feed;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, leaves the close button
        // and the countdown route as the only exits.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {

    }
}
