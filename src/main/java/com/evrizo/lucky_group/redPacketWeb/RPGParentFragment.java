/*
 * Hosts the red packet web page as a child fragment and overlays a money box panel whose countdown
 * follows saving pot settings. On the first resume it forwards its own arguments to a new
 * RedPacketGroupWebViewFragment in R.id.container, wires the panel click to MoneyBoxActivity,
 * subscribes to SavingPotManager and asks it to refresh. Each settings emission may open the money
 * box once per daily expiry, and then restarts a one-second countdown on mainHandler that ends on
 * a fixed ready label.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.evrizo.z_common.base_abstract.BaseFragment;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

import user.UserManager;

import app.config.AppSettings;

import savingpot.SavingPotManager;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RPGParentFragment extends BaseFragment {
    /**
     * Countdown length in seconds taken from the settings, measured from countDownStartTime, which
     * is an elapsedRealtime stamp so that wall clock changes don't shift it.
     */
    private long countDownSeconds = 0L;
    private long countDownStartTime = 0L;
    private Runnable countDownRunnable;
    private LinearLayout moneyBoxPanel;
    /**
     * Guards onResume so the child fragment, click handler and observer are set up only once per
     * instance.
     */
    private boolean loaded = false;

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_rpg_parent;
    }

    private void openMoneyBox() {
        startActivity(new Intent(getContext(), MoneyBoxActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loaded) {
            return;
        }
        loaded = true;

        loadWebViewFragment();
    }

    public void loadWebViewFragment() {
        // These arguments use the same keys that RedPacketGroupWebViewFragment.newInstance writes,
        // so they pass straight through to the child.
        Bundle bundle = getArguments();
        Fragment fc= new RedPacketGroupWebViewFragment();
        fc.setArguments(bundle);
        try {
            if(!fc.isAdded()) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.add(R.id.container, fc,"rpgFragment").commitAllowingStateLoss();
                // Runs the add now rather than later, so the child exists before the panel wiring
                // below; any exception is printed and setup continues.
                childFragmentManager.executePendingTransactions();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        moneyBoxPanel = (LinearLayout) findViewById(R.id.money_box_pnl);
        QfqFunctionUtil.setClickEvent(moneyBoxPanel, this::openMoneyBox);
        SavingPotManager.getInstance().observe(this, this::onMoneyBoxInfo);
        SavingPotManager.getInstance().refresh();

        moneyBoxPanel.setVisibility(View.VISIBLE);
    }

    private void onMoneyBoxInfo(AppSettings settings) {
        if (settings != null) {
            if (settings.isCanAward) {
                // Opens the money box by itself once the daily flag has expired
                if (UserManager.isExpired("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME")) {
                    // The expiry is renewed before the click, which runs openMoneyBox through the
                    // click handler set in loadWebViewFragment.
                    UserManager.updateExpiredTime("DAILY_SHOW_MONEY_BOX_EXPIRED_TIME");
                    moneyBoxPanel.performClick();
                }
            }
            startCountDown(settings);
        }
    }

    private void startCountDown(AppSettings settings) {

        // Drops any pending tick so that repeated settings emissions leave a single countdown
        // chain, and the same Runnable is reused for it.
        if (countDownRunnable != null) {
            mainHandler.removeCallbacks(countDownRunnable);
        }

        countDownSeconds = settings.countDownTime;
        countDownStartTime = SystemClock.elapsedRealtime();

        if (countDownSeconds > 0) {
            if (countDownRunnable == null) {
                countDownRunnable = () -> tickCountDown();
            }

            mainHandler.post(countDownRunnable);
        } else {
            setTextView(R.id.money_box_countdown_tv, "今日可领");
        }
    }

    private void tickCountDown() {
        // Remaining seconds, using whole elapsed seconds. With countDownTime 90 and 30500 ms
        // elapsed, 30500 / 1000 = 30, so 60 is formatted and the next tick is posted a second
        // later. At 90000 ms the result reaches 0 and the ready label replaces the countdown.
        long time = countDownSeconds - (SystemClock.elapsedRealtime() - countDownStartTime) / 1000L;
        if (time > 0) {
            setTextView(R.id.money_box_countdown_tv, UserManager.formatCountDown(time));
            mainHandler.postDelayed(countDownRunnable, 1000L);
        } else {
            setTextView(R.id.money_box_countdown_tv, "今日可领");
            mainHandler.removeCallbacks(countDownRunnable);
        }
    }

    public static RPGParentFragment newInstance(QfqModuleConfig config) {
        Bundle bo = new Bundle();
        bo.putString("ext_webView_from_url", config.getUrl());
        String data = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(data)) {
            bo.putString("ext_webView_pageconfig", data);
        }
        RPGParentFragment fragment = new RPGParentFragment();
        fragment.setArguments(bo);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }
}
