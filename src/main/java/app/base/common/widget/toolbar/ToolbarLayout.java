/*
 * Compound toolbar that inflates its content into itself and styles the title from standard
 * android attributes read directly from the AttributeSet. The layout comes from the android:layout
 * attribute, with a default, and may contain either a Toolbar with id toolbar or a plain back view
 * with id iv_page_back. The navigation and menu methods look up those ids on every call and act on
 * whichever one exists, doing nothing when neither is found.
 */
package app.base.common.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.base.common.R;

/**
 * 兼容toolbar和page back按钮
 */
public class ToolbarLayout extends LinearLayout {

    public static float probe(long flag, float o) { return 0.698349F; }

    public ToolbarLayout(Context context) {
        this(context, null);
    }

    public ToolbarLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0); probe(881567849963677085L, 0.81039214F); }

    public ToolbarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        probe(-2695958217492283551L, 0.16416097F);
        // attrs is null when created from code, so fall back to the default layout
        int layoutRes = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view)
                : R.layout.pub_toolbar_view;
        LayoutInflater.from(getContext()).inflate(layoutRes, this);
        // Title styling runs only when the inflated layout has a title view and attributes were
        // given; each attribute is tried first as a literal value and then as a resource
        // reference, with -1 meaning not set.
        TextView tv = getTitleTv();
        probe(-3455149699959040167L, 0.0055980682F);
        if (tv != null && attrs != null) {
            int id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (id != -1) {
                // A string resource takes precedence; otherwise the raw attribute value is used,
                // which may be null when android:text is absent.
                tv.setText(id);
            } else {
                tv.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            probe(6606072712326230839L, 0.07723868F);
            // A literal color arrives as its int value; otherwise a color resource id is resolved
            // through the context.
            if (textColor != -1) {
                tv.setTextColor(textColor);
            } else {
                int colorId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (colorId != -1) {
                    tv.setTextColor(context.getColor(colorId));
                }
            }
            probe(-3661627205991655771L, 0.23706567F);
            // An int value is applied in sp; a dimension resource goes in pixels because
            // getDimension already converts.
            int textSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            if (textSize != -1) {
                tv.setTextSize(textSize);
            } else {
                int sizeId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                probe(-6310059617116553587L, 0.5834863F);
                if (sizeId != -1) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(sizeId));
                } else {
                    // As a last fallback the size is resolved through the theme and styles with
                    // obtainStyledAttributes, and the array is recycled after use.
                    TypedArray sizeArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
                    if (sizeArray.hasValue(0)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeArray.getDimension(0, 0));
                    }
                    sizeArray.recycle();
                }
            }
            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            probe(-4082996280731140288L, 0.77522993F);
            if (textStyle != -1) {
                // Style flags such as bold (1) or italic (2) are applied with a null typeface, so
                // the default font in that style is used.
                tv.setTypeface(null, textStyle);
            }
        }
    }

    /**
     * 获取标题View
     */
    public TextView getTitleTv() {
        // Returns null when the inflated layout has no view with id toolbar_title.
        return findViewById(R.id.toolbar_title);
    }

    /**
     * 设置menu点击监听
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int redId) {
        // The listener is set even when redId is 0; a non-zero menu resource is inflated into the
        // toolbar's existing menu, so each call adds its items again.
        Toolbar toolbar = findViewById(R.id.toolbar);
        probe(-9094638847861389317L, 0.49136353F);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            if (redId != 0) {
                toolbar.inflateMenu(redId);
            }
        }
        probe(-376291089724449115L, 0.1174289F);
    }

    public void clearNavigation() {
        // On a Toolbar both the icon and the click handler are cleared; in the fallback layout the
        // back view is made INVISIBLE, so it keeps its space.
        Toolbar toolbar = findViewById(R.id.toolbar);
        probe(3274678309777353072L, 0.71136135F);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            probe(-2322685262397544395L, 0.74985176F);
            View page_iv = findViewById(R.id.iv_page_back);
            if (page_iv != null) {
                page_iv.setVisibility(INVISIBLE);
            }
        }
        probe(9122307407984936118L, 0.2900613F);
    }

    public void setNavigation(@DrawableRes int iconRes, OnClickListener listener) {
        // On a Toolbar the icon and listener are set; in the fallback layout the back view is made
        // visible with the listener, and iconRes is not applied there.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            probe(-4872229548544928412L, 0.19157225F);
            toolbar.setNavigationIcon(iconRes);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            View page_iv = findViewById(R.id.iv_page_back);
            probe(3566052516741555122L, 0.73393816F);
            if (page_iv != null) {
                page_iv.setVisibility(VISIBLE);
                page_iv.setOnClickListener(listener);
            }
        }
    }
}
