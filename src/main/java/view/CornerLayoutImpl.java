/*
 * Forwards layout, corner radius and drawing calls to one CornerDelegate that is chosen once when
 * the object is constructed. Every call after that goes through the same delegate, so the
 * behaviour depends on which implementation was picked.
 */
package view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import corner.CornerDelegate;
import corner.LegacyCornerView;
import corner.NativeCornerView;

/**
 * Picks the corner delegate by platform version.
 */
public class CornerLayoutImpl implements CornerLayout {

    private CornerDelegate delegate;

    public CornerLayoutImpl(View view, Context context, AttributeSet attrs, int[] attrIds,
            int defStyle) {
        setupDelegate(view, context, attrs, attrIds, defStyle);
    }

    private void setupDelegate(View view, Context context, AttributeSet attrs, int[] attrIds,
            int defStyle) {
        // API 21 and above get NativeCornerView, and older releases get LegacyCornerView; both are
        // built from the same view, attributes and style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            delegate = new NativeCornerView(view, context, attrs, attrIds, defStyle);
        } else {
            delegate = new LegacyCornerView(view, context, attrs, attrIds, defStyle);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The changed flag is dropped, and only the bounds reach the delegate.
        delegate.layout(left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
    }

    public void drawBackground(Canvas canvas) {
        delegate.drawBackground(canvas);
    }

    public void drawForeground(Canvas canvas) {
        delegate.drawForeground(canvas);
    }
}
