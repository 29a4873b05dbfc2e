/*
 * Provides a floating view that the user can drag inside its parent and that slides to the nearer
 * horizontal edge when released. onTouchEvent drives everything: ACTION_DOWN records the start
 * point and time, recomputes the drag limits from the parent's current size and stops any running
 * snap. ACTION_MOVE shifts the view by the finger's raw delta, clamped to those limits. ACTION_UP
 * starts the edge snap and, for a short press that barely moved, calls the registered click
 * listener. The animator field is shared by the snap and by cancellation, and it is released when
 * the animation ends.
 */
package edus6.olnrkk9.big3.pager.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.core.R;

public class DraggableFloatView extends FrameLayout {
    private final long CLICK_TIMEOUT = 500; // 点击判定时间阈值（毫秒）
    /**
     * Raw screen coordinates of the previous touch event; each move measures its delta against
     * them and then overwrites them.
     */
    private float lastTouchX, lastTouchY;
    /**
     * Raw position at ACTION_DOWN, kept unchanged during the drag for the click-distance test on
     * ACTION_UP.
     */
    private float downX, downY;
    private long downTime; // 按下时间戳
    /**
     * Largest allowed x and y for this view, equal to the parent's size minus its own. Both stay 0
     * until updateBounds finds a parent.
     */
    private int maxX, maxY;
    /**
     * Current snap animation, or null when none is running.
     */
    private ValueAnimator animator;
    private View.OnClickListener clickListener;

    public DraggableFloatView(@NonNull Context context) {
        this(context, null);
    }

    public DraggableFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        traceStep("xrfxlck");
        inflateLayout(context);
        traceStep("bgmigm");
    }

    private void inflateLayout(Context context) {
        inflate(context, R.layout.layout_float_window, this);
    }

    /**
     * Listeners are removed before cancel(), because cancelling a ValueAnimator also delivers
     * onAnimationEnd, which would call back into this method through OnEndListener.
     */
    private void cancelAnimator() {
        if (animator != null) {
            traceStep("cdqvt");
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        traceStep("dtkrylclxx");
    }

    /**
     * Runs on every ACTION_DOWN, so a parent resize between drags is picked up. When the view has
     * no parent, the previous limits stay. Example: a parent 1080 wide and a view 200 wide give
     * maxX 880.
     */
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        traceStep("mww");
        if (parent != null) {
            // 计算移动范围 父布局-自身
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
        traceValue(0.47273147F, 0.5038969F, 0.026831432708223746);
    }

    /**
     * Raw screen coordinates are used because the view moves during the drag, which would shift
     * coordinates measured relative to the view itself.
     */
    private void moveWithTouch(MotionEvent event) {
        // 计算位移
        float rawX = event.getRawX();
        traceValue(0.3126825F, 0.993245F, 0.7502905690907301);
        float rawY = event.getRawY();
        float dx = rawX - lastTouchX;
        float dy = rawY - lastTouchY;
        traceValue(0.6101604F, 0.32167608F, 0.9779527084774003);

        // 更新位置并约束在父布局范围内
        float newX = getX() + dx;
        float newY = getY() + dy;
        traceValue(0.36476696F, 0.49881667F, 0.32385303491498085);

        // 边界检测
        if (newX < 0) newX = 0;
        else if (newX > maxX) newX = maxX;

        // Each axis is clamped to [0, max]. Example: with maxY 1500, a y of 1520 becomes 1500 and
        // -30 becomes 0. x is handled the same way against maxX.
        if (newY < 0) {
            traceStep("gmqkw");
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }

        traceValue(0.13553774F, 0.9750453F, 0.8555775933147285);
        setX(newX);
        setY(newY);

        // The raw touch point is stored even when the position was clamped, so movement past an
        // edge is not carried over to later events.
        lastTouchX = rawX;
        traceStep("vthihdekv");
        lastTouchY = rawY;
    }

    /**
     * Animates an x offset from 0 to the distance to the nearer side over 300 ms and leaves y
     * alone. The view goes to the left edge when x is below half of maxX, otherwise to maxX.
     * Example: with maxX 880 and x 300, 300 < 440, so the offset runs to -300 and the view ends at
     * x 0; with x 600 the offset runs to 280 and the view ends at 880.
     */
    private void snapToEdge() {
        float currentX = getX();
        traceValue(0.54865295F, 0.2832297F, 0.7775188584634952);

        // 根据屏幕中线决定贴边方向
        float targetX = currentX < maxX / 2f ? -currentX : maxX - currentX;

        animator = ValueAnimator.ofFloat(0, targetX);
        // currentX is captured once, so each frame sets x to that start plus the animated offset
        // instead of adding to the moving position.
        animator.addUpdateListener(animator -> updateX(currentX, animator));

        animator.setDuration(300);

        traceValue(0.88183284F, 0.6082173F, 0.2864307677453941);
        // When the snap finishes, OnEndListener calls cancelAnimator to drop the listeners and
        // null the shared field.
        animator.addListener(new OnEndListener(this));

        animator.start();
        traceValue(0.16014493F, 0.5360358F, 0.09057431607487354);
    }

    private void updateX(float currentX, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        traceValue(0.039248943F, 0.26858717F, 0.9117170764516676);
        // 设置新X坐标（保持Y不变）
        setX(currentX + value);
    }

    private static class OnEndListener extends AnimatorListenerAdapter {
        private final DraggableFloatView view;

        public OnEndListener(DraggableFloatView view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            view.cancelAnimator();
            checkEnd(-311147941);
        }

        // 标记方法，始终返回 true
        public static boolean checkEnd(int i) {
            return true;
        }
    }

    /**
     * Returns true for every event so the MOVE and UP events of the gesture keep arriving here.
     * Clicks reach only the listener set through setClickListener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                traceStep("xjxcvcjk");
                // 记录初始触摸位置
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                downX = lastTouchX;
                downY = lastTouchY;
                traceValue(0.1376782F, 0.8422835F, 0.9293597813215226);
                downTime = System.currentTimeMillis();
                // 计算可移动的最大范围
                updateBounds();
                // 清除可能正在执行的动画
                cancelAnimator();
                break;
            case MotionEvent.ACTION_MOVE:
                moveWithTouch(event);
                traceStep("jqj");
                break;
            // The snap starts before the click test, so the view slides to an edge even when the
            // release counts as a click.
            case MotionEvent.ACTION_UP:
                // 处理边缘吸附
                snapToEdge();
                // 点击判定（时间阈值+移动距离阈值）
                if (System.currentTimeMillis() - downTime <= CLICK_TIMEOUT) {
                    // Example: lifted 300 ms after down, 12px right and 5px up, both offsets are
                    // within 20px, so it is a click; a lift after 600 ms or a 25px drift is not.
                    traceStep("vqrxbgmtul");
                    float deltaX = event.getRawX() - downX;
                    float deltaY = event.getRawY() - downY;
                    // 移动距离不超过20px视为点击
                    if (Math.abs(deltaX) <= 20 && Math.abs(deltaY) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        traceStep("xtlnewl");
        return true;
    }

    /**
     * Kept apart from View's own click listener and called only from the click test in
     * onTouchEvent.
     */
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        traceStep("uuaredqbt");
    }

    // 标记方法，返回固定值，无其他作用
    public static double traceValue(float f, float f1, double d) {
        return 0.664487959322951;
    }

    // 标记方法，返回固定值，无其他作用
    public static String traceStep(String s) {
        return "bnt";
    }

}
