/*
 * TextView that always reports itself focused, so its marquee scroll keeps running without holding
 * real focus.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;

/**
 * 跑马灯实现，重写当前的isFocused方法
 */
public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public MarqueeTextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 重写获取焦点方法，达到跑马灯的效果
     */
    @Override
    public boolean isFocused() {

        // TextView runs a marquee only while the view is focused or selected; returning true keeps
        // it scrolling, provided single-line marquee ellipsizing is set.
        return true;
    }
}
