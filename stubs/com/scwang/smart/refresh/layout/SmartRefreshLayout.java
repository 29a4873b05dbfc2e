// Stand-in for SmartRefreshLayout (io.github.scwang90:refresh-layout-kernel), whose served build is on the
// android.support library and lacks the renamed members that the code calls. A FrameLayout with those members:
// Ѹ() starts a refresh (autoRefresh), ᄷ() and ᗊ() finish the refresh and the load-more, ᇅ(boolean) turns
// load-more on or off, ඨ(listener) sets the refresh / load-more listener; the layout itself is the
// refresh.AppInfo (RefreshLayout) handed to the listener. A pull down past 60dp, where the content can't scroll
// up, refreshes; a pull up, where it can't scroll down, loads more. No header or footer is drawn.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import listener.AdCallbackHelper;
import refresh.AppInfo;

public class SmartRefreshLayout extends FrameLayout implements AppInfo {
    private final int touchSlop;
    private final int pullDistance;
    private AdCallbackHelper listener;
    private boolean refreshing;
    private boolean loading;
    private boolean enableLoadMore = true;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    /** autoRefresh: refused while a refresh or a load-more runs. */
    public boolean Ѹ() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        if (listener != null) {
            listener.onRefresh(this);
        }
        return true;
    }

    private boolean loadMore() {
        if (refreshing || loading || !enableLoadMore) {
            return false;
        }
        loading = true;
        if (listener != null) {
            listener.onLoadMore(this);
        }
        return true;
    }

    /** finishRefresh */
    public SmartRefreshLayout ᄷ() {
        refreshing = false;
        return this;
    }

    /** finishLoadMore */
    public SmartRefreshLayout ᗊ() {
        loading = false;
        return this;
    }

    /** setEnableLoadMore */
    public SmartRefreshLayout ᇅ(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** setOnRefreshLoadMoreListener */
    public SmartRefreshLayout ඨ(AdCallbackHelper listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            View content = getChildCount() > 0 ? getChildAt(0) : null;
            if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                return true;
            }
            return dy < -touchSlop && enableLoadMore && (content == null || !content.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (dy >= pullDistance) {
                Ѹ();
            } else if (dy <= -pullDistance) {
                loadMore();
            }
        }
        return true;
    }
}
