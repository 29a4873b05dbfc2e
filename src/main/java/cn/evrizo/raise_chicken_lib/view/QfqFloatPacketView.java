/*
 * Wraps a QfqFloatLayout and its image from an inflated layout into a floating red-packet view.
 * Clicks on the image are forwarded to the listener set by setListener. The stop, pause, resume
 * and show methods delegate to the inner layout. bindLifecycle ties the layout's pause and resume
 * to a LifecycleOwner and makes both views visible on each resume. Making the inner layout visible
 * is what starts its floating.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 飘动的红包，需要调用{@link #setListener}监听器监听事件
 * 调用{@link #stopLayout()}停止浮动
 */
public class QfqFloatPacketView extends FrameLayout {
    private final ImageView floatImage;
    private final QfqFloatLayout floatLayout;
    private ClickListener clickListener;

    public QfqFloatPacketView(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int
            defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int
            defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The layout is inflated into this view, so the lookups below find the children under it.
        LayoutInflater.from(context).inflate(R.layout.view_qfq_float_packet, this);
        setTranslationZ(10);
        floatLayout = findViewById(R.id.float_view);
        floatImage = findViewById(R.id.iv_float_view);
        QfqFunctionUtil.setClickEvent(floatImage, this :: onImageClick);
    }

    public void stopLayout() {
        floatLayout.stop();
    }

    /**
     * 设置监听器监听红包被点击
     *
     * @param listener 点击监听器
     */
    public void setListener(ClickListener listener) {
        this.clickListener = listener;
    }

    private void onImageClick() {
        if (clickListener != null){
            clickListener.onClick();
        }
    }

    /**
     * Registers two observers. The inner layout pauses and resumes its animation, and this
     * observer re-shows both views on each ON_RESUME. A null owner registers nothing.
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        if (floatLayout != null && lifecycleOwner != null) {
            floatLayout.observeLifecycle(lifecycleOwner.getLifecycle());
        }
        LifecycleObserver observer = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                setVisibility(VISIBLE);
                if (floatLayout!=null){
                    // Setting the inner layout VISIBLE triggers its dismiss(false), which restarts
                    // floating when it has stopped.
                    floatLayout.setVisibility(VISIBLE);
                }
            }
        };
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(observer);
        }
    }

    public void resumeLayout() {
        floatLayout.resume();
    }

    public void pauseLayout() {
        floatLayout.pause();
    }

    public void show() {
        setVisibility(VISIBLE);
        // The inner layout's setVisibility(VISIBLE) starts its floating if it is not already
        // running.
        floatLayout.setVisibility(VISIBLE);
    }

    public interface ClickListener {
        void onClick();
    }
}
