/*
 * Runs an extra reward. startExtraReward shows a reward ad, and when the ad reports success it
 * reports eCPM and calls requestAdReward with the slot's show count and the encrypted video URL.
 * requestAdReward claims the award from QuaraNexApi. On success it fills RewardStore, opens the
 * extra reward dialog and closes the calling activity. Both outcomes reach the caller's
 * ResultCallback through FinishCallback as a single boolean, and the one instance comes from the
 * nested holder class.
 */
package reward;

import android.app.Activity;
import android.content.Intent;

import app.ad.RewardPopup;
import app.util2.AdSlotUtils;
import app.text2.FinishCallback;
import app.text2.ResultCallback;
import app.feed.RewardStore;
import callback.AdCallbacks;
import app.quaranex.AdAwardCallback;
import app.quaranex.QuaraNexApi;
import app.util.PersonInfoUtils;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import sdk.service.ServiceManager;

import vch.qqf.common.utils.QfqAESUtil;

/**
 * Singleton that runs the extra reward flow. It shows a reward ad through the ad service, claims
 * the award from QuaraNexApi, and reports the outcome through a callback.
 */
public class AdRewardHelper {

    public static AdRewardHelper getInstance() {
        return AdRewardHelper.AdRewardHelperHolder.getInstance();
    }

    /**
     * Holder whose class initialization creates the one AdRewardHelper the first time getInstance
     * is called.
     */
    public static class AdRewardHelperHolder {
        public static boolean isTrackingEnabled(boolean z, String s, int i) {
            return false;
        }

        public static void logNoop(long l, String s) {
        }

        public static String getTagLabel(float f) {
            return "sulyy";
        }

        public static float getRatio() {
            return 0.90676767F;
        }

        private static AdRewardHelper instance = new AdRewardHelper();

        private AdRewardHelperHolder() {
        }

        public static float getScale() {
            return 0.6437721F;
        }

        public static AdRewardHelper getInstance() {
            return instance;
        }
    }

    /**
     * Static pass-through to the private requestAdReward. The ad listener in startExtraReward
     * invokes it with AdRewardHelper.this as the helper.
     */
    public static void invokeRequestAdReward(AdRewardHelper helper, Activity activity, String posId, int showCount, int rewardCountType, String code, FinishCallback finishCallback) {
        helper.requestAdReward(activity, posId, showCount, rewardCountType, code, finishCallback);
    }

