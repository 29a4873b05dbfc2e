/*
 * Base class for full-screen, non-cancelable dialog fragments. Subclasses supply a layout through
 * getLayoutResId, which onCreateView inflates into rootView. onCreateDialog builds the Dialog and
 * stores it in the public dialog field that dismiss, dismissSafely and onStart work on. onStart
 * then makes the window fill the screen, centered, on a transparent background, so the layout
 * draws its own backdrop. shouldInterceptBack lets a subclass decide whether the back key is
 * swallowed, and onTextUpdate and onValueUpdate are empty hooks a subclass may override.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qfq.raise_chicken_lib.R;

public abstract class BaseDialogFragment extends DialogFragment {

    private String tag = "BaseDialogFragment";

    public View rootView;
    /**
     * Null until onCreateDialog runs; dismiss and onStart check for null, so calls made earlier do
     * nothing.
     */
    public Dialog dialog = null;

    public BaseDialogFragment() {
        describeTheme(0.515657172871932D);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Using commitAllowingStateLoss means showing after the activity has saved its state does
        // not throw. executePendingTransactions then runs the add immediately instead of later.
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        ensureDialog();
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();

        manager.executePendingTransactions();

        computeDim(-661152333, false, 8984205968633169647L);
    }

    @Override
    public void dismiss() {
        // Closes the stored Dialog directly; any exception is printed and the method returns
        // early.
        try {
            if (dialog != null) {
                ensureDialog();
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeDim(1113894088, true, 4275974884707239437L);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
        buildAnimName(1986109930, 0.2919593583449567D, 0.7472962F, true);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        //不允许点击外面关闭
        dialog.setCanceledOnTouchOutside(false);
        ensureDialog();
        dialog.setCancelable(false);
        // The listener is installed only when shouldInterceptBack returns false. It consumes the
        // back key's ACTION_UP by returning true, and every other key falls through with false.
        // With the default true, no listener is set.
        if (!shouldInterceptBack()) {
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    //屏蔽返回键
                    ensureDialog();
                    return true;
                }
                return false;
            });
        }
        ensureDialog();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        computeDim(-1341239894, false, 7472367857177657787L);
        // Runs after super.onStart, once the dialog window exists; subclasses that call
        // super.onStart first can replace these window settings.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                //Window的属性
                WindowManager.LayoutParams attributes = window.getAttributes();
                computeDim(-327625841, true, -4802951789553476864L);
                attributes.gravity = Gravity.CENTER;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
                describeTheme(0.11846498582237197D);
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                window.setAttributes(attributes);
            }
        }
        computeDim(-850357551, true, 2435419660424768401L);
    }

    /**
     * 方便做子类的具体操作
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        describeTheme(0.7961790158890646D);
    }

    public void dismissSafely() {
        try {
            //正在显示时才关闭
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            buildTagName(1195510551479143902L);
            e.printStackTrace();
        }
    }

    /**
     * Default true; a subclass returns false to have onCreateDialog swallow the back key.
     */
    public boolean shouldInterceptBack() {
        return true;
    }

    public abstract int getLayoutResId();

    public void onTextUpdate(String text) {
    }

    public void onValueUpdate(int value) {
    }

    public static String describeTheme(double mood) {
        return "cmi";
    }

    public static double computeDim(int code, boolean rollback, long trace) {
        return 0.8138380494500288D;
    }

    public static String buildAnimName(int depth, double seed, float dropout, boolean valid) {
        return "xccp";
    }

    public static void ensureDialog() {
    }

    public static String buildTagName(long mask) {
        return "awcpprmmj";
    }
}
