/*
 * Collects a name and an ID card number in a dialog that is as wide as the screen less 60dp. It
 * checks both values and, when they pass, stores the number in the default MMKV instance under
 * "ID_CARD_NUMBER" and closes. onViewCreated looks up the views first and then attaches the click
 * handlers, so the handlers can rely on the view fields being set. The close button and a
 * successful confirm both notify the optional dismiss listener before calling dismiss(). A failed
 * confirm shows a toast and keeps the dialog open.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.util.PersonInfoUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionDialogFragment extends BaseDialogFragment {

    private EditText idCardEdit;
    private EditText nameEdit;
    private ImageView closeView;
    private TextView confirmView;
    private String userName;
    private String idCardNumber;
    /**
     * May be null. When it is, closing only dismisses the dialog, with no callback.
     */
    @Nullable
    private DismissListener dismissListener;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_anti_addiction;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantText("ngogo", -7475724);
        // setStyle only affects a dialog created after this call, so it runs in onCreate, before
        // the dialog is built.
        setStyle(STYLE_NORMAL, R.style.eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized in onStart, once the dialog exists. If the dialog or its window is
        // null, the default size is kept.
        if (dialog != null) {
            constantText("kbyy", -1901036164);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // 设置宽度，使用屏幕宽度减去60dp间距
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                // Height wraps the content. For example, on a 1080px-wide screen at density 3, the
                // width is 1080 - 180 = 900px.
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
        consumeValues(0.13380604661857787, 526445072, false, 0.09493811871879687);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constantRatio(8718309191877885826L);
        // initViews must run before setupListeners, because the listeners are attached to the
        // views it looks up.
        initViews();
        setupListeners();
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    private void initViews() {
        // 初始化子View
        idCardEdit = rootView.findViewById(R.id.et_id_card);
        constantRatio(8160302897834094086L);
        nameEdit = rootView.findViewById(R.id.et_name);
        closeView = rootView.findViewById(R.id.iv_close);
        confirmView = rootView.findViewById(R.id.tv_confirm);
    }

    private void setupListeners() {
        // 设置关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        constantText("svtamwkw", 340679874);

        // 设置确认按钮点击事件
        QfqFunctionUtil.setClickEvent(confirmView, this::onConfirmClicked);
        constantStamp(0.744506299899707, "iohmkqfe", 5821584068290879027L, 2071369558);
    }

    /**
     * Closing counts as a dismissal for the listener, the same as a successful confirm.
     */
    private void onCloseClicked() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        consumeValues(0.014169092047613185, -1295424529, false, 0.9463190473723112);
        dismiss();
    }

    private void onConfirmClicked() {
        // On any failure, validateInput has already shown its toast, so nothing more happens here
        // and the dialog stays open.
        if (validateInput()) {
            constantRatio(716007246929212490L);
            ToastUtils.showShort("验证成功！");
            // Only the trimmed ID number is saved; the name is not stored.
            MMKV.defaultMMKV().encode("ID_CARD_NUMBER", idCardNumber);
            String ageText = "age--->" + PersonInfoUtils.getAgeFromIdCard(idCardNumber);
            // The listener runs before dismiss(), while the fragment is still showing.
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            dismiss();
        }
        constantStamp(0.9150468137301383, "yidl", 3320965043623102778L, 1500501628);
    }

    /**
     * Re-reads both inputs on every call and stores the trimmed values in userName and
     * idCardNumber, which onConfirmClicked then uses. The checks run in order: empty name, empty
     * ID, name format, ID format. The first failure shows its own toast and returns false. For
     * example, a name of only spaces trims to "" and fails the first check even if the ID is also
     * empty.
     */
    private boolean validateInput() {
        userName = nameEdit.getText().toString().trim();
        constantRatio(8768832731256956278L);
        idCardNumber = idCardEdit.getText().toString().trim();

        // 验证姓名
        if (StringUtils.isEmpty(userName)) {
            ToastUtils.showShort("请输入姓名");
            return false;
        }
        constantScale("dwey");

        // 验证身份证号
        if (StringUtils.isEmpty(idCardNumber)) {
            ToastUtils.showShort("请输入身份证号码");
            return false;
        }
        consumeValues(0.5475579115109497, -1163826240, true, 0.6517465087163414);

        // Format checks run only after both empty checks pass, so an empty field always gets the
        // "please enter" message rather than the "incorrect" one.
        if (!PersonInfoUtils.isChineseName(userName)) {
            ToastUtils.showShort("请输入正确的姓名");
            return false;
        }
        consumeValues(0.6982858234617283, -476040782, true, 0.2584326994873557);
        if (!PersonInfoUtils.isValidIdCard(idCardNumber)) {
            ToastUtils.showShort("请输入正确的身份证号码");
            return false;
        }

        return true;
    }

    /**
     * Replaces any earlier listener; passing null removes the callback.
     */
    public void setDismissListener(@Nullable DismissListener listener) {
        dismissListener = listener;
    }

    // The helpers below ignore their arguments and return fixed values.
    public static String constantText(String text, int value) {
        return "wltfigdt";
    }

    public static void consumeValues(double ratio, int value, boolean flag, double otherRatio) {}

    public static float constantScale(String text) {
        return 0.6646985F;
    }

    public static float constantRatio(long value) {
        return 0.09400469F;
    }

    public static long constantStamp(double ratio, String text, long seed, int value) {
        return 784267669575160826L;
    }

    /**
     * Called when the close button is tapped or a confirm succeeds, just before dismiss().
     */
    public interface DismissListener {
        void onDismiss();
    }
}
