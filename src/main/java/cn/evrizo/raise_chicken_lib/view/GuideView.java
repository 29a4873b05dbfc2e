/*
 * The overlay is configured through chained setters, and then show() lays it out once. show copies
 * the beans, turns each bean view's window position into a rect relative to the parent, adds a
 * hint TextView placed by placeContent, and attaches the overlay so it fills the parent. onDraw
 * paints a dim layer and clears rounded holes over the rects. dispatchTouchEvent hands a release
 * inside the highlight's rect to that view. The setters must run before show, because targetView,
 * content, location, margin and offsets are read only there.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;

/**
 * Guide overlay: dims the screen except the highlighted views and shows a hint next to the
 * target view. A tap removes it (anywhere when outside is true, otherwise on the highlighted
 * target only).
 */
public class GuideView extends FrameLayout {

    public enum ContentLocation {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * These are the caller's bean objects themselves, so the rects written in show also change the
     * caller's beans.
     */
    private final List<GuideViewBean> holes = new ArrayList<>();
    private View targetView;
    private View highlightView;
    private String content;
    private boolean outside = true;
    private int offsetX;
    private int offsetY;
    private int margin;
    private ContentLocation location = ContentLocation.BOTTOM;
    private TextView contentView;

    public GuideView(Context context) {
        super(context);
        // A FrameLayout skips onDraw by default, and without this call neither the dim layer nor
        // the holes would be painted.
        setWillNotDraw(false);
        // A software layer gives the overlay its own bitmap, so the CLEAR mode erases only the dim
        // paint and lets the screen beneath show through.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public GuideView targetView(View view) {
        targetView = view;
        return this;
    }

    public GuideView content(String text) {
        content = text;
        return this;
    }

    public GuideView highlightView(View view) {
        highlightView = view;
        return this;
    }

    /** true: a tap anywhere dismisses the guide. */
    public GuideView outside(boolean outside) {
        this.outside = outside;
        return this;
    }

    public GuideView offsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public GuideView offsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public GuideView margin(int margin) {
        this.margin = margin;
        return this;
    }

    public GuideView location(ContentLocation location) {
        this.location = location;
        return this;
    }

    public void show(ViewGroup parent, List<GuideViewBean> beans) {
        if (parent == null) {
            return;
        }
        holes.clear();
        if (beans != null) {
            holes.addAll(beans);
        }
        // Both locations are window coordinates, and subtracting the parent's origin gives overlay
        // coordinates. For example, a view at (100, 400) in a parent at (0, 80) gives a rect whose
        // top-left is (100, 320).
        int[] origin = new int[2];
        parent.getLocationInWindow(origin);
        for (GuideViewBean bean : holes) {
            // Beans without a view or a rect stay in the list but are never placed, and a bean
            // without a rect draws no hole.
            if (bean.getView() != null && bean.getRect() != null) {
                int[] at = new int[2];
                bean.getView().getLocationInWindow(at);
                bean.getRect().set(at[0] - origin[0], at[1] - origin[1],
                        at[0] - origin[0] + bean.getView().getWidth(), at[1] - origin[1] + bean.getView().getHeight());
            }
        }
        contentView = new TextView(getContext());
        contentView.setText(content);
        contentView.setTextColor(Color.WHITE);
        contentView.setTextSize(15);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        placeContent(origin);
        // Setting a listener makes the overlay clickable, so it swallows taps. With outside false,
        // this listener does nothing and taps off the highlight are lost.
        setOnClickListener(v -> {
            if (outside) {
                dismiss();
            }
        });
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void placeContent(int[] origin) {
        if (targetView == null) {
            return;
        }
        int[] at = new int[2];
        targetView.getLocationInWindow(at);
        Rect target = new Rect(at[0] - origin[0], at[1] - origin[1],
                at[0] - origin[0] + targetView.getWidth(), at[1] - origin[1] + targetView.getHeight());
        int x;
        int y;
        // Measuring with unspecified specs gives the text's size before layout. LEFT and TOP need
        // that size to place the text fully left of or above the target.
        contentView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        switch (location) {
            case LEFT:
                // For example, a target left of 200, a margin of 10 and a text width of 150 give x
                // = 40.
                x = target.left - margin - contentView.getMeasuredWidth();
                y = target.top;
                break;
            case TOP:
                x = target.left;
                y = target.top - margin - contentView.getMeasuredHeight();
                break;
            case RIGHT:
                x = target.right + margin;
                y = target.top;
                break;
            default:
                x = target.left;
                y = target.bottom + margin;
                break;
        }
        // WRAP_CONTENT without gravity puts the text at the overlay's top-left, so these
        // translations work as absolute positions.
        contentView.setTranslationX(x + offsetX);
        contentView.setTranslationY(y + offsetY);
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        // Only the release is tested, while the down and move events still reach the overlay.
        // Event coordinates are local to this view, like the rects.
        if (!outside && highlightView != null && event.getAction() == android.view.MotionEvent.ACTION_UP) {
            for (GuideViewBean bean : holes) {
                if (bean.getView() == highlightView && bean.getRect() != null
                        && bean.getRect().contains((int) event.getX(), (int) event.getY())) {
                    // The overlay is removed first, and then the highlighted view gets the click.
                    dismiss();
                    highlightView.performClick();
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    /**
     * Children such as the hint text are drawn after onDraw, so they stay above the dim layer.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The alpha of 0xB3 is about 70% opacity over black.
        canvas.drawColor(0xB3000000);
        for (GuideViewBean bean : holes) {
            if (bean.getRect() != null) {
                float radius = bean.getRadius();
                canvas.drawRoundRect(new RectF(bean.getRect()), radius, radius, clearPaint);
            }
        }
        super.onDraw(canvas);
    }
}
