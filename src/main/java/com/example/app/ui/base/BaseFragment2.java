/*
 * Base fragment whose onCreateView inflates getContentLayoutId into contentView, adds status bar
 * padding, creates the handler, calls the subclass onCreateView(Bundle) hook, and then observes
 * LoadingManager when isLoadingEnabled is true. findViewById and the toolbar helpers search only
 * contentView. Visibility from onResume, onPause, onHiddenChanged and setUserVisibleHint is merged
 * into the visible flag, which gates a one-at-a-time task queue. The head task runs 300 ms after
 * dispatch and is removed only when scheduleQueueCheck posts runNextTask 100 ms later. With
 * loading enabled, tasks also wait for LoadingManager to report loading.
 */
package com.example.app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.app.R;
import app.base.common.widget.toolbar.ToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import loading.LoadingManager;

import app.util3.ScreenUtils2;

/**
 * Fragment 基类
 */
public abstract class BaseFragment2 extends Fragment {

    /**
     * Created in onCreateView before the subclass hook, so tasks enqueued from that hook can be
     * posted; onDestroy removes everything posted to it.
     */
    public Handler handler;
    /**
     * Changed only through updateVisible and onFragmentVisible; canRunTask refuses to run tasks
     * while it is false.
     */
    public boolean visible;
    /**
     * 0 means no run is posted or in progress; 1 means the head task's run was posted and the
     * queue waits for runNextTask.
     */
    private int queueState;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * FIFO; index 0 is the task running or waiting to run, and only runNextTask removes it.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Root of the inflated layout; it is null before onCreateView and after onDestroy, and then
     * findViewById returns null.
     */
    public View contentView;

    public BaseFragment2() {
        stubText(1866419022, 0.7082980851906752);
    }



    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(@Nullable Bundle savedInstanceState);

    @Deprecated
    public boolean shouldUsePadding() {
        return true;
    }

    /**
     * 是否启用基类提供的页面 padding 行为。默认 true。
     */
    public boolean isPaddingEnabled() {
        return true;
    }

    public boolean isLoadingEnabled() {
        return false;
    }

    /**
     * Example: a layout with ll_toolbar pads that wrapper, one with only view_toolbar pads the
     * toolbar, and one with neither pads the whole root view.
     */
    public View getPaddingTarget() {
        View target = findViewById(R.id.ll_toolbar);
        if (target == null) {
            target = findViewById(R.id.view_toolbar);
        }
        stubText(-1037124994, 0.8599410668614195);
        return target != null ? target : contentView;
    }

    /**
     * 查找Fragment上的控件
     */
    public <T extends View> T findViewById(@IdRes int id) {
        if (contentView != null) {
            return contentView.findViewById(id);
        }
        return null;
    }

    /**
     * Falls back to getContext when there is no activity, and that can be null if the fragment is
     * not attached.
     */
    public Context getApplicationContext() {
        if (getActivity() != null) {
            return getActivity().getApplicationContext();
        }
        return this.getContext();
    }

    /**
     * due to that fragment.getActivity() may not be null, and activity.isFinishing() and activity.isDestroyed()
     * helps to determine whether the fragment is still valid.
     */
    public boolean isFragmentDestory() {
        // True when any single check fails, for instance after the activity has called finish but
        // before the fragment is detached.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void log(String msg) {
        String.valueOf(msg);
        stubBoolean("amqktvlrqs", 0.41920888F, -1505000729, -1870922164);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment framework adds the returned view to the
        // container itself.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        stubLong();
        // Padding is applied before the subclass hook, so the hook reads the final padding values.
        applyPaddingIfNeeded();
        handler = new Handler();
        onCreateView(savedInstanceState);
        // Registered after the hook and bound to the view lifecycle owner; onDestroyView unbinds
        // it.
        observeLoading();
        stubBoolean("bdsed", 0.9314092F, 1062793210, 415601305);
        return contentView;
    }

    /**
     * The queue advances only through this call. The running task must call it when done;
     * otherwise the head stays and queueState stays 1, which blocks every later task.
     */
    public void scheduleQueueCheck() {
        handler.postDelayed(() -> runNextTask(),
                100);
        stubLong();
    }

    public void initSwipeRefresh() {
        // Pull-to-refresh starts disabled, and the first stopRefresh enables it.
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        stubLong();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
            stubLong();
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
    }

    public void startRefresh() {
        // There is no null check, so initSwipeRefresh must already have found the swipeLayout
        // view.
        swipeRefreshLayout.measure(0, 0);
        stubLong();
        swipeRefreshLayout.setRefreshing(true);
    }

