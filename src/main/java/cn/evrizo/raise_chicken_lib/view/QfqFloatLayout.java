/*
 * Moves this layout diagonally inside a rectangle. It bounces between the rectangle's left and
 * right edges and reverses vertical direction at the bottom or top. dismiss places the view,
 * either at a random spot or at the top right, makes it visible and starts a linear ValueAnimator.
 * On each frame the animator sets x from the animated value and derives y from the distance
 * covered and a random angle. Each run ends at a horizontal edge or at a vertical bounce, and its
 * end listener starts the next run until stop raises the stopped flag. Visibility changes,
 * detaching and an observed Lifecycle drive stop, pause and resume.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * 浮动布局（在左右边界之间来回斜向移动），可调用{@link #setMovingRange(Rect)}方法设置移动范围，
 * 未设置时使用父控件的可见区域。
 * 通过{@link #dismiss(boolean)}方法开始浮动。
 *
 * 用户自定义布局可使用{@link #observeLifecycle(Lifecycle)}方法观察生命周期（暂停/恢复动画）
 */
public class QfqFloatLayout extends RelativeLayout {
    private final Random random;
    private int angle;//移动的角度
    private ValueAnimator animator;
    /**
     * View y at the start of the current run; every frame computes y as an offset from it.
     */
    private int startY;
    private long maxDuration;//最大时长毫秒
    /**
     * View可移动的范围
     */
    private final Rect movingRange;
    /**
     * Horizontal end point of the current run, either movingRange.left or movingRange.right minus
     * the view width.
     */
    private int targetX;
    //是否触及底部
    private boolean reachedBottom;
    /**
     * Set by stop. When set, the end listener clears dismissed instead of starting another run.
     */
    private boolean stopped;
    private LifecycleObserver lifecycleObserver;
    private Lifecycle observedLifecycle;
    /**
     * View x at the start of the current run; onMoveUpdate measures travelled distance from it.
     */
    private int anchorX;
    private boolean atRightEdge;
    /**
     * Guards dismiss so a second call while floating does nothing; cleared only when a run ends
     * after stop.
     */
    private boolean dismissed;

    public QfqFloatLayout(@NonNull Context context) {
        this(context,  null);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        random = new Random();
        angle = 60;
        maxDuration = 5000;
        movingRange = new Rect();
        // Raises elevation so the layout draws above siblings with lower z.
        setTranslationZ(10);
    }

    /**
     * Picks the next horizontal target. The direction flips only when x lands exactly on
     * movingRange.left or on right - width; anywhere else it keeps the previous direction. From
     * the right edge it heads to movingRange.left, otherwise to right - width.
     */
    private void computeTargetX() {
        int width = getWidth();
        float x = getX();
        if (movingRange.left == x) {
            atRightEdge = false;
        }
        if (x == (movingRange.right - width)) {
            atRightEdge = true;
        }
        anchorX = (int) x;
        if (atRightEdge) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
    }

