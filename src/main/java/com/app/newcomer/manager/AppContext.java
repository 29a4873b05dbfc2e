package com.app.newcomer.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.image.ApiUrls;
import app.image.CoinViewModel;
import app.sdk.data.model.CheckinConfig;
import com.ixrenix.app.util.HttpRequest;
import model.PaintResult;
import sdk.service.ServiceManager;

/**
 * State of the newcomer module: the check-in setting ("Home/GetCheckinSetting") that the newcomer
 * reward and the check-in screens read, the switches taken from it, and the opening of those
 * screens (named by class name, as the module's screens use this class). One check-in window at a
 * time: opening takes a lock that the window releases when it ends.
 */
public class AppContext {

    private static final String NEWCOMER_REWARD = "torrenor.evfrlbc3.vxeun1.checkin.NewcomerRewardDialog";
    private static final String CHECK_IN = "torrenor.evfrlbc3.vxeun1.checkin.NewcomerCheckinActivity";
    private static final String CHECK_IN_V1 = "app.modules.newcomer.checkin.dialog.CheckInDialog";

    private static final AppContext instance = new AppContext();

    /** The switches the screens read, taken from the check-in setting. */
    public static class Config {
        /** No ads on the check-in windows (checkinCloseAD). */
        public boolean adBlocked;
        public boolean adDisabled;
        /** No feed ads. */
        public boolean feedDisabled;
        public boolean feedBlocked;
        public boolean feedShown;
        public boolean resultFeedShown;
        public boolean multipleFeedHidden;
        public boolean multipleFeedDisabled;
        public boolean rewardFeedDisabled;
        public boolean newcomerFeedDisabled;
        /** The check-in video is a full-screen one. */
        public boolean fullscreen;
        public boolean fullscreenEnabled;
    }

    public interface InfoCallback {
        void onLoaded(PaintResult info);
    }

    private CheckinConfig setting;
    private boolean altFlow;
    private boolean checkInLocked;

    public static AppContext getInstance() {
        return instance;
    }

    /** The latest setting: the one loaded here, else the one CoinViewModel holds. */
    private CheckinConfig current() {
        return setting != null ? setting : CoinViewModel.getInstance().getCheckinData().getValue();
    }

    public Config getConfig() {
        Config config = new Config();
        CheckinConfig c = current();
        if (c != null) {
            config.adBlocked = c.checkinCloseAD;
            config.adDisabled = c.checkinCloseAD;
            config.fullscreen = c.showFullScreen4Checkin();
            config.fullscreenEnabled = c.showFullScreen4Checkin();
        }
        return config;
    }

    public Config getFeedConfig() {
        return getConfig();
    }

    public Config getSettings() {
        return getConfig();
    }

    public Config getUserState() {
        return getConfig();
    }

    public Config getAdConfig() {
        return getConfig();
    }

    public Config getFeedState() {
        return getConfig();
    }

    public Config getSwitches() {
        return getConfig();
    }

    public Config getSession() {
        return getConfig();
    }

    /** The v1 screens (CheckInDialog, the v1 layouts and result) instead of the first ones. */
    public boolean useAltFlow() {
        return altFlow;
    }

    public void setAltFlow(boolean altFlow) {
        this.altFlow = altFlow;
    }

    /** The newcomer reward, or null while no setting has loaded. */
    public PaintResult loadRewardInfo() {
        return PaintResult.ofNewcomer(current());
    }

    public PaintResult getCheckInfo() {
        return PaintResult.ofCheckin(current());
    }

    public PaintResult getCheckInInfo() {
        return getCheckInfo();
    }

    /** Fetches the setting again; the callback (may be null) gets the check-in part, or null. */
    public void loadCheckInInfo(InfoCallback callback) {
        HttpRequest.createGet(ApiUrls.getWebServiceUrl(), "Home/GetCheckinSetting").execute(new HttpRequest.JsonCallback<CheckinConfig>(CheckinConfig.class) {
            @Override
            public void onSuccess(CheckinConfig result) {
                if (result != null) {
                    setting = result;
                }
                if (callback != null) {
                    callback.onLoaded(result == null ? null : PaintResult.ofCheckin(result));
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (callback != null) {
                    callback.onLoaded(null);
                }
            }
        });
    }

    /** The newcomer reward is done: no newcomer state and no newcomer feed to cache any more. */
    public void markComplete() {
        CheckinConfig c = current();
        if (c != null) {
            c.setFirstStatus(0);
        }
        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
    }

    /** Drops the check-in state so that the next window reads a fresh setting. */
    public void clearCheckin() {
        setting = null;
        checkInLocked = false;
        loadCheckInInfo(null);
    }

    public void resetRewardState() {
        clearCheckin();
    }

    public void releaseCheckInLock() {
        checkInLocked = false;
    }

    /** A result window ended: the check-in flow it belonged to is over. */
    public void onActivityFinished(Activity activity) {
        releaseCheckInLock();
    }

    /** The newcomer page after the reward dialog: the newcomer check-in. */
    public void startNewcomerPage(Activity activity) {
        if (activity == null || checkInLocked) {
            return;
        }
        checkInLocked = true;
        activity.startActivity(new Intent().setClassName(activity, checkInClass()));
    }

    /** Opens the newcomer reward dialog once the setting is there. */
    public void openNewcomer() {
        Context context = ServiceManager.getInstance().getApplication();
        if (context == null) {
            return;
        }
        loadCheckInInfo(info -> {
            PaintResult reward = loadRewardInfo();
            if (reward != null && reward.available) {
                context.startActivity(new Intent().setClassName(context, NEWCOMER_REWARD).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    /** Opens the check-in window, unless one is open already. */
    public void openCheckIn() {
        Context context = ServiceManager.getInstance().getApplication();
        if (context == null || checkInLocked) {
            return;
        }
        checkInLocked = true;
        loadCheckInInfo(info -> {
            if (info == null || !info.available) {
                checkInLocked = false;
                return;
            }
            context.startActivity(new Intent().setClassName(context, checkInClass()).putExtra("isLatestData", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
    }

    private String checkInClass() {
        return altFlow ? CHECK_IN_V1 : CHECK_IN;
    }
}
