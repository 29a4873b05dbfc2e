/*
 * Shows the user's chicken-shack records in a paged, refreshable list and writes back the records
 * the user changed when they confirm. initView binds the views, installs the adapter and starts
 * loading page 1. onRefresh and onLoadMore set the shared page counter and call loadData, which
 * reads from ChickenRecordStore on an IO thread and then replaces or appends the list on the main
 * thread. The confirm button runs collectChanges, which gathers every record flagged as changed
 * and hands them to saveChanges. saveChanges updates them in the background, then notifies the
 * callback and closes the dialog.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.MyShackAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import chicken.db.ChickenRecordStore;

import refresh.AppInfo;

import listener.AdCallbackHelper;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 描述: 我的养鸡场
 */
public class MyShackDialogFragment extends BaseDialogFragment implements AdCallbackHelper {

    /**
     * Receives the save outcome; in this class it is called only with true, and only after every
     * changed record has been written.
     */
    public interface ResultCallback {
        void onResult(boolean isSuccess);
    }

    /**
     * 刷新列表
     */
    private SmartRefreshLayout refreshLayout;

    /**
     * 确认按钮
     */
    private TextView sureView;

    /**
     * 内容列表
     */
    private RecyclerView recyclerView;

    /**
     * 鸡棚列表
     */
    private MyShackAdapter adapter;

    /**
     * 当前页
     */
    private int page = 1;

    /**
     * 分页大小，每页的记录数
     */
    private final int pageSize = 10;
    /**
     * Shown instead of the list when the first page comes back null or empty.
     */
    private TextView emptyView;

    /**
     * May stay null, in which case a successful save just closes the dialog.
     */
    private ResultCallback callback;

    /**
     * 有改变的记录
     */
    private List<ChickenFactoryRecord> selectedRecords;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style is set in onCreate because it has to be in place before the dialog is built.
        super.onCreate(savedInstanceState);
        // 改变样式
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 取出弹窗对象
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 取出弹窗的窗口对象
            Window window = dialog.getWindow();
            if (window != null) {
                // 取出属性对象
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                // The dialog is 60dp narrower than the screen, leaving 30dp on each side; on a
                // 1080px-wide screen at density 3 that gives 1080 - 180 = 900px.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                // 去掉弹窗的圆角背景
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // 设置属性对象
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views looked up in initView come from the layout returned by getLayoutResId.
        initView(view);
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_my_shack;
    }

    @Override
    public void onRefresh(@NonNull AppInfo appAppInfo) {
        // Resetting to page 1 makes loadData replace the adapter's records instead of appending to
        // them.
        page = 1;
        loadData();
    }

    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.smart_refresh);
        sureView = view.findViewById(R.id.tv_sure);
        recyclerView = view.findViewById(R.id.rv_content);
        emptyView = view.findViewById(R.id.tv_empty);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is kept in a field because loadData fills it and collectChanges reads its
        // records.
        recyclerView.setAdapter(adapter = new MyShackAdapter());

        refreshLayout.ᇅ(false);
        // Passes this fragment to the refresh layout; its onRefresh and onLoadMore drive the
        // paging.
        refreshLayout.ඨ(this);
        loadData();
        // Tapping confirm starts collectChanges, which either saves or just dismisses.
        QfqFunctionUtil.setClickEvent(sureView, this::collectChanges);
    }

    @Override
    public void onLoadMore(@NonNull AppInfo appAppInfo) {
        // The page is advanced before the load starts; if the load fails, onFail steps it back,
        // e.g. 2 → 3 → 2.
        page++;
        loadData();
    }

    /**
     * 通过异步加载
     */
    private void loadData() {
        // The requested page is captured so the result is handled against the page that was
        // actually requested.
        final int requestPage = page;
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                // The page captured when the load was started is used here.
                return ChickenRecordStore.getInstance().listFactoryRecordsPaged(requestPage, pageSize);
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {
                if (null != refreshLayout) {
                    refreshLayout.ᗊ();
                    refreshLayout.ᄷ();
                }
                if (null != result) {
                    for (ChickenFactoryRecord record : result) {
                        // Loaded records start unflagged, so collectChanges only picks up edits
                        // made after loading.
                        record.setChange(false);
                    }
                }
                refreshLayout.ᇅ(true);
                // Page 1 replaces the list or shows the empty view. A later page is appended, so
                // an empty later page adds nothing and leaves the list visible.
                if (requestPage == 1) {
                    if (null != result && result.size() > 0) {
                        if (adapter != null) {
                            adapter.replaceRecords(result);
                        }
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else if (null != result && adapter != null) {
                    adapter.addRecords(result);
                }
            }

            // On failure the list is left as it was and a load-more page is rolled back.
            @Override
            public void onFail(Throwable t) {
                // Page 1 is never decremented, so a failed first load or refresh retries from page
                // 1.
                if (page > 1) {
                    page--;
                }
                if (null != refreshLayout) {
                    refreshLayout.ᗊ();
                    refreshLayout.ᄷ();
                }
                if (t != null) {
                    Log.e("TAG", t.getMessage() + "");
                }
                ToastUtils.showShort("查询失败，请稍后重试！");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 收集用户在鸡棚列表中的所有改变
     */
    private void collectChanges() {
        if (null == selectedRecords) {
            selectedRecords = new ArrayList<>();
        }
        // Clearing on each confirm stops a repeated tap from collecting the same record twice.
        selectedRecords.clear();
        if (adapter != null) {
            for (ChickenFactoryRecord record : adapter.getRecords()) {
                if (record.isChange()) {
                    selectedRecords.add(record);
                }
            }
            // If nothing changed, the dialog closes without touching the store or the callback.
            if (null != selectedRecords && selectedRecords.size() > 0) {
                saveChanges();
            } else {
                // 如果没有变化的
                dismiss();
            }
        } else {
            // 如果没有变化的
            dismiss();
        }
    }

    /**
     * 保存改变
     */
    private void saveChanges() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // The records are written one at a time; an exception from any update skips the
                // rest and goes to onFail.
                if (selectedRecords != null) {
                    for (ChickenFactoryRecord record : selectedRecords) {
                        // 保存改变
                        ChickenRecordStore.getInstance().updateFactoryRecord(record);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (callback != null) {
                    // The callback runs before dismiss, so the caller hears about the save while
                    // the dialog is still attached.
                    callback.onResult(true);
                }
                dismiss();
            }

            @Override
            public void onFail(Throwable t) {
                // On failure the dialog stays open with its flags intact, so confirming again
                // retries the save with the same records.
                ToastUtils.showShort("更新失败");
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
