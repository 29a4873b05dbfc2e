/*
 * RelativeLayout that clips itself and its children to a rounded rectangle, and reports clicks
 * together with the touch position. onTouchEvent stores the raw and view-relative coordinates of
 * each ACTION_UP before passing the event on, so the click the superclass then fires, handled by
 * onClick, forwards the coordinates of the lift that caused it.
 */
package com.vivo.mobilead.unified.interstitial.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import listener.AdWidgetClickListener;

/**
 * 按圆角裁剪内容的布局，点击时把最后一次抬起手指的坐标传给点击回调
 */
public class a extends RelativeLayout implements View.OnClickListener {

    private AdWidgetClickListener clickListener;
    private int clickRawX;
    private int clickRawY;
    private int clickLocalX;
    private int clickLocalY;

    private int radius = 5;
    /**
     * Eight values, one x and y radius pair for each of the four corners as Path.addRoundRect
     * expects; the default gives every corner a radius of 5 pixels.
     */
    private float[] radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
    private Path clipPath = new Path();
    private RectF clipRect = new RectF();

    public a(Context context) {
        this(context, null);
    }

    public a(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public a(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(new ColorDrawable(Color.TRANSPARENT));
        // Registers itself as click listener, which makes the view clickable; a later
        // setOnClickListener from outside replaces this and stops onClick from being called.
        setOnClickListener(this);
    }

    @Override
    public void draw(Canvas canvas) {
        // The clip is rebuilt on every draw from the measured size, so it follows size changes
        // without extra state.
        clipRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        clipPath.reset();
        clipPath.addRoundRect(clipRect,radii, Path.Direction.CCW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onClick(View v) {
        // Nothing is reported when no listener has been set.
        if (clickListener != null) {
            clickListener.onAdWidgetClick(v, clickRawX, clickRawY, clickLocalX, clickLocalY, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            clickRawX = (int) event.getRawX();
            clickRawY = (int) event.getRawY();
            clickLocalX = (int) event.getX();
            clickLocalY = (int) event.getY();

        }
        return super.onTouchEvent(event);
    }

    public void setOnADWidgetClickListener(AdWidgetClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        requestLayout();
    }

    /**
     * 设置圆角半径
     */
    public void setRadius(float[] radii) {
        // The array is used as given; Path.addRoundRect needs at least eight values, so a shorter
        // array makes draw throw.
        this.radii = radii;
        requestLayout();
    }
}
