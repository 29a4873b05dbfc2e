/*
 * Shows a farm summary screen: four figures at the top (total stock, plus today's feed, eggs and
 * deaths) and a paged list of shack records below. Both are read from ChickenRecordStore on an IO
 * thread and applied in main-thread callbacks. On the first resume, initData seeds default local
 * data and only then reloads the summary and calls Ѹ on the refresh layout, so reads follow the
 * seeding. The shared page counter is reset by onRefresh, advanced by onLoadMore and rolled back
 * when a later page fails. EventBus events, received between onCreate and onDestroy, reload the
 * summary or patch single rows after edits made elsewhere.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.ProductRecordAdapter;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment.MyShackDialogFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.example.app.ui.base.BaseFragment2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import chicken.db.ChickenRecordStore;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;

import refresh.AppInfo;

import listener.AdCallbackHelper;

import event.GuideEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 鸡场生产记录汇总
 */
public class ProductionRecordsIndexFragment extends BaseFragment2 implements AdCallbackHelper {
    private static final String TAG = "verify";
    private TextView tvAddChickens;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvContent;
    private ProductRecordAdapter adapter;
    //总存栏数
    private TextView tvTotalAlive;
    //今日耗料
    private TextView tvConsumption;
    //今日产蛋
    private TextView tvEgg;
    //今日死淘
    private TextView tvDead;
    //分页加载的页码数值
    private int page = 1;
    /**
     * Rows requested per page from getRecordItems, paired with the page counter above.
     */
    private final int pageSize = 10;
    private LoadingDialogFragment loadingDialog;
    private TextView tvMyShack;
    /**
     * Time of the last counted resume in milliseconds; 0 means the fragment has not resumed yet.
     * It is used to detect that the day has changed while the screen stayed alive.
     */
    private long lastVisitTime = 0L;
    /**
     * Makes initData run once per fragment instance, although onResume runs on every return to the
     * screen.
     */
    private boolean initialized;

    public static ProductionRecordsIndexFragment newInstance() {
        return new ProductionRecordsIndexFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_chicken_production_records_index;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //日期变化后重新拉取今天的汇总
        if (lastVisitTime > 0) {
            // Example: last counted resume at 23:50, next resume at 08:00 the next day, so isToday
            // is false, the time is updated and today's figures are fetched again. On the first
            // resume only the time is stored, because initData loads the summary anyway.
            if (!TimeUtils.isToday(lastVisitTime)) {
                lastVisitTime = System.currentTimeMillis();
                loadIndexData();
            }
        } else {
            lastVisitTime = System.currentTimeMillis();
        }

        // Only the first resume gets past this point.
        if (initialized) {
            return;
        }
        initialized = true;
        initData();
    }

    /**
     * 拉取初始数据（默认创建数据到本地）
     */
    public void initData() {
        showLoading();
        // The loading dialog shown before the IO task is hidden in both onSuccess and onFail, so
        // it never stays up after seeding ends.
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                ChickenRecordStore.getInstance().initDefaultData(getContext());
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                hideLoading();
                //刷新ui
                loadIndexData();
                if (refreshLayout != null) {
                    refreshLayout.Ѹ();
                }
            }

