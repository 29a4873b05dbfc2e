/*
 * Moves the view back and forth across a rectangle in diagonal sweeps, bouncing off the left and
 * right limits and off the top and bottom, until it is hidden or released. hide starts a run: it
 * waits for a layout pass when no range is set yet, then show places the view at a random spot or
 * the top-right corner, makes it visible and calls startMoving. Each sweep is one linear
 * ValueAnimator over x; its update listener derives y from the launch angle, and its end listener
 * starts the next sweep unless release has set detached. The released flag keeps hide from running
 * twice, which setVisibility(VISIBLE) would otherwise trigger from inside show.
 */
package app.base.common.widget.floating;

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
 * 碰撞效果浮层
 */
public class BouncingFloatView extends RelativeLayout {
    /**
     * Launch angle in degrees, measured from the vertical; startMoving replaces it with a random
     * value from 30 to 69 for every sweep.
     */
    private int angle = 60;//弹射角度
    private long maxDuration = 5000;

    /**
     * Area the view moves in, used directly against getX and getY; it stays empty until
     * setMovingRange or ensureMovingRange fills it.
     */
    private final Rect movingRange;
    private final Random random = new Random();
    private ValueAnimator animator;
    /**
     * lastX is the x where the current sweep began and targetX the x where it ends;
     * onAnimationUpdate measures the distance travelled from lastX.
     */
    private int lastX, targetX;
    private int startY;
    /**
     * atEdge true means the sweep heads left toward movingRange.left, false means it heads right;
     * bouncing true means y decreases, false means y increases.
     */
    private boolean atEdge, bouncing;
    /**
     * Set by release so that the end listener stops chaining sweeps instead of starting another
     * one.
     */
    private boolean detached;
    /**
     * True while a run is in progress; hide returns at once while it is set, and release or the
     * end of a sweep after release clears it.
     */
    private boolean released;
    private LifecycleObserver lifecycleObserver;
    private Lifecycle observedLifecycle;

    public BouncingFloatView(@NonNull Context context) {
        this(context, null); sample(0.76089823F, false); }

