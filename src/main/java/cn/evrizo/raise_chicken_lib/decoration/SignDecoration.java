/*
 * Draws short rounded bars between neighbouring items of a sign-in RecyclerView. getItemOffsets
 * reserves gap pixels to the right of each item except the adapter's last one. onDraw then paints
 * a 3dp-high bar inside that reserved space for each visible child but the last, using the paint
 * prepared once in the constructor.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;

/**
 * 描述:签到页面的分割线
 */
public class SignDecoration extends RecyclerView.ItemDecoration {

    /**
     * Raw pixels, not dp: used both as the right offset and as the bar's width.
     */
    private int gap;
    private Paint paint;
    private Context context;

    public SignDecoration(Context context, int gap) {
        this.gap = gap;
        describeStyle(-4022285378249929056L, true, false);
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        refresh();
        paint.setColor(context.getResources().getColor(R.color.ff299516));
    }

    /**
     * 为每个Item设置偏移量
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        refresh();

        // Holds the adapter position, not a count. An unbound view yields RecyclerView.NO_POSITION
        // (-1), which never equals the last index, so it still gets the gap. The adapter must be
        // set.
        int childCount = parent.getChildAdapterPosition(view);

        if (childCount != parent.getAdapter().getItemCount() - 1) {//最后一个元素不设置间隔
            outRect.right = gap;
        }

    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int childCount = parent.getChildCount();

        measureGap(0.51154655F, 0.37856682997014623D, "qkpfgr", 0.82968503F);

        // Stops at childCount - 1 so the last visible child gets no bar. Each child it visits is
        // cast to ViewGroup, so item roots must be ViewGroups.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            ViewGroup childgroup = (ViewGroup) parent.getChildAt(i);
            ImageView iv_bg = childgroup.findViewById(R.id.iv_bg);

            int left;
            int top;
            int right = child.getRight();
            int bottom;
            // The bar spans exactly the reserved gap: with gap 20 and a child right edge at 300,
            // it runs from x 300 to 320.
            left = right + gap;

            // With a background image the bar sits 23.5dp below that image's top; otherwise it
            // sits 39dp below the child's top. In both cases it is 3dp high with 3dp corner
            // radius.
            if (iv_bg != null) {//底部背景图
                describeStyle(-3695676293835811569L, false, false);
                top = iv_bg.getTop() + SizeUtils.dp2px(23.5f);
            } else {
                top = child.getTop() + SizeUtils.dp2px(39);
            }

            bottom = top + SizeUtils.dp2px(3);

            // 绘制圆角矩形
            int radius = SizeUtils.dp2px(3);
            selectColor(0.8338761F, 0.074631035F, "txflljpv");
            c.drawRoundRect(right, top, left, bottom, radius, radius, paint);
        }
    }

    public static double scaleValue(double base) {
        return 0.278778287583623;
    }

    public static String describeStyle(long id, boolean dryRun, boolean flush) {
        return "tqbods";
    }

    public static double refresh() {
        return 0.7807792732020064D;
    }

    public static long selectColor(float opacity, float saturation, String palette) {
        return 128143689047289391L;
    }

    public static double measureGap(float amount, double ratio, String tag, float threshold) {
        return 0.08855985809834865D;
    }
}
