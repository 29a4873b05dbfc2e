package cn.evrizo.z_common.base_abstract;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the game's tab pages: inflates getContentLayoutId, reports visibility changes and runs
 * queued page steps one at a time while the page is visible.
 */
public abstract class BaseFragment extends Fragment {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Resumed and not hidden. */
    public boolean isVisible;
    /** Steps waiting for the page to become visible and free. */
    public final List<Runnable> pendingItems = new ArrayList<>();
    public int backCount;
    private View contentView;
    private boolean created;

    public abstract int getContentLayoutId();

    /** Called once the content view is inflated; views can be looked up here. */
    public abstract void onCreateView(@Nullable Bundle savedInstanceState);

    /** true: onCreateView waits until the page is first shown. */
    public boolean isLazyLoad() {
        return false;
    }

    /** true while the page is busy; queued steps wait. */
    public boolean isLoading() {
        return false;
    }

    /** true when the page consumed the back key. */
    public boolean handleBack() {
        return false;
    }

    public void onRefresh() {
    }

    public void onFragmentVisible(boolean visible) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        created = false;
        if (!isLazyLoad()) {
            created = true;
            onCreateView(savedInstanceState);
        }
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        setVisible(!isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        setVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setVisible(!hidden && isResumed());
    }

    @Override
    public void onDestroyView() {
        mainHandler.removeCallbacksAndMessages(null);
        contentView = null;
        super.onDestroyView();
    }

    private void setVisible(boolean visible) {
        if (visible && !created && contentView != null) {
            created = true;
            onCreateView(null);
        }
        if (isVisible == visible) {
            return;
        }
        isVisible = visible;
        onFragmentVisible(visible);
        if (visible) {
            runPending();
        }
    }

    /** Puts the step first and runs it at once when the page is visible. */
    public void runNow(Runnable r) {
        pendingItems.add(0, r);
        runPending();
    }

    /** Queues the step behind the others. */
    public void runLater(Runnable r) {
        pendingItems.add(r);
        mainHandler.post(this::runPending);
    }

    private void runPending() {
        while (isVisible && !isLoading() && !pendingItems.isEmpty()) {
            pendingItems.remove(0).run();
        }
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public Context getApplicationContext() {
        return getContext() == null ? null : getContext().getApplicationContext();
    }
}