    private void handleLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            // resume animation
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pause();
        }
    }

    /**
     * range is the total horizontal distance of this run. When moving left, anchorX - x is the
     * number of pixels already travelled.
     */
    private void onMoveUpdate(int range, ValueAnimator animation) {
        // The animated value runs linearly from anchorX to targetX, so x is exact and only y is
        // derived.
        int x = (int) animation.getAnimatedValue();
        int distance =0;
        setX(x);
        if (atRightEdge) {
            distance = anchorX - x;
        } else {
            distance = x - anchorX;
        }
        //只要在某一个范围，就设置一个y
        double y = 0;
        // While reachedBottom is set the view climbs. With angle 60, tan is about 1.732, so 173 px
        // of horizontal travel moves y by about 100 px.
        if (reachedBottom) {
            y = startY - distance / (Math.tan(Math.toRadians(angle)));
        } else {
            y = startY + distance / (Math.tan(Math.toRadians(angle)));
        }
        int toY = (int) y;
        setY(toY);
        // Hitting a vertical limit flips the direction and cancels the run. Cancelling fires
        // onAnimationEnd, which starts a new leg from the current spot with a fresh angle, unless
        // stopped.
        if (!reachedBottom && toY >= (movingRange.bottom - getHeight())) {
            reachedBottom = true;
            animator.cancel();
        }
        if (reachedBottom && toY <= 0) {
            reachedBottom = false;
            animator.cancel();
        }
    }

    private void startAnimation() {
        if (movingRange.width() > 0 && movingRange.height() > 0) {
            if (animator != null) {
                // Listeners are removed before cancelling so the old end listener cannot start
                // another run on top of this one.
                animator.removeAllListeners();
                if (animator.isRunning()) {
                    animator.cancel();
                }
                animator = null;
            }
            //移动的角度在30-69度之间
            startY = (int) getY();
            angle = random.nextInt(40) + 30;
            computeTargetX();
            animator = ObjectAnimator.ofInt(anchorX, targetX);
            final int distance = Math.abs(anchorX - targetX);
            //移动到指定位置时，不要按照整个长度时间算
            int range = movingRange.right;
            int width1 = getWidth();
            // This works out to 6 ms per pixel: a 400 px run lasts 2400 ms, and a zero distance
            // gives a zero duration.
            long duration = (long) (distance / 0.05 * 0.3);
            animator.setDuration(duration);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> onMoveUpdate(distance,animation));
            //结束之后若未停止则重新开始
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (stopped) {
                        dismissed = false;
                    } else {
                        startAnimation();
                    }
                }
            });
            animator.start();
        }
    }

    private void ensureMovingRange() {
        // A range set by setMovingRange or filled here is kept. Otherwise the parent's visible
        // rect, in the parent's own coordinates, becomes the range. This needs the parent to be a
        // ViewGroup.
        if (movingRange.isEmpty()) {
            // No needs to compute when assigning moving-range manually.
            final ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
        }
    }

    /**
     * Picks x in [left, right - width) and y in [top, bottom - height). For left 0, right 1080 and
     * width 200, x falls in 0..879. An axis with no room keeps its current position.
     */
    private void setRandomPosition() {
        int width = getWidth();
        int height = getHeight();
        int maxX = movingRange.right - width;
        int maxY = movingRange.bottom - height;
        if (maxX > movingRange.left) {
            // The bound is maxX - movingRange.left, which is checked to be positive, as nextInt
            // requires.
            int x = movingRange.left + random.nextInt(maxX - movingRange.left);
            setX(x);
        }

        if (maxY > movingRange.top) {
            int y = movingRange.top + random.nextInt(maxY - movingRange.top);
            setY(y);
        }
    }

    /**
     * Puts the view at the right edge and the top when there is room. The first run then heads
     * left and downward.
     */
    private void resetPosition() {
        int width = getWidth();
        int height = getHeight();
        int maxX = movingRange.right - width;
        int maxY = movingRange.bottom - height;
        //暂时设置往右边
        if (maxX>0){
            setX(maxX);
        }

        if (maxY > 0) {
            //暂时设置往下边移动
            setY(0);
        }
    }

    // =========== Inherit from View ===========
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops the loop so the animator does not keep updating a view that is off
        // screen.
        stop();
    }

    // =========== New APIs ===========

    /**
     * 设置动画的最大时间
     *
     * @param maxDuration 毫秒
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * 浮层可移动的区域，一般应该是父控件的大小
     *
     * @param range 可移动的区域
     */
    public void setMovingRange(Rect range) {
        if (range != null && !range.isEmpty()) {
            movingRange.set(range);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding stops the loop. Showing clears stopped and calls dismiss(false), which starts
        // floating only if no run is already active.
        if (visibility != VISIBLE) {
            stop();
        } else {
            stopped = false;
            dismiss(false);
        }
    }

    /**
     * 停止动画
     */
    public void stop() {
        stopped = true;
        if (animator != null) {
            // Cancelling runs the end listener. Because stopped is now set, the listener clears
            // dismissed, so a later dismiss can start again.
            animator.cancel();
        }
    }

    /**
     * Observe lifecycle to pause/resume the animation.
     *
     * @param lifecycle Lifecycle object
     */
    public void observeLifecycle(@Nullable Lifecycle lifecycle) {
        if (lifecycle != null) {
            // The old observer is removed from the lifecycle it was added to. A null
            // lifecycle changes nothing.
            if (lifecycleObserver != null) {
                observedLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = (LifecycleEventObserver) (owner, event) -> handleLifecycleEvent(owner,event);
            observedLifecycle = lifecycle;
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * Resume animation.
     */
    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    /**
     * 开始浮动，已开始时不重复执行
     *
     * @param gone true:先设为INVISIBLE并随机位置, false:重置到右上位置
     */
    public void dismiss(boolean gone) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        stopped = false;
        // Going INVISIBLE here passes through setVisibility, which calls stop before show makes
        // the view visible again.
        if (gone) {
            setVisibility(INVISIBLE);
        }
        // An empty range means the parent's rect is read in show, so the call waits for a layout
        // pass first. The listener removes itself so show runs once.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    show(gone);
                }
            });
        } else {
            show(gone);
        }
    }

    /**
     * Pause animation.
     */
    public void pause() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    /**
     * 在移动状态
     *
     * @return true:在移动,false:不在移动
     */
    public boolean isMoving() {
        // The isPaused check keeps a paused animator from counting as moving.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    private void show(boolean randomPosition) {
        ensureMovingRange();
        if (randomPosition) {
            setRandomPosition();
        } else {
            resetPosition();
        }
        // Going through the overridden setVisibility re-enters dismiss(false). That call returns
        // at once while dismissed is still set.
        setVisibility(VISIBLE);
        startAnimation();
    }
}
