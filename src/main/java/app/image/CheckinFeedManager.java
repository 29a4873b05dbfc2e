/*
 * Decides which feed ad, the newcomer feed or the checkin feed, a host activity shows, based on a
 * checkin configuration fetched from the web service. loadCheckinSettings fetches the config and
 * caches it in checkinData. It stores MMKV flags saying which feed to show later, may start the
 * newcomer or checkin activity, and finally updates CoinViewModel's checkinVisible.
 * checkCheckinFeed reuses the cached config or fetches it, while showCachedFeed reads only the
 * persisted flags and makes no request. disable() stops feed display but not activity launches.
 */
package app.image;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.sdk.data.model.CheckinConfig;
import com.ixrenix.app.ui.CheckinActivity2;
import com.ixrenix.app.ui.NewcomerRewardActivity;
import com.ixrenix.app.util.HttpRequest;

import org.json.JSONObject;

import app.ads3.AccountManager;
import app.ads3.HttpCallback;

import app.ads4.AdCacheUtil;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinFeedManager {
    private Class<? extends Activity> checkinActivityClass;
    private Class<? extends Activity> newcomerActivityClass;
    /**
     * Holds the last config returned by either fetch path; it stays null until a response parses,
     * and CoinViewModel exposes it read-only through getCheckinData.
     */
    public MutableLiveData<CheckinConfig> checkinData = new MutableLiveData<>();
    /**
     * Epoch millis of the last newcomer activity launch; it starts at 0, so the first ten-minute
     * check always passes, and only loadCheckinSettings updates it.
     */
    private long lastShowTime;
    /**
     * Once disable() clears this, no method sets it back to true.
     */
    private boolean enabled = true;
    private final String feedTag = "np_feed";

    public void disable() {
        this.enabled = false;
    }

    public void setNewcomerActivity(Class<? extends Activity> cls) {
        this.newcomerActivityClass = cls;
    }

    public void setCheckinActivity(Class<? extends Activity> cls) {
        this.checkinActivityClass = cls;
    }

    private void showNewcomerFeed(Activity activity) {
        AdCacheUtil.loadFeed(activity, feedTag);
    }

    /**
     * Both MMKV flags default to true, so before loadCheckinSettings has stored anything, the
     * newcomer feed is chosen; the newcomer flag is checked first, so at most one feed is shown
     * per call.
     */
    public void showCachedFeed(Activity activity) {
        if (enabled && AccountManager.getInstance().isLoggedIn()) {
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                showNewcomerFeed(activity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                CheckinActivity2.showFeedAd(activity);
            }
        }
    }

    /**
     * 600000 ms is ten minutes. For example, with firstStatus 1 but a newcomer launch five minutes
     * ago, control falls to the checkin branch and shows that feed if checkin is open with
     * remaining count above 0.
     */
    private void handleFeedStatus(Activity activity, CheckinConfig checkinConfig) {
        if (checkinConfig.getFirstStatus() == 1 && System.currentTimeMillis() - this.lastShowTime > 600000) {
            showNewcomerFeed(activity);
        } else if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
            CheckinActivity2.showFeedAd(activity);
        }
    }

    /**
     * Fetches only when nothing is cached; a null result leaves checkinData empty, so a later call
     * requests again.
     */
    public void checkCheckinFeed(final Activity activity) {
        if (enabled && AccountManager.getInstance().isLoggedIn()) {
            if (checkinData.getValue() != null) {
                handleFeedStatus(activity, checkinData.getValue());
            } else {
                HttpRequest.createGet(ApiUrls.getWebServiceUrl(), "Home/GetCheckinSetting").execute(new HttpRequest.JsonCallback<CheckinConfig>(CheckinConfig.class) {
                    public void onSuccess(CheckinConfig result) {
                        if (result != null) {
                            checkinData.setValue(result);
                            handleFeedStatus(activity, result);
                        }
                    }
                });
            }
        }
    }

    /**
     * requestCode is passed to whichever activity gets started; logged-out users get no request,
     * only a visible checkin entry.
     */
    public void loadCheckinSettings(final Activity activity, final int requestCode) {
        if (!AccountManager.getInstance().isLoggedIn()) {
            CoinViewModel.getInstance().checkinVisible.setValue(true);
            return;
        }
        AccountManager.getInstance().request(ApiUrls.getWebServiceUrl(), "Home/GetCheckinSetting", null, new HttpCallback.JsonResponseListener() {

            public void onResponse(JSONObject object) {
                CheckinConfig checkinConfig;
                JSONObject model = null;
                // A missing status reads as -1, so only an explicit 0 lets the model be parsed.
                if (object != null && object.optInt("status", -1) == 0) {
                    model = object.optJSONObject("model");
                }
                if (object != null) {
                    object.toString();
                }
                // Set once the newcomer activity starts in this response; it then blocks the
                // checkin feed, the checkin auto-popup and the final checkinVisible update.
                boolean shouldOpenNewComer = false;
                if (model != null && (checkinConfig = (CheckinConfig) QfqStringUtil.fromJson(model.toString(), CheckinConfig.class)) != null) {
                    checkinData.setValue(checkinConfig);
                    // For a finishing or null activity the config is still cached and
                    // checkinVisible still set, but no flags, feeds or launches happen.
                    if (!(activity == null || activity.isFinishing())) {
                        if (checkinConfig.getFirstStatus() == 1) {
                            // Re-arms the newcomer flag so showCachedFeed prefers the newcomer
                            // feed while firstStatus stays 1.
                            if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                            }
                            if (enabled) {
                                showNewcomerFeed(activity);
                            }
                            // The newcomer feed above is shown on every such response, but the
                            // activity only after a ten-minute gap; a repeat response two minutes
                            // later leaves shouldOpenNewComer false, so the checkin steps below
                            // may still run.
                            if (System.currentTimeMillis() - lastShowTime > 600000) {
                                Intent intent = new Intent(activity, newcomerActivityClass == null ? NewcomerRewardActivity.class : newcomerActivityClass);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                activity.startActivityForResult(intent, requestCode);
                                shouldOpenNewComer = true;
                                lastShowTime = System.currentTimeMillis();
                            }
                        } else {
                            // Clearing this lets showCachedFeed fall through to the checkin flag.
                            MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                        }
                        // The checkin flag follows open-with-remaining alone, so it is set true
                        // even when the feed was skipped because the newcomer page opened.
                        if (!checkinConfig.isCheckinIsOpen() || checkinConfig.getCheckinRemain() <= 0) {
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                        } else {
                            // When the newcomer page has just been opened, or feeds are disabled,
                            // the checkin feed is not shown.
                            if (enabled && !shouldOpenNewComer) {
                                CheckinActivity2.showFeedAd(activity);
                            }
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                        }
                        // The checkin page pops up only when all five conditions hold, including a
                        // countdown of exactly 0.
                        if (checkinConfig.isAutoEjectWindow() && checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinCountdown() == 0 && checkinConfig.getCheckinRemain() > 0 && !shouldOpenNewComer) {
                            Intent intent2 = new Intent(activity, checkinActivityClass == null ? CheckinActivity2.class : checkinActivityClass);
                            intent2.putExtra("isLatestData", true);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            activity.startActivityForResult(intent2, requestCode);
                        }
                    }
                }
                // The checkin entry is shown unless the newcomer page was opened
                if (!shouldOpenNewComer) {
                    CoinViewModel.getInstance().checkinVisible.setValue(true);
                }
            }

            // A failed request still makes the checkin entry visible.
            public void onErrorResponse(String error) {
                Log.e("QfqHomeSetting", "error:" + error);
                CoinViewModel.getInstance().checkinVisible.setValue(true);
            }
        });
    }
}
