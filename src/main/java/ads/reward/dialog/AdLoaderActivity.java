/*
 * Reads four ad request values from the launch intent on a fresh start, or from the saved bundle
 * after re-creation, and puts them in a new AdRequest. It asks the shared AdPolicy for a loader
 * for that request. onSaveInstanceState writes the same four fields back so a recreated activity
 * rebuilds its request. The activity finishes when no loader is returned, or when the shown ad is
 * clicked, dismissed or fails.
 */
package ads.reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.ads.R;
import ad.config.AdRequest;

import codec.StringDecoder;

import loader.AdCallbacks;
import loader.AdPolicy;

/**
 * 加载并展示广告，广告被点击、关闭或出错时结束页面。
 */

public class AdLoaderActivity extends Activity {
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets this activity's enter and exit transition animations before the super call, so they
        // apply to the opening transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        stubScore();
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start, so the values come from the launch intent, and
        // interactionType falls back to 1 when its extra is absent.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            stubScore();
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            stubScore();
            // After re-creation the values come from the bundle filled in onSaveInstanceState,
            // where a missing int key yields 0 rather than 1.
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        stubScore();
        // Runs on every creation, including re-creation, so a recreated activity requests and
        // shows an ad again.
        loadAd();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        stubScore();
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }

    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        stubScore();
        AdRequest.Builder configured = builder.adCode(adCode)
                .interactionType(interactionType).actionId(actionId).taskId(taskId);
        stubScore();
        AdRequest adRequest = configured.build();
        AdCallbacks callbacks = AdPolicy.getInstance().getInteractionLoader(adRequest, this);
        // Without a loader there is nothing to show, so the activity finishes at once instead of
        // staying open with no content.
        if (callbacks == null) {
            stubScore();
            finish();
            return;
        }
        stubScore();
        callbacks.show(null, new AdCallbacks.AdCallback() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {
                finish();
                computeSeed(399744491063355962L, 0.9074077F, "", 0.011894226F);
            }

            @Override
            public void onDismiss() {
                finish();
            }

            @Override
            public void onError(int i, String s) {
                finish();
                noop();
            }

            public static long computeSeed(long sign, float random, String input, float offset) {
                return -4007870059542242866L;
            }

            public static int computeCode(int scale, int mask, int factor, double count) {
                return 509860975;
            }

            public static void noop() {
            }
        });
        stubScore();
    }

    public static double stubScore() {
        return 0.9508164133185707;
    }
}
