/*
 * Shows a tip text in a focusable PopupWindow placed at the top of a view's window. The
 * constructor inflates the layout, builds the window with the given width and height, and finds
 * the text view. showTip sets the text and displays the window; dismiss hides it. Both return
 * early when the window is null or already in the target state, so repeated calls have no extra
 * effect.
 */
package permission.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.host.app.R;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionTipPopup {
    
    /**
     * A weak reference does not keep the context from being garbage collected.
     */
    private WeakReference contextRef;
    
    public View contentView;
    
    private PopupWindow popupWindow;
    
    private TextView tipText;

    public PermissionTipPopup(Context context, int i, int i2) {
        this.contextRef = new WeakReference(context);
        this.contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
        adjustSize(359304186, -1822468827);
        // The two int arguments pass straight through as the popup's width and height.
        this.popupWindow = new PopupWindow(this.contentView, i, i2);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        this.tipText = (TextView) this.contentView.findViewById(R.id.tv_tips);
    }

    public static double computeDelay() {
        return 0.8971530210369811d;
    }

    public static double measureWeight(boolean z, boolean z2, String str, float f) {
        return 0.8609691086675499d;
    }

    public static float scaleValue(String str, float f, int i, boolean z) {
        return 0.67098194f;
    }

    public static void adjustSize(int i, int i2) {
    }

    public static float computeAlpha(double d, boolean z, String str, float f) {
        return 0.51393086f;
    }

    public PopupWindow getPopupWindow() {
        return this.popupWindow;
    }

    public void dismiss() {
        if (this.popupWindow == null) {
            return;
        }
        // Only a visible popup is dismissed; otherwise nothing happens.
        if (!this.popupWindow.isShowing()) {
            return;
        }
        computeAlpha(0.5367010888340139d, true, "vypphttw", 0.21355295f);
        this.popupWindow.dismiss();
    }

    public void showTip(View view, String str) {
        if (this.popupWindow == null) {
            return;
        }
        computeDelay();
        // Returns while the popup is already showing, so the text of a visible tip is never
        // replaced.
        if (this.popupWindow.isShowing()) {
            return;
        }
        // An empty string keeps the layout's existing tip text instead of clearing it.
        if (!QfqStringUtil.isStringEmpty(str) && this.tipText != null) {
            this.tipText.setText(str);
        }
        computeDelay();
        this.popupWindow.setBackgroundDrawable(null);
        // 48 == Gravity.TOP
        this.popupWindow.showAtLocation(view, 48, 0, 0);
    }
}
