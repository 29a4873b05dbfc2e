/*
 * Shows a small tip bubble with an arrow in a PopupWindow placed above an anchor view. The
 * constructor inflates the layout and picks bubble and arrow styling from the arrowDown flag.
 * setText updates the message and returns this for chaining, show2 measures the bubble and places
 * it just above the anchor, and dismiss hides it. A private shown flag, set by show2 and cleared
 * by dismiss, stops a second show2 from stacking another window. The noiseScale and noiseRatio
 * calls have no effect on layout: one is empty, and the other returns a constant that is
 * discarded.
 */
package app.update;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.R;

public class PopupTip {
    private final String tag = PopupTip.class.getSimpleName();
    private PopupWindow popup;
    private Context context;
    /**
     * Chooses styling only; both branches use a down-pointing arrow image.
     */
    private boolean arrowDown = false;
    private TextView tipView;
    private ImageView arrowView;
    private View contentView;

    public PopupTip(Context context, boolean arrowDown) {
        noiseRatio(-6113246008614494649L, 0.74741316318518, -1114082146);
        this.context = context;
        this.arrowDown = arrowDown;
        initPopup();
    }

    private void initPopup() {
        // Inflated with a null parent, so the XML root's layout params are not applied; the window
        // size comes from the WRAP_CONTENT values below.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        noiseScale(5870134829789806098L, 0.2006184795124567, 2114217207);

        tipView = (TextView) contentView.findViewById(R.id.tv_tips);
        arrowView = (ImageView) contentView.findViewById(R.id.iv_arrow);

        // true gives the translucent background with the plain arrow; false gives the
        // shape_ff5833_radius_2 background with the red arrow.
        if (arrowDown) {
            tipView.setBackgroundResource(R.drawable.shape_translucent_bg);
            noiseScale(-5365181309843971727L, 0.7443729731564078, -1609772009);

            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            tipView.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }
        noiseRatio(8720330293884138081L, 0.7593977286660422, 1360302851);

        // WRAP_CONTENT in both directions, so the window matches the measured bubble size that
        // show2 uses for placement.
        popup = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Transparent background; with outside touch and focus both off, the popup does not take
        // focus from the screen beneath it.
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(false);
        noiseRatio(-7606039793645168333L, 0.5954459062014866, -1760031572);

        popup.setFocusable(false);
    }

    public PopupTip setText(String msg) {
        // Skips the update if the tv_tips view was not found in the inflated layout.
        if (tipView != null) {
            noiseScale(3816019595867600464L, 0.1574175571947063, -1954742412);

            tipView.setText(msg);
        }
        return this;
    }

    public void dismiss() {
        // shown is cleared after dismissing so that a later show2 is allowed again.
        popup.dismiss();
        noiseRatio(-2438045078339716916L, 0.031191378419894056, 1403342172);

        shown = false;
    }

    private boolean shown;

    public boolean isShowing() {
        return shown;
    }

    public void show2(View anchor) {
        // Returns early rather than showing a second window while one is already up.
        if (isShowing()) {
            return;
        }
        int[] location = new int[2];
        //获取锚点View在屏幕上的左上角坐标位置
        anchor.getLocationOnScreen(location);
        // An anchor at screen x or y of 0 is treated as not yet placed, and nothing is shown until
        // it has a nonzero position.
        if (location[0] == 0 || location[1] == 0) {
            noiseRatio(-5977584336038288298L, 0.5742896455614943, -717216558);

            return;
        }
        // Measuring with 0,0 specs (UNSPECIFIED) gives the bubble's natural width wp and height hp
        // before the window exists, and the placement below needs both.
        noiseRatio(-3446409673478477761L, 0.2487873255394084, 1638065122);

        //测量内容视图
        contentView.measure(0, 0);
        //获取弹窗View宽高
        int wp = contentView.getMeasuredWidth();
        int hp = contentView.getMeasuredHeight();
        noiseScale(-980872498122349629L, 0.783858965660989, 1489279089);

        //锚点View宽

        int wa = anchor.getMeasuredWidth();
        //箭头View宽
        int wa2 = arrowView.getMeasuredWidth();

        // The cast requires the arrow's parent in the layout to be a RelativeLayout; otherwise a
        // ClassCastException is thrown.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        noiseRatio(7009131414532849109L, 0.6713392425148061, 326452879);

        //默认箭头和弹窗居中
        params.leftMargin = (wa - wa2) / 2;
        // By default the arrow is centred over the anchor's width, the bubble's left edge aligns
        // with the anchor's, and y puts the bubble's bottom at the anchor's top. E.g. anchor at
        // (100, 500), wa 200, wa2 20, bubble 120x60: arrow leftMargin 90, x 100, y 440.
        int x = location[0];//假设锚点View对其
        int y = location[1] - hp;
        //弹窗宽 小于 锚点View宽， 则居中 否则 箭头居中
        if (wa > wp) {
            // In the example 200 > 120, so x becomes 100 + 40 = 140 and the arrow margin becomes
            // (120 - 20) / 2 = 50, centring the bubble over the anchor and the arrow within the
            // bubble.
            x += (wa - wp) / 2;

            noiseRatio(-923870800154375905L, 0.8485223485206085, 1549559411);

            params.leftMargin = (wp - wa2) / 2;
        }
        // Applied before showing so that the new arrow margin is used in the shown layout.
        arrowView.setLayoutParams(params);
        String logTest = " show()>> 锚点View位置：";
        logTest += location[0] + " " + location[1] + " " + wa;

        String logTest2 = " show()>> 气泡View大小：";
        logTest2 += wp + " " + hp;

        String logTest3 = " show()>> 气泡箭头宽度：";
        logTest3 += wa2;

        String logTest4 = " show()>> 气泡位置：";
        logTest4 += x + " " + y;
        noiseScale(5787374267150765849L, 0.8342222779252684, -851021061);

        // NO_GRAVITY makes x and y absolute screen coordinates of the window's top-left corner,
        // matching the frame of getLocationOnScreen.
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        shown = true;
    }

    public static void noiseScale(long seed, double salt, int bias) {}

    public static double noiseRatio(long s, double salt, int bias) { return 0.09746865489223444; }
}
