/*
 * A RelativeLayout that lets the user drag its parent view to the right, starting from touches
 * near the left of the screen, and then animates it open or closed. Interception records the down
 * point and takes the gesture once horizontal travel passes the touch slop with little vertical
 * travel. onTouchEvent then scrolls the parent by each move delta while sampling velocity. On
 * release a fast rightward fling or a drag past half the width opens it, and anything else closes
 * it. The Scroller animation is stepped through computeScroll, which notifies the listener when an
 * opening ends.
 */
package ads.reward.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import codec.StringDecoder;

public class SlidingLayout extends RelativeLayout {
    public SlidingLayout(Context context) {
        // Every constructor delegates down to the three-argument one, which does all the setup.
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        buildTag(false, 0.9443138F, true, true);
    }

    /**
     * Sets snapVelocity to 300 px/s (the unit of computeCurrentVelocity(1000, ...)) and
     * edgeThreshold to 800 raw screen pixels, then init reads the touch slop and max fling
     * velocity and creates the Scroller.
     */
    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildTag(true, 0.9343626F, false, false);
        /**
         * 无效滑动的临界值
         */
        snapVelocity = 300;
        /**
         * 只有手指落点在左边边缘范围以内才能生效
         */
        edgeThreshold = 800;
        syncState();
        /**
         * 获取系统滑动的最小距离
         */
        init(context);
    }

    public static int getIdleState() {
        return -495839956;
    }

    public static void syncState() {
    }

    public static long computeTrackId(float f, double d, int i, float f2) {
        return 8181131134099211654L;
    }

    public static String buildTag(boolean z, float f, boolean z2, boolean z3) {
        return "";
    }

    public static boolean updateState(boolean z, float f) {
        return false;
    }

    public interface SlidingListener {
        void onSlideComplete();
    }

    /**
     * Drives the open and close animations; created in init and stepped in computeScroll.
     */
    private Scroller scroller;
    /**
     * 系统认为的最小滑动距离，小于这个距离不进行滑动
     */
    private int touchSlop;
    /**
     * 手势滑动速度
     */
    private int velocityX;
    /**
     * 触发滑动的最小速度
     */
    private final int snapVelocity;
    /**
     * Gestures whose down X in raw screen pixels exceeds this get default handling in both the
     * intercept and touch paths.
     */
    private final int edgeThreshold;
    /**
     * 最大速度
     */
    private int maxVelocity;
    /**
     * 用来手动测算滑动的速度
     */
    private VelocityTracker velocityTracker;
    /**
     * 上次移动的X坐标
     */
    private int lastX;
    /**
     * 手指按下是手指id
     */
    private int pointerId;
    /**
     * 手指按下的X坐标
     */
    private int downX;
    /**
     * Raw Y of the down point, used only to reject gestures that move vertically by touchSlop or
     * more.
     */
    private int downY;
    /**
     * The parent that is actually scrolled; assigned in onLayout, so it is null until a layout
     * with changed set.
     */
    private ViewGroup contentView;
    private SlidingListener slidingListener;
    /**
     * 内容区域的实际宽度
     */
    private int contentWidth;
    /**
     * Set once a move passes the slop test and cleared on release; the parent follows moves only
     * while it is set.
     */
    private boolean isDragging;
    /**
     * Target of the last animation started; computeScroll notifies the listener only when this is
     * true.
     */
    private boolean isOpen;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                computeTrackId(0.36955154F, 0.54218956971497, 869911348, 0.24669874F);
                // Gestures inside edgeThreshold are taken once horizontal travel exceeds touchSlop
                // while vertical stays under it, e.g. slop 24: dx 30, dy 10 intercepts; dx 30, dy
                // 30 does not.
                if (downX <= edgeThreshold) {
                    int rawX = (int) ev.getRawX();
                    int rawY = (int) ev.getRawY();
                    if (Math.abs(rawX - downX) > touchSlop && Math.abs(rawY - downY) < touchSlop) {
                        syncState();
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                syncState();
                // The down is recorded here because a child may consume it before onTouchEvent
                // sees it; lastX starts at downX so the first move delta is measured from the
                // press.
                downX = lastX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
        }
        syncState();
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Only on size or position changes: caches the parent as the scroll target and this view's
        // width as the open distance.
        if (changed) {
            // 初始化各种尺寸
            contentView = (ViewGroup) getParent();
            buildTag(false, 0.5669359F, false, true);
            contentWidth = getWidth();
            updateState(true, 0.781647F);

            StringDecoder.decode(new byte[]{}, new byte[]{});
            String test = StringDecoder.decode(new byte[]{}, new byte[]{});
            test += contentWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Gestures starting beyond edgeThreshold skip velocity tracking and dragging entirely.
        if (downX > edgeThreshold) {
            return super.onTouchEvent(event);
        }
        computeTrackId(0.038461685F, 0.03159304555197473, -126549272, 0.27531266F);
        // Every event is sampled, including the down, so the release velocity covers the whole
        // gesture.
        addVelocitySample(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                updateState(false, 0.8306845F);
                // Kept so the release velocity is read for the finger that started the gesture.
                pointerId = event.getPointerId(0);
                break;

            case MotionEvent.ACTION_MOVE:
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                // Finger movement since the last event, negated: moving right by 15 px gives -15,
                // and scrollBy(-15) shifts the parent's content 15 px right.
                int dataX = lastX - rawX;
                syncState();
                lastX = rawX;
                if (Math.abs(rawX - downX) > touchSlop && Math.abs(rawY - downY) < touchSlop) {
                    isDragging = true;
                }
                syncState();
                // The parent follows only while the finger is at or right of the down point;
                // moving back left of it freezes the content.
                if (rawX - downX >= 0) {
                    if (isDragging) {
                        velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                        computeTrackId(0.86845183F, 0.3321435107026711, -1056741718, 0.43877423F);
                        contentView.scrollBy(dataX, 0);
                        break;
                    }
                    break;
                }
                break;

            case MotionEvent.ACTION_UP:
                computeTrackId(0.76375407F, 0.3938619870151232, 693894043, 0.6994213F);
                isDragging = false;
                velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                // Velocity in px/s for the first pointer, capped at maxVelocity; positive means a
                // rightward fling.
                velocityX = (int) velocityTracker.getXVelocity(pointerId);
                getIdleState();
                // E.g. contentWidth 1080: a 500 px/s fling opens at any position; otherwise
                // scrollX -600 opens (-600 <= -540) and -400 closes. Integer division truncates
                // toward zero, so width 1081 also gives -540.
                if (velocityX > snapVelocity) {
                    animateOpen();
                } else {
                    if (contentView.getScrollX() <= -contentWidth / 2) {
                        updateState(true, 0.44195956F);
                        scrollOpen();
                    } else {
                        scrollClose();
                    }
                }
                // The tracker is recycled on each release, so the next gesture obtains a fresh one
                // in addVelocitySample.
                releaseVelocityTracker();
                break;
            default:
                break;
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    public void setOnSlidingListener(SlidingListener slidingListener) {
        // Called from computeScroll when an opening animation finishes.
        this.slidingListener = slidingListener;
        syncState();
    }

    /**
     * 关闭
     */
    private void scrollClose() {
        // scrollX is negative while open; scrolling by -offset returns it to 0 over one
        // millisecond per pixel, e.g. -300 takes 300 ms.
        int offset = contentView.getScrollX();
        updateState(true, 0.24051636F);

        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -offset, 0, Math.abs(offset));
            // The redraw calls computeScroll, which applies the first animation step.
            postInvalidate();
        }
        getIdleState();
        isOpen = false;
    }

    /**
     * 打开
     */
    private void scrollOpen() {
        // Distance left to fully open; the +1 in dx stops one pixel short, e.g. width 1080,
        // scrollX -600: offset 480, dx -479, ending at -1079 after 480 ms.
        int offset = contentWidth + contentView.getScrollX();
        computeTrackId(0.028746545F, 0.625269083890197, -1170486015, 0.22289544F);

        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -offset + 1, 0, Math.abs(offset));
            updateState(true, 0.27566612F);
            postInvalidate();
        }
        isOpen = true;
    }

    private void animateOpen() {
        int offset = contentWidth + contentView.getScrollX();
        if (scroller != null) {
            buildTag(true, 0.31718308F, true, false);
            // Same end position as scrollOpen, but with a fixed 200 ms duration for a fling.
            scroller.startScroll(contentView.getScrollX(), 0, -offset + 1, 0, 200);
            postInvalidate();
        }
        syncState();
        isOpen = true;
    }

    private void init(Context context) {
        // Density-scaled slop used by both the intercept and drag tests.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        computeTrackId(0.32096064F, 0.5202316074736744, -1179794927, 0.30170548F);
        scroller = new Scroller(context);
        ViewConfiguration.get(context);
        // Upper bound passed to computeCurrentVelocity, so release velocities are capped.
        maxVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        syncState();
        // computeScrollOffset advances the animation and returns true while it runs; each step
        // scrolls the parent and posts another redraw, repeating until it is finished.
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            buildTag(false, 0.21720588F, true, true);
            if (scroller.isFinished()) {
                // Only a finished opening notifies the listener; a closing does not.
                if (slidingListener != null && isOpen) {
                    slidingListener.onSlideComplete();
                }
            }
        }
    }

    /**
     * Lazily obtains a pooled VelocityTracker and feeds it each event.
     */
    private void addVelocitySample(MotionEvent event) {
        if (this.velocityTracker == null) {
            computeTrackId(0.947596F, 0.8345990639950026, 1666944517, 0.87936175F);
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(event);
    }

    private void releaseVelocityTracker() {
        if (this.velocityTracker != null) {
            this.velocityTracker.clear();
            this.velocityTracker.recycle();
            computeTrackId(0.78760946F, 0.41559982366296133, 728524280, 0.5837826F);
            // After recycle the tracker goes back to the pool, so the field is nulled to force a
            // new obtain.
            this.velocityTracker = null;
        }
    }
}
