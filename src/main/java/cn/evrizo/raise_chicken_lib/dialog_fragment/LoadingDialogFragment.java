/*
 * Shows the loading layout as a full-screen dialog. onStart centers the window, makes it match the
 * parent in both directions and gives it a transparent background, so the layout itself decides
 * what covers the screen.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import vch.qfq.raise_chicken_lib.R;

public class LoadingDialogFragment extends BaseDialogFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.layout_loading_view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 设置宽度和高度
                WindowManager.LayoutParams params = window.getAttributes();

                // 使 Dialog 居中显示
                params.gravity = Gravity.CENTER;
                // 宽度设置为屏幕宽度
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // 高度设置为屏幕高度
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                // ColorDrawable(0) is fully transparent, so nothing shows behind the layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(params);
            }
        }
    }
}
