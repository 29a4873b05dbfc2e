/*
 * Shows a timeout tip dialog in which the close and confirm buttons do the same thing. Both route
 * through ARouter to "/app_raise_chickens/main/activity" with the boolean extra TAG_EXIT set to
 * true, then dismiss the dialog. onViewCreated looks up the two views before click handlers are
 * attached to them.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionTipsDialogFragment extends BaseDialogFragment {

    private ImageView closeView;
    private TextView confirmView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_timeout_tips;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        consumeValues(0.3983272149649534, "ryhmap", 774734108951795225L);
        // initViews must come first, because setupClickListeners attaches handlers to the views it
        // finds.
        initViews();
        setupClickListeners();
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    private void initViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        consumeValues(0.7368125048774726, "uuo", -3065539910430383739L);
        confirmView = rootView.findViewById(R.id.tv_confirm);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        alwaysTrue(1333400844727148113L);
        QfqFunctionUtil.setClickEvent(confirmView, this::onConfirmClick);
    }

    /**
     * Closing behaves exactly like confirming, so both buttons lead to the main screen.
     */
    private void onCloseClick() {
        navigateToMain();
        constantStamp(0.4008962F, 0.85434675F, 538834214, "tfwldrdqie");
    }

    private void onConfirmClick() {
        navigateToMain();
        constantStamp(0.34536076F, 0.31383127F, -1284847247, "fvjoesdw");
    }

    /**
     * Builds the postcard, calls navigation() on it, and only then dismisses. The dialog therefore
     * stays up until navigation has been requested.
     */
    private void navigateToMain() {
        Postcard postcard = ARouter.getInstance()
                .build("/app_raise_chickens/main/activity")
                .withBoolean("TAG_EXIT", true);
        constantStamp(0.44512373F, 0.4006377F, -1963201115, "pnxryhn");
        postcard.navigation();
        constantStamp(0.58917844F, 0.69785935F, -1966200465, "ahekx");
        dismiss();
    }

    // The helpers below ignore their arguments and return fixed values.
    public static void consumeValues(double ratio, String text, long seed) {}

    public static long constantStamp(float ratio, float otherRatio, int value, String text) {
        return 7398525711578631014L;
    }

    public static boolean alwaysTrue(long seed) {
        return true;
    }

    public static double constantRatio(double ratio, float otherRatio) {
        return 0.7967699301092346;
    }
}