            @Override
            public void onFail(Throwable t) {
                hideLoading();
                if (refreshLayout != null) {
                    refreshLayout.Ѹ();
                }
                if (t != null) {
                    // Appending an empty string turns a null message into the text "null", so the
                    // log and the toast always get a non-null string.
                    Log.e(TAG, t.getMessage() + "");
                    ToastUtils.showShort(t.getMessage() + "");
                }

            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void initViews() {
        tvAddChickens = findViewById(R.id.tv_add_chickens);
        refreshLayout = findViewById(R.id.smart_refresh);
        rvContent = findViewById(R.id.rv_content);
        tvTotalAlive = findViewById(R.id.tv_total_alive);
        tvConsumption = findViewById(R.id.tv_consumption);
        tvEgg = findViewById(R.id.tv_egg);
        tvDead = findViewById(R.id.tv_dead);
        tvMyShack = findViewById(R.id.tv_my_shack);
        QfqFunctionUtil.setClickEvent(tvMyShack, () -> {
            showMyShackDialog();
        });
        QfqFunctionUtil.setClickEvent(tvAddChickens, () -> {
            //跳转到新建鸡场
            openCreateShack();
        });

        // The fragment is handed to the refresh layout here; its onRefresh and onLoadMore below
        // set the page and start loadRecordList.
        refreshLayout.ඨ(this);
        //记录列表
        adapter = new ProductRecordAdapter(getContext());
        // Loading that the adapter starts reuses this fragment's single loading dialog instead of
        // creating its own.
        adapter.setLoadingListener(new ProductRecordAdapter.LoadingCallback() {
            @Override
            public void showLoading() {
                ProductionRecordsIndexFragment.this.showLoading();
            }

            @Override
            public void hideLoading() {
                ProductionRecordsIndexFragment.this.hideLoading();
            }
        });
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(adapter);
    }

    private void showMyShackDialog() {
        MyShackDialogFragment dialogFragment = new MyShackDialogFragment();
        // Only a result with changedData true reloads the figures; closing the dialog without
        // changes does nothing.
        dialogFragment.setCallback(new MyShackDialogFragment.ResultCallback() {
            @Override
            public void onResult(boolean changedData) {
                //鸡场信息有更新则刷新首页数据
                if (changedData) {
                    //刷新鸡场数据
                    if (refreshLayout != null) {
                        refreshLayout.Ѹ();
                    }
                    loadIndexData();
                }
            }
        });
        // Showing through a destroyed fragment manager would fail, so the dialog is then skipped.
        if (!dialogFragment.isAdded() && !getChildFragmentManager().isDestroyed()) {
            dialogFragment.show(getChildFragmentManager(), "myShack");
        }
    }

    private void showLoading() {
        try {
            // A single dialog instance is reused, and the isAdded check stops a second show while
            // it is visible. Show commits a fragment transaction, which throws if state was
            // already saved; the catch covers that.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogFragment();
            }
            if (!loadingDialog.isAdded() && !getParentFragmentManager().isDestroyed()) {
                loadingDialog.show(getChildFragmentManager(), "loading");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideLoading() {
        // Calling this before any show, or twice in a row, is a no-op.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void openCreateShack() {
        Intent intent = new Intent(getContext(), CreateChickenShackActivity.class);
        startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull AppInfo refreshlayout) {
        // The page is bumped before loading; loadRecordList's failure path undoes it.
        page++;
        loadRecordList();
    }

    @Override
    public void onRefresh(@NonNull @NotNull AppInfo refreshlayout) {
        page = 1;
        loadRecordList();
    }

    public void finishRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.ᄷ();
            refreshLayout.ᗊ();
        }
    }

    public void loadRecordList() {
        // The page is captured because another refresh or load-more can change the field before
        // this task ends; replace-versus-append and rollback are decided by the requested page.
        final int requestPage = page;
        //分页加载鸡场记录
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<RecordItemBean>>() {
            @Override
            public List<RecordItemBean> doInBackground() throws Throwable {
                // The page captured when the load was started is used here.
                return ChickenRecordStore.getInstance().getRecordItems(requestPage, pageSize);
            }

            @Override
            public void onSuccess(List<RecordItemBean> result) {
                finishRefreshing();
                if (adapter == null) {
                    return;
                }
                // Page 1 replaces the whole list; any later page is appended to it.
                if (requestPage == 1) {
                    adapter.setItems(result);
                } else {
                    adapter.appendItems(result);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (t != null) {
                    Log.e(TAG, "" + t.getMessage());
                }
                finishRefreshing();
                // Example: page is 2, load-more moves it to 3 and the request fails, so page goes
                // back to 2 and the next load-more asks for 3 again. If a refresh reset page to 1
                // meanwhile, page no longer equals 3 and is left alone. A failed page 1 is never
                // decremented.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                ToastUtils.showShort("查询失败");
            }
        });
    }

    private void loadIndexData() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<VerifyIndexBean>() {

            @Override
            public VerifyIndexBean doInBackground() throws Throwable {
                return ChickenRecordStore.getInstance().buildVerifyIndex();
            }

            @Override
            public void onSuccess(VerifyIndexBean result) {
                // A null result leaves the previous figures on screen.
                if (result != null) {
                    tvTotalAlive.setText(result.getTotalAliveCount() + "只");
                    // The feed amount is rounded half-up to two decimals, for example 3.456 shows
                    // as 3.46千克; toPlainString keeps the text free of exponent notation.
                    BigDecimal bd = new BigDecimal(result.getTodayConsumeFeed());
                    tvConsumption.setText(bd.setScale(2, RoundingMode.HALF_UP).toPlainString() + "千克");
                    tvEgg.setText(result.getTodayEggCount() + "只");
                    tvDead.setText(result.getTodayDeadCount() + "只");
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (t != null) {
                    Log.e(TAG, t.getMessage() + "");
                }
                ToastUtils.showShort("获取汇总数据失败");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(GuideEvent event) {
        // Runs on the main thread and branches on the action string; events with a null or empty
        // action are ignored.
        if (event != null && !StringUtils.isEmpty(event.action)) {
            if (event.action.equals("ADD_NEW_CHICKEN_SHACK")) {
                //新增鸡场后刷新
                loadIndexData();
                if (refreshLayout != null) {
                    refreshLayout.Ѹ();
                }
            } else if (event.action.equals("UPDATE_RECORD_ITEM")) {
                if (event.data instanceof RefreshFormBean) {
                    RefreshFormBean data = (RefreshFormBean) event.data;
                    // The top figures cover today only, so the summary is reloaded only when the
                    // edited record is dated today.
                    if (data != null && data.getChickenBreedRecord() != null
                            && data.getChickenBreedRecord().getRecordTime() != null
                            && TimeUtils.isToday(data.getChickenBreedRecord().getRecordTime())) {
                        //刷新汇总数据
                        loadIndexData();
                    }

                    //更新列表布局
                    if (rvContent == null) {
                        return;
                    }
                    // An item position of -1 means no row to update, so only the summary may
                    // change.
                    if (data.getItemPosition() == -1) {
                        return;
                    }
                    if (rvContent.getLayoutManager() == null) {
                        return;
                    }
                    // Only a row that is currently laid out has a view here; rows scrolled off
                    // screen return null and are not patched.
                    View childView = rvContent.getLayoutManager().findViewByPosition(data.getItemPosition());
                    if (childView == null) {
                        return;
                    }
                    RecyclerView.ViewHolder holder = rvContent.getChildViewHolder(childView);

                    if (holder == null) {
                        return;
                    }
                    // updateRecord receives the row's holder and the index of the edited record
                    // inside that row, so the row is changed in place without reloading the list.
                    if (holder instanceof ProductRecordAdapter.RecordViewHolder) {
                        adapter.updateRecord(
                                (ProductRecordAdapter.RecordViewHolder) holder,
                                data.getRecordItemPosition(),
                                data.getChickenBreedRecord());
                    }
                }

            } else if (event.action.equals("UPDATE_FACTORY_ALIVE_COUNT")) {
                if (event.data instanceof RefreshFormBean) {
                    RefreshFormBean data = (RefreshFormBean) event.data;
                    if (rvContent == null) {
                        return;
                    }
                    if (data.getItemPosition() == -1) {
                        return;
                    }
                    if (rvContent.getLayoutManager() == null) {
                        return;
                    }
                    // The adapter is read from the RecyclerView and updated by position; unlike a
                    // record update, this path does not need the row to be visible.
                    RecyclerView.Adapter adapter = rvContent.getAdapter();
                    if (adapter instanceof ProductRecordAdapter) {
                        ProductRecordAdapter productRecordAdapter = (ProductRecordAdapter) rvContent.getAdapter();
                        productRecordAdapter.updateSurvivalCount(data.getItemPosition(), data.getAliveCount());
                    }
                }
            }
        }
    }
}
