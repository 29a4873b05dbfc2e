/*
 * Small loading dialog that shows the coin_loading drawable, loaded by Glide into the iv_content
 * view of its layout. It reuses the base class's centered, transparent, non-cancelable dialog and
 * only shrinks the window from full screen to the size of its content.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;

public class CoinLoadDialogFragment extends BaseDialogFragment {

    private ImageView contentImage;

    @Override
    public void onStart() {
        // The base onStart must run first: it sets the window to MATCH_PARENT, and the
        // WRAP_CONTENT values below replace those. The centered gravity and transparent background
        // it set are kept.
        super.onStart();
        if (dialog != null) {
            computeScale(true, 0.96117455F, 6227528180680021642L, 0.08981234F);
            Window window = dialog.getWindow();
            if (window != null) {
                //Window的属性
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                computeScale(true, 0.50610256F, 4495588796733368305L, 0.19183904F);
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attributes);
            }
        }
        buildLoadingName(232473808801541095L, -7995807043513406204L, -4783958329401620059L, -564748941);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        computeSpin(2307353460689998874L, true, 0.59173113F);

        // getContext() is non-null here because the fragment is attached while its view is being
        // created.
        contentImage = view.findViewById(R.id.iv_content);
        com.bumptech.glide.Glide
                .with(getContext())
                .load(R.drawable.coin_loading)
                .into(contentImage);
    }

    /**
     * Inherits the default shouldInterceptBack of true, so no back-key listener is installed; the
     * back key still cannot cancel the dialog.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_index_mission_loading;
    }

    public static String buildLoadingName(long rate, long window, long depth, int random) {
        return "pkbowyffa";
    }

    public static float computeAlpha(float value, long seed, double threshold) {
        return 0.70989656F;
    }

    public static int computeSpin(long seed, boolean flag, float scale) {
        return -143755479;
    }

    public static float computeScale(boolean flag, float max, long seed, float rate) {
        return 0.9001591F;
    }
}