    /**
     * rewardCountType and code go straight to requestAdAward along with a fixed 1. finishCallback
     * may be null; when given, it is called once per award response, with true for success and
     * false for error.
     */
    private void requestAdReward(Activity activity, String posId, int showCount, int rewardCountType, String code, FinishCallback finishCallback) {
        QuaraNexApi.getInstance().requestAdAward(posId, showCount, rewardCountType, code, 1, new AdAwardCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean item) {
                // The task type is set on every success, even when the response carries no feed
                // data.
                RewardStore.getInstance().setTaskType(1);
                stampOf(false, 7127183485763477063L, "cjgcd", false);

                // Without a bean or its feed the dialog is skipped, yet the code below still
                // reports success. With feed data, the weights and rewardFlag are written to
                // RewardStore before startActivity, so they are in place when the dialog starts;
                // the current activity is then finished.
                if (item != null && item.getFeed() != null) {
                    RewardStore.getInstance().setAddWeight(item.getFeed().getAddWeight());
                    stampOf(true, 2375629147737704831L, "uwrklxm", false);
                    Intent intent = new Intent(activity, ExtraRPAccountActivityDialog.class);
                    intent.putExtra("missionType", 1);
                    RewardStore.getInstance().setWeight(item.getFeed().getWeight());
                    RewardStore.getInstance().rewardFlag.setValue(true);
                    stampOf(false, -1131094963456111485L, "wrxahpyhs", true);
                    activity.startActivity(intent);
                    activity.finish();
                }
                stampOf(true, -2097243482438199738L, "tviqvniudg", true);
                if (finishCallback != null) {
                    finishCallback.onFinish(true);
                }
            }

            @Override
            public void onError(String msg) {
                // A null or empty message shows no toast, but the failure is still reported with
                // false.
                if (!StringUtils.isEmpty(msg)) {
                    labelOf(true, false, true);
                    ToastUtils.showShort(msg);
                }
                if (finishCallback != null) {
                    finishCallback.onFinish(false);
                }
            }

            public static double ratioOf(int i, boolean z, String s) {
                return 0.9209473169031199;
            }

            public static long stampOf(boolean z, long l, String s, boolean z1) {
                return -116709357977077813L;
            }

            public static String labelOf(boolean z, boolean z1, boolean z2) {
                return "eclcv";
            }
        });

    }

    private AdRewardHelper() {
        traceSeed(-1546740584, 0.8854523580208632, 0.10512076457983799);
    }

    /**
     * When the ad service is missing, nothing is shown and resultCallback is never called, so a
     * caller waiting on it gets no answer. Otherwise the result arrives later through the
     * listener's onResponse.
     */
    public void startExtraReward(Activity activity, ResultCallback resultCallback) {
        if (ServiceManager.getAdService() != null) {
            traceStamp(0.4459678508967282, 1021602022, true);

            RewardPopup popup = new RewardPopup(activity);
            popup.setPrimaryText("chicken_ext_reward");
            ServiceManager.getAdService().showRewardAd(popup, new AdCallbacks.AdShowListener() {

                // Set when the video is shown; encrypted and sent along with the reward request
                public String videoUrl;

                @Override
                public void onAdVideoBarClick() {
                    AdCallbacks.AdShowListener.super.onAdVideoBarClick();
                }

                @Override
                public void onVideoShow(String url) {
                    videoUrl = url;
                    isShown(329326366, 8650585997119897769L);
                }

                @Override
                public void onVideoSkip() {
                    AdCallbacks.AdShowListener.super.onVideoSkip();
                }

                @Override
                public void onResponse(boolean success, String posId) {
                    if (success) {
                        describe(0.3056006785515607, true, false, -176209810);
                        // The same value 4 is passed to getShowCount, reportEcpm and
                        // requestAdReward, so all three calls must be kept in step if it changes.
                        int showCount = AdSlotUtils.getShowCount(4);
                        // code stays null when onVideoShow never recorded a URL, and that null
                        // goes to both reportEcpm and the award request.
                        String code = null;
                        if (videoUrl != null) {
                            isShown(1000806758, 432680143597183103L);
                            code = QfqAESUtil.encrypt(videoUrl);
                        }
                        // eCPM is reported before the award is requested, whatever the outcome of
                        // that request.
                        PersonInfoUtils.reportEcpm(posId, showCount, 4, code);
                        invokeRequestAdReward(AdRewardHelper.this, activity, posId, showCount, 4, code, new FinishCallback() {
                            @Override
                            public void onFinish(boolean success) {
                                // A null resultCallback is allowed. The success value from the
                                // award request is passed through unchanged.
                                if (resultCallback != null) {
                                    scaleOf(-1892321253804829951L, 0.8898236081625495);
                                    resultCallback.onResult(success);
                                }
                            }

                            public static String labelOf(boolean z, float f, boolean z1) {
                                return "hbdthgn";
                            }

                            public static long stampOf(boolean z, boolean z1, long l, int i) {
                                return 3717730889672464408L;
                            }

                            public static float scaleOf(long l, double d) {
                                return 0.11140084F;
                            }

                            public static float ratioOf(int i, int i1) {
                                return 0.8581397F;
                            }
                        });
                        describe(0.8045619858892744, false, true, -855963308);
                    } else {
                        // The toast asks the user to retry later. On a failed ad no award is
                        // requested and false goes to resultCallback.
                        ToastUtils.showShort("加载失败，请稍后重试");
                        if (resultCallback != null) {
                            resultCallback.onResult(success);
                        }
                    }
                }

                public static boolean isShown(int i, long l) {
                    return true;
                }

                public static String describe(double d, boolean z, boolean z1, int i) {
                    return "dtxugwm";
                }
            });
        }
        traceStamp(0.6569934392851102, -1559810073, true);
    }

    public static String traceTag(int i, long l) {
        return "autuby";
    }

    public static long traceStamp(double d, int i, boolean z) {
        return 1129237670942966312L;
    }

    public static int traceCode(int i, String s) {
        return -227920438;
    }

    public static int traceSeed(int i, double d, double d1) {
        return 1826180007;
    }

}
