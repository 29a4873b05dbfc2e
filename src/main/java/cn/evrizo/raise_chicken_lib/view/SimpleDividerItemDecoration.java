/*
 * Draws a drawable divider under RecyclerView children. The divider spans the list's width inside
 * its padding and starts below each child's bottom margin. It is drawn in onDrawOver, so it paints
 * on top of the items. The last child is skipped unless includeLast is set.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import vch.qfq.raise_chicken_lib.R;

/**
 * RecyclerView添加分割线
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    // item的间隔线
    private Drawable divider;

    private boolean includeLast = false;

    public SimpleDividerItemDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.default_shape_recyclerview_divider);
    }

    public SimpleDividerItemDecoration(Context context, @DrawableRes int dividerId) {
        divider = context.getResources().getDrawable(dividerId);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // 分割线的左坐标
        int dividerLeft = parent.getPaddingLeft();
        // 分割线的右坐标
        int dividerRight = parent.getWidth() - parent.getPaddingRight();
        // 最后一项是否需要画分割线  RecyclerView child count
        int childSize = parent.getChildCount() - (includeLast ? 0 : 1);
        for (int i = 0; i < childSize; i++) {
            // 得到child们
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) child.getLayoutParams();
            // 分割线的上坐标：Item底坐标 + 因偏移出来的bottomMargin区域
            int dividerTop = child.getBottom() + param.bottomMargin;
            // 分割线的下坐标：上坐标 + 分割线的固定高度
            int dividerBottom = dividerTop + divider.getIntrinsicHeight();
            // 为Item的分割线设置范围
            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            //画分割线
            divider.draw(canvas);
        }
    }
}
