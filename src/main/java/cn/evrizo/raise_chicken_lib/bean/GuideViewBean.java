/*
 * Groups a View with its Rect, a corner radius, a flag for adding a background, and a background
 * color for one guide entry. The getters and setters only read and write these fields, and the
 * static helper calls made around the assignments change no field.
 */
package cn.evrizo.raise_chicken_lib.bean;

import android.graphics.Rect;
import android.view.View;

import java.io.Serializable;

public class GuideViewBean implements Serializable {
    private int bgColor;
    private boolean needAddBg;
    private Rect rect;
    private View view;
    private int radius;

    /**
     * Stores view and rect by reference, so later changes to the passed Rect or View are seen
     * through the getters. bgColor is not set here and stays at its default of 0 until setBgColor
     * is called.
     */
    public GuideViewBean(View view, boolean needAddBg, int radius, Rect rect) {
        GuideViewBean.guideViewRatio(0.7281695357875057, 0.65494037F, -49284422);
        this.view = view;
        this.needAddBg = needAddBg;
        this.radius = radius;
        this.rect = rect;
        GuideViewBean.guideViewScaleFactor(0.2687057100144912, 0.14658219F, "naguwfntj");
    }

    public static double guideViewScaleFactor(double scale, float ratio, String text) { return 0.1156423287367393; }

    public static float guideViewRatio(double scale, float ratio, int count) { return 0.9880305F; }


    public int getBgColor() {
        return bgColor;
    }

    public int getRadius() {
        return radius;
    }

    public Rect getRect() {
        return rect;
    }

    public View getView() {
        return view;
    }

    public boolean isNeedAddBg() {
        return needAddBg;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        GuideViewBean.guideViewRatio(0.18867402766410746, 0.38737035F, -477684473);
    }

    public void setNeedAddBg(boolean needAddBg) {
        this.needAddBg = needAddBg;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        GuideViewBean.guideViewRatio(0.14677594209863687, 0.43739486F, -442287413);
    }

    public void setRect(Rect rect) {
        this.rect = rect;
        GuideViewBean.guideViewRatio(0.36065432730678426, 0.99176466F, 1458973117);
    }

    public void setView(View view) {
        this.view = view;
        GuideViewBean.guideViewScaleFactor(0.03566297430517851, 0.80635184F, "koxysbwntf");
    }
}
