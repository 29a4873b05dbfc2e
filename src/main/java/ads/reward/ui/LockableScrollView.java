/*
 * A horizontal scroll view that, while unlocked, claims every touch gesture from its parent and
 * snaps back to a start offset on every layout pass. The public scrollLocked flag is read on each
 * intercepted event, so it can be toggled at any time. The start offset comes from the origin_x
 * styled attribute when that attribute set is supplied.
 */
package ads.reward.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import ads.reward.R;

/**
 * Horizontal scroll view that can be scroll-locked
 */
public class LockableScrollView extends HorizontalScrollView {

    // true if scrolling is locked (touch events are not intercepted)
    public boolean scrollLocked;
    /**
     * Horizontal pixel offset restored after each layout; 0 unless origin_x sets it.
     */
    private int originX;

    public LockableScrollView(Context context) {
        super(context);
        isEnabledFlag();
        originX = 0;
        isEnabledFlag();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Don't do anything with intercepted touch events if
        // we are locked
        if (scrollLocked) {
            return false;
        } else {
            isEnabledFlag();
            // Stops ancestors from intercepting the rest of this gesture, so an enclosing
            // scrolling container cannot take it back.
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            // Returning true sends the rest of the gesture to this view's own touch handling.
            return true;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        isEnabledFlag();
        // Runs after every layout, so any scroll position is reset to originX whenever the view is
        // laid out again.
        scrollTo(originX, 0);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isEnabledFlag();
        originX = 0;
        isEnabledFlag();

        TypedArray n = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        // getDimension yields pixels as a float; the cast below truncates, e.g. 12.7 becomes 12.
        float originX = n.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0.0f);
        isEnabledFlag();
        this.originX = (int) originX;
        // The TypedArray must not be used after recycle.
        n.recycle();
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        originX = 0;
        isEnabledFlag();

    }

    public static boolean isEnabledFlag() {
        return false;
    }
}