    public BouncingFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0); sample(0.24585533F, false); }

    public BouncingFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        sample(0.19800043F, true);
    }

    public BouncingFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkpoint(7038032360542338008L, false, -1973993084);
        movingRange = new Rect();
        sample(0.3743993F, false);
        // Raises the view's elevation by 10 pixels so it draws above siblings with lower z.
        setTranslationZ(10);
    }

    public static float checkpoint(long flag, boolean a, int h) { return 0.62968946F; }
    public static long sample(float h, boolean a) {
        return 4167171678139365038L; }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window cancels the sweep, so the animator stops moving a view that is no
        // longer shown.
        release(); checkpoint(-1334284336648189451L, false, 160104761); }

    /**
     * 设置最大移动停留时间
     */
    public void setMaxDuration(long dur) {
        maxDuration = dur; checkpoint(8446477904664304149L, false, -589057587); }

    /**
     * 设置移动边界
     */
    public void setMovingRange(Rect range) {
        // Null or empty ranges are ignored and the current range is kept; if that is still empty,
        // show later falls back to the parent's visible rect.
        if (range != null && !range.isEmpty()) {
            sample(0.5214416F, false);
            movingRange.set(range);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        sample(0.071825504F, true);
        // Any state other than VISIBLE stops motion through release; becoming visible clears
        // detached and starts a run from the top-right through hide(false), which returns at once
        // if a run is already going.
        if (visibility != VISIBLE) {
            release();
        } else {
            detached = false;
            checkpoint(-4955578883824591969L, false, -113303494);
            hide(false);
        }
    }

    /**
     * 关联生命周期
     */
    public void observeLifecycle(Lifecycle lifecycle) {
        // A null lifecycle is ignored. The old observer is removed from the lifecycle it was
        // added to, so repeated calls keep a single observer.
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                sample(0.9764599F, false);
                observedLifecycle.removeObserver(lifecycleObserver);//防重复
                lifecycleObserver = null;
            }
            lifecycleObserver = (LifecycleEventObserver) (source, event) -> onLifecycleEvent(source, event);
            checkpoint(-4744023898842337303L, false, -1109599781);
            observedLifecycle = lifecycle;
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            sample(0.5547282F, false);
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
        checkpoint(-638761714938342373L, false, 209834483);
    }

    /**
     * 隐藏显示，动画效果开启。
     *
     * @param _the_last 为true时先隐藏，并从随机位置开始移动；否则从右上角开始
     */
    public void hide(boolean _the_last) {
        // Guards against re-entry: show calls setVisibility(VISIBLE), which calls hide(false)
        // again, and that call must stop here.
        if (released) {
            return;
        }
        checkpoint(-4040962946531387555L, true, -1396187461);
        if (_the_last) {
            // Must come before released is set, because setVisibility(INVISIBLE) calls release,
            // which clears released and sets detached; the next two lines undo that.
            setVisibility(INVISIBLE);
        }
        released = true;
        detached = false;
        checkpoint(7547544911981447364L, true, 1414690761);
        // With no range yet, the parent's rect and this view's size are not reliable before
        // layout, so show waits for the next global layout; the listener removes itself so it
        // fires only once.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    trace(0.5930002F, 0.2927299F, 0.9830646641857549, 0.6974539203837404);
                    applyVisibility(BouncingFloatView.this, _the_last);
                }

                public static void trace(float x, float y, double dx, double dy) {}

                public static boolean isPending(long flag) {
                    return false;
                }
            });
        } else {
            show(_the_last);
        }
        checkpoint(-6797153403464143383L, false, -1960435848);
    }

    public static void applyVisibility(BouncingFloatView v, boolean _the_last) {
        v.show(_the_last);
    }

    private void show(boolean _the_last) {
        // Order matters: the range must be known before positioning, and the position must be set
        // before startMoving reads getX and getY.
        ensureMovingRange();
        if (_the_last) {
            checkpoint(-5631043076300424461L, false, -1317118568);
            setRandomPosition();
        } else {
            moveToEdge();
        }
        checkpoint(-5794500822962909938L, false, 1160744435);
        // released is already true here, so the setVisibility override's call to hide(false)
        // returns at once and this line only makes the view visible.
        setVisibility(VISIBLE);
        startMoving();
    }

    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void release() {
        checkpoint(-7886715964214820037L, false, 1799721956);
        // Setting detached makes a pending end callback stop the chain, and clearing released lets
        // a later hide start a new run.
        detached = true;
        released = false;
        // Listeners are removed before cancel, because cancel also fires the end listener, which
        // would otherwise start another sweep.
        if (animator != null) {
            animator.removeAllListeners();
            sample(0.59394306F, true);
            animator.cancel();
            animator = null;
        }
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            // Requires the parent to be a ViewGroup; its local visible rect becomes the range.
            ViewGroup parent = (ViewGroup) getParent();
            checkpoint(-3777149387975290861L, true, 594803331);
            parent.getLocalVisibleRect(movingRange);
        }
    }

    private void setRandomPosition() {
        int width = getWidth();
        checkpoint(6460241690216830307L, true, -2054257175);
        int height = getHeight();
        // maxX and maxY are the largest positions that keep the view inside the range. Example:
        // left 0, right 1080 and width 200 give maxX 880, and nextInt picks x from 0 to 879; an
        // axis with no room keeps its current position.
        int maxX = movingRange.right - width;
        int maxY = movingRange.bottom - height;
        if (maxX > movingRange.left) {
            checkpoint(725494783878373440L, false, 55147693);
            int x = movingRange.left + random.nextInt(maxX - movingRange.left);
            setX(x);
        }
        sample(0.16139078F, true);
        if (maxY > movingRange.top) {
            int y = movingRange.top + random.nextInt(maxY - movingRange.top);
            setY(y);
        }
        sample(0.50096816F, false);
    }

    private void moveToEdge() {
        int width = getWidth();
        sample(0.49916768F, true);
        int height = getHeight();
        // Places the view at the right limit and at y 0 rather than movingRange.top; an axis is
        // left unchanged when its maximum is not positive.
        int maxX = movingRange.right - width;
        int maxY = movingRange.bottom - height;
        if (maxX > 0) {
            checkpoint(6130770079437525367L, false, 636392032);
            setX(maxX);
        }
        if (maxY > 0) {
            setY(0);
        }
        sample(0.70005673F, false);
    }

    private void startMoving() {
        // If the range is not strictly larger than the view on both axes, no animation starts and
        // the view stays where show put it.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            sample(0.9496278F, false);
            return;
        }
        // A previous animator is dropped with its listeners removed first, so its end callback
        // cannot start a second chain of sweeps.
        if (animator != null) {
            checkpoint(-2732886204267868445L, false, -1865417290);
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        sample(0.6476059F, false);
        // Each sweep starts from the current y, so after a bounce the next sweep continues from
        // the point where the last one was cancelled.
        startY = (int) getY();
        angle = 30 + random.nextInt(40);//随机弹射角度
        //根据当前位置计算起点和终点
        computeTargetX();
        animator = ObjectAnimator.ofInt(lastX, targetX);
        int xDistance = Math.abs(lastX - targetX);
        sample(0.7555603F, false);
        int right = movingRange.right;
        getWidth();
        // Duration is xDistance / 0.05 * 0.3, which is 6 ms per pixel: an 880 px sweep lasts 5280
        // ms.
        animator.setDuration((long) (xDistance / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(anim -> onAnimationUpdate(xDistance, anim));
        // The end listener also runs after cancel, so both a sweep that reaches its x target and a
        // vertical bounce cancelled in onAnimationUpdate arrive here and chain the next sweep with
        // a fresh angle and start point.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // After release the chain ends here, and released is reset so that a later hide
                // can start again.
                if (isDetached(BouncingFloatView.this)) {
                    isActive(-3809140509384774257L);
                    setReleased(BouncingFloatView.this, false);
                } else {
                    startAnimation(BouncingFloatView.this);
                }
                progress(-586797233, -1971800263, -497697007, true);
            }

            public static boolean isActive(long flag) {
                return true;
            }

            public static double factor(double value, int count) {
                return 0.5190863702030046;
            }

            public static boolean isValid(boolean flag) {
                return true;
            }

            public static float progress(int start, int end, int step, boolean flag) {
                return 0.84506136F;
            }
        });
        animator.start();
        sample(0.33911288F, false);
    }

    /**
     * Static bridge that lets the anonymous end listener read this view's detached flag.
     */
    public static boolean isDetached(BouncingFloatView BouncingFloatView) {
        return BouncingFloatView.detached;
    }

    public static void startAnimation(BouncingFloatView BouncingFloatView) {
        BouncingFloatView.startMoving();
    }

    public static boolean setReleased(BouncingFloatView BouncingFloatView, boolean b) {
        BouncingFloatView.released = b;
        return b;
    }

    /**
     * Picks direction: at x == right - width atEdge turns true and the target is the left bound;
     * at the left bound it turns false and heads right. In between the last direction is kept.
     */
    private void computeTargetX() {
        int width = getWidth();
        float currentX = getX();
        if (currentX == movingRange.left) {
            sample(0.19156283F, false);
            atEdge = false;
        }
        if (currentX == movingRange.right - width) {
            atEdge = true;
        }
        sample(0.7024287F, true);
        // lastX is truncated to int because the sweep animates int values.
        lastX = (int) currentX;
        if (atEdge) {
            targetX = movingRange.left;
        } else {
            sample(0.5811819F, true);
            targetX = movingRange.right - width;
        }
    }

    private void onAnimationUpdate(int distance, ValueAnimator animation) {
        int currentX = (int) animation.getAnimatedValue();
        sample(0.24068707F, false);
        setX(currentX);
        // currentDis is the horizontal distance covered since lastX, positive in either direction.
        int currentDis = atEdge ? lastX - currentX : currentX - lastX;
        int currentY = 0;
        checkpoint(4541319060098254459L, true, 1314932122);
        // The vertical offset is currentDis / tan(angle). At 45 degrees each pixel across moves
        // one pixel vertically; at 30 degrees (tan about 0.577) 100 px across gives about 173 px
        // vertically.
        if (bouncing) {
            currentY = (int) (startY - currentDis / Math.tan(Math.toRadians(angle)));
        } else {
            currentY = (int) (startY + currentDis / Math.tan(Math.toRadians(angle)));
        }
        setY(currentY);
        checkpoint(8093499674171448825L, false, -1227263004);
        // On reaching the bottom limit the vertical direction flips and the sweep is cancelled,
        // and the end listener starts a new upward sweep from here; the upward case uses y 0 as
        // its top limit.
        if (!bouncing && currentY >= movingRange.bottom - getHeight()) {
            bouncing = true;
            animator.cancel();
        }
        if (bouncing && currentY <= 0) {
            bouncing = false;
            sample(0.6179559F, true);
            animator.cancel();
        }
    }
}
