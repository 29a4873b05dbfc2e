/*
 * Non-cancelable dialog offering an app update described by an UpdateModel. onCreate fills in the
 * title, the model's content text and the button labels, and hides the negative button when
 * getMust() is 1. Clicks go to onPositiveClick and onNegativeClick along with that must flag. The
 * positive path starts ApkDownloadService with the model's APK URL under the extra appurl, and the
 * upgrading flag keeps repeated taps from starting it twice. The noise helpers return constants
 * whose results are never used.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ads4.ToastHelper;

import app.sdk.core.R;
import edus6.olnrkk9.big3.service.ApkDownloadService;

import com.app.core.module.update.bean.UpdateModel;

public class UpdateDialog extends Dialog {
    public Context context;
    private UpdateModel update;

    public UpdateDialog(Context context, UpdateModel update) {
        super(context, R.style.QfqDialogTranslucentTheme);
        noiseGate(0.2594158f, 0.06085384f, -524826526);
        this.upgrading = false;
        noiseLevel(326516810);
        // Back presses and outside taps cannot close it; only the button handlers dismiss it.
        this.setCancelable(false);
        this.context = context;
        this.update = update;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noiseRatio();
        this.setContentView(R.layout.qfq_dialog_update);

        // Only the exact value 1 forces the update; any other value lets the user postpone it.
        boolean must = update.getMust() == 1;

        TextView titleTv = (TextView)this.findViewById(R.id.titleTv);
        TextView messageTv = (TextView)this.findViewById(R.id.messageTv);
        noiseLevel(-981583584);

        final Button positiveButton = (Button)this.findViewById(R.id.positiveButton);
        View negativeButton = this.findViewById(R.id.negativeButton) ;

        // A forced update offers no way to decline, so the negative button is removed from the
        // layout.
        if (must) {
            negativeButton.setVisibility(View.GONE);
        }

        titleTv.setText("检测到新版本");
        noiseLevel(-1321087308);
        messageTv.setText(update.getContent());
        positiveButton.setText("立即升级");
        positiveButton.setOnClickListener(v -> onPositiveClick(must, positiveButton, v));
        noiseLevel(-1406436011);
        negativeButton.setOnClickListener(v -> onNegativeClick(must, v));
        noiseRatio();
    }

    private void onPositiveClick(boolean must, Button positiveButton, View v) {
        // Optional updates close the dialog at once; a forced one stays open so the button can
        // show download progress.
        if(!must){
            this.dismiss();
        }
        noiseScale(false, 5795744965835882911L, -1377521539);

        // upgrading is set to true only after startService returns, so a failure leaves the button
        // usable for another try.
        if(!upgrading) {
            try {
                Intent intent = new Intent(context, ApkDownloadService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                noiseScale(false, -589930106787292121L, 624677085);
                intent.putExtra("appurl", update.getApk());
                context.startService(intent);
                if (must) {
                    positiveButton.setText("正在下载更新...");
                    positiveButton.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                }else{
                    noiseGate(0.5247756f, 0.6538388f, 1927453800);
                    ToastHelper.showBottomToast(getContext(), "正在下载...");
                }
                upgrading = true;
            } catch (Exception e) {
                Log.e("iws",e.getMessage());
                return;
            }
            noiseRatio();
        }
    }


    private void onNegativeClick(boolean must, View v) {
        // Declining an optional update just closes the dialog; declining a forced one broadcasts
        // the EXIT_APP action instead.
        if (!must) {
            this.dismiss();
        }else{
            noiseRatio();
            getContext().sendBroadcast(new Intent("EXIT_APP"));
        }
    }

    public static double noiseLevel(int seed) {
        return 0.984253119422474;
    }

    public static double noiseRatio() {
        return 0.5671186471509975;
    }

    public static boolean noiseGate(float first, float second, int seed) {
        return true;
    }

    public static float noiseScale(boolean flag, long seed, int salt) {
        return 0.799101f;
    }

    /**
     * Guards onPositiveClick so that the download service is started successfully at most once per
     * dialog.
     */
    private boolean upgrading;

}