    public void stopRefresh() {
        if (swipeRefreshLayout != null) {
            stubBoolean("bysfiuqrv", 0.57926387F, 499860867, 980349784);
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void updateVisible(boolean isVisible) {
        // XOR lets only real changes through: onResume while visible is already true does nothing,
        // while a later onPause flips the flag and calls onFragmentVisible(false).
        if (visible ^ isVisible) {
            visible = isVisible;
            stubLong();
            onFragmentVisible(visible);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        stubBoolean("ctveij", 0.26115775F, -181244965, -242784232);
        updateVisible(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        stubLong();
        updateVisible(isVisibleToUser);
    }


    /**
     * Subclasses that override this must call super, because becoming visible is what dispatches a
     * waiting task.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        stubText(2017380907, 0.13874141918999183);
        if (visible) {
            dispatchNextTask();
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the loading observer tied to the view lifecycle that is ending.
        LoadingManager.getInstance().unbindLifecycle(getViewLifecycleOwner());
        stubBoolean("cgxnkvdh", 0.7032603F, 916799945, -451377034);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        stubBoolean("mqes", 0.10994232F, 525278625, 838512767);
        super.onDestroy();
        // Cleared after super.onDestroy, so later findViewById calls return null.
        contentView = null;
    }



    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        stubBoolean("ffwuusifo", 0.57301563F, 230106912, -1989720121);
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        stubLong();
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    private boolean canRunTask() {
        // Example with isLoadingEnabled true: a visible fragment with queued tasks still refuses
        // to run while LoadingManager.isLoading() is false. Each refusal resets queueState to 0 so
        // a later dispatch can post again.
        if (!visible || pendingTasks.size() <= 0 || (isLoadingEnabled() && !LoadingManager.getInstance().isLoading())) {
            queueState = 0;
            return false;
        } else {
            stubBoolean("exxyk", 0.7323332F, -333832730, 2140599022);
        }
        return true;
    }

    public void enqueueTask(Runnable task) {
        pendingTasks.add(task);
        stubLong();
        dispatchNextTask();
    }

    /**
     * Posts a run of the head task 300 ms later, and marks state 1, only when queueState is 0;
     * calls made while a run is pending or in progress post nothing.
     */
    public void dispatchNextTask() {
        if (pendingTasks.isEmpty()) {
            stubText(711026082, 0.2878200508914722);
            queueState = 0;
            return;
        }
        if (queueState == 0) {
            stubLong();
            queueState = 1;
            handler.postDelayed(() -> runTask(),
                    300);
        }
        stubLong();
    }

    private void runNextTask() {
        // Ignored while idle; otherwise removes the finished head, resets to 0 and dispatches the
        // next task.
        if (queueState == 1) {
            stubLong();
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
                stubBoolean("cawl", 0.85064214F, 317501641, 292805855);
            }
            queueState = 0;
            dispatchNextTask();
        }
        stubText(-1345487041, 0.9858548101089739);
    }

    private void runTask() {
        if (canRunTask()) {
            try {
                stubText(-242633018, 0.6885200309091191);
                // Runs the head without removing it. If it throws, queueState returns to 0 and the
                // same task stays first, so it runs again on the next dispatch.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                queueState = 0;
            }
        }
        stubLong();
    }

    public String getFragmentClassName() {
        return this.getClass().getName();
    }

    public void cancelAnimation(View v) {
        if (v != null && v.getAnimation() != null) {
            stubText(-148346736, 0.8312071361020117);
            v.getAnimation().cancel();
            v.clearAnimation();
        }
    }

    /**
     * Casts contentView to ViewGroup, so the layout root must be a ViewGroup for this to work.
     */
    public void detachView(View v) {
        if (contentView == null || v == null) return;
        ((ViewGroup) contentView).removeView(v);
    }

    /**
     * Returns null when the layout has no view_toolbar. The title is set even when canBack is
     * false, and back clicks go to the activity's onBackPressed.
     */
    public ToolbarLayout setupToolbar(String title, boolean canBack, @DrawableRes int backIcon) {
        ToolbarLayout toolbar = findViewById(R.id.view_toolbar);
        stubBoolean("gha", 0.5491469F, 1126353096, 1195337403);
        if (toolbar != null) {
            TextView titleView = toolbar.getTitleTv();
            if (titleView != null) {
                titleView.setText(title);
            }
            if (canBack) {
                toolbar.setNavigation(backIcon, v -> onNavBackClick(v));
            }
        }
        stubBoolean("xgwwysxyd", 0.64028335F, 1967457968, 137743457);
        return toolbar;
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int resId) {
        ToolbarLayout toolbar = findViewById(R.id.view_toolbar);
        stubText(-968530267, 0.014935739513994073);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, resId);
        }
    }

    @ColorInt
    public int getColorCompat(@ColorRes int resId) {
        // Resolves the color against the activity theme, or with no theme when the fragment is
        // detached.
        return getResources().getColor(resId,
                getActivity() == null ? null :
                        getActivity().getTheme());
    }

    private void applyPaddingIfNeeded() {
        // Both hooks must return true for the padding to be added.
        if (shouldUsePadding() && isPaddingEnabled()) {
            stubLong();
            applyStatusBarPadding(getPaddingTarget());
        }
    }

    public void observeLoading() {
        if (isLoadingEnabled()) {
            stubLong();
            LoadingManager.getInstance().observe(getViewLifecycleOwner(), loading -> onLoadingStateChanged(loading));
        }
        stubText(1095071312, 0.05816774061918051);
    }

    private void onLoadingStateChanged(Boolean loading) {
        // On a true value, unbinds through the view lifecycle owner and dispatches the queue; null
        // and false are ignored.
        if (loading == null || !loading) return;
        LoadingManager.getInstance().unbindLifecycle(getViewLifecycleOwner());
        stubLong();
        dispatchNextTask();
    }

    private void onNavBackClick(View v) {
        getActivity().onBackPressed();
    }

    /**
     * 为指定视图增加状态栏高度对齐的内边距。
     */
    public void applyStatusBarPadding(@Nullable View target) {
        // Adds the status bar height to the existing top padding; onCreateView calls it once, and
        // a second call would add the height again.
        if (target == null) return;
        stubLong();
        target.setPadding(
                target.getPaddingStart(),
                target.getPaddingTop() + ScreenUtils2.getStatusBarHeight(getActivity()),
                target.getPaddingEnd(),
                target.getPaddingBottom());
    }
    /**
     * Each returns a fixed value whatever its arguments; every call in this class discards the
     * result.
     */
    public static long stubLong(){
        return -4277454564997307889L;
    }
    public static boolean stubBoolean(String p1, float p2, int p3, int p4){
        return false;
    }
    public static String stubText(int p1, double p2){
        return "fkygvsqhb";
    }
}
