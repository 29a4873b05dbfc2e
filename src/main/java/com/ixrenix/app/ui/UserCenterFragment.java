/*
 * Shows the user's coin balance, cash estimate and today's coins, and sends taps on the money
 * panel or withdraw button to the cash-out page. onCreateView wires the click listeners and calls
 * subscribeUserInfo, which starts a load through refreshData and routes each CoinViewModel result
 * into refreshUserInfo. Later loads run when the fragment becomes visible with fragmentResume set,
 * and on every resume after the first. initViews swaps the earnings panels for an icon and app
 * name when AccountManager reports no login, and rapid taps on the coin icon open a debug page.
 */
package com.ixrenix.app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.ads3.AccountManager;
import app.ads4.PageRouter;
import app.image.CoinViewModel;
import app.image.MenuItem;
import app.module.main.fragment.BaseUserCenterFragment;

import com.ixrenix.app.R;
import app.sdk.core.debug.TestActivity;
import app.sdk.data.model.ApiResponse;

import java.util.ArrayList;

@SensorsDataFragmentTitle(title = "taawwr6")
public class UserCenterFragment extends BaseUserCenterFragment {
    public static final String TAG = UserCenterFragment.class.getSimpleName();
    /**
     * Starts true so the first onResume skips refreshData, because subscribeUserInfo in
     * onCreateView has already loaded once.
     */
    private boolean firstResume = true;
    /**
     * Time of the previous coin-icon tap, used to measure the gap to the next tap.
     */
    private long lastClickTime2;
    /**
     * Length of the current run of quick taps, reset to 1 after a slow tap and to 0 after opening
     * the page.
     */
    private long clickCount2;

    // Tapping the coin icon 15 times in quick succession opens the debug page
    private void onCoinIconClick(View view) {
        long now = System.currentTimeMillis();
        // Taps count only while each one follows the previous within 800 ms: fifteen taps 500 ms
        // apart go 1, 2 … 15, and the fifteenth opens the page, while a 900 ms pause at any point
        // restarts the run at 1.
        if (now - lastClickTime2 > 800) {
            clickCount2 = 1;
        } else {
            clickCount2++;
            if (clickCount2 == 15) {
                clickCount2 = 0;
                TestActivity.start(getContext());
            }
        }
        // Updated after every tap, so the 800 ms window runs between consecutive taps, not from
        // the first tap of the run.
        lastClickTime2 = System.currentTimeMillis();
    }

    /**
     * Builds the fragment with a caller-supplied argument bundle; newInstance does the same with
     * an empty bundle.
     */
    public static UserCenterFragment newInstanceWithArgs(Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onWithdrawClick(View v) {
        PageRouter.openCashout(getActivity());
    }

    private void subscribeUserInfo() {
        refreshData();
        // The load is started before the observer is registered, and its result arrives through
        // refreshUserInfo.
        CoinViewModel.getInstance().observeResult(this, this::refreshUserInfo);
    }

    private void onMoneyInfoClick(View v) {
        PageRouter.openCashout(getActivity());
    }

    private void refreshUserInfo(ApiResponse result) {
        try {
            // A missing result or ext block leaves every text view unchanged.
            if (result == null || result.ext == null) {
                return;
            }

            TextView beanTv = (TextView) findViewById(R.id.totalBeanTv);
            beanTv.setText(result.ext.getCoin() + "");

            TextView moneyTv = (TextView) findViewById(R.id.moneyTv);
            moneyTv.setText("约" + result.ext.getCash() + "元");

            TextView dailyIncomeTv = (TextView) findViewById(R.id.dailyBeanTv);
            dailyIncomeTv.setText(result.ext.getToday() + "");

            String info = "今日获得" + result.ext.getToday() + "金币";
            SpannableStringBuilder builder = new SpannableStringBuilder(info);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FFF12C"));
            // Colors only the number between the four-character prefix and the two-character
            // suffix: today = 120 gives "今日获得120金币" of length 9, so the span covers indices 4 to
            // 7, which is "120".
            builder.setSpan(span, 4, info.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // Replaces the plain number set above with the styled sentence.
            dailyIncomeTv.setText(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public UserCenterFragment() {
    }

    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);

        subscribeUserInfo();
        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinIconClick);
    }

    @Override
    public void onFragmentVisible(boolean fragmentResume) {
        super.onFragmentVisible(fragmentResume);
        // Reloads only when the base class reports that the fragment became visible through a
        // resume.
        if (fragmentResume) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstResume) {
            refreshData();
        }
        firstResume = false;
    }

    @Override
    public void initViews() {
        // Visitors see the icon and app name, and the money, welfare and task panels are hidden;
        // logged-in users see the opposite.
        boolean visitor = !AccountManager.getInstance().isLoggedIn();

        findViewById(R.id.moneyInfoPnl).setVisibility(visitor ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(visitor ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(visitor ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(visitor ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(visitor ? View.VISIBLE : View.GONE);
    }

    /**
     * Returning false here means refreshData never calls loadWithdrawList.
     */
    public boolean needsRefresh() {
        return false;
    }

    @Override
    public ArrayList<MenuItem> getCachedItems() {
        // No cached menu items are supplied.
        return null;
    }

    public void refreshData() {
        // Uses this class's isLoggedIn, not AccountManager, so the ext info is requested on every
        // refresh.
        if (isLoggedIn()) {
            CoinViewModel.getInstance().loadExtInfo();
        }
        if (needsRefresh()) {
            CoinViewModel.getInstance().loadWithdrawList();
        }
    }

    public boolean isLoggedIn() {
        return true;
    }
}
