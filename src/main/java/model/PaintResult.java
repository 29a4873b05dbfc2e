package model;

import app.sdk.data.model.CheckinConfig;

import java.util.List;

/**
 * What the check-in and newcomer screens show, read from the check-in setting
 * ("Home/GetCheckinSetting"). ofCheckin fills the 7-day check-in part, ofNewcomer the newcomer
 * reward part.
 */
public class PaintResult {

    /** The setting is there and check-in is open. */
    public boolean available;
    /** Coins of days 1..7. */
    public List<Integer> dayStates;
    public List<Integer> rewardCoins;
    /** Today's day of the week, 1-based. */
    public int currentDay;
    public int continuousDays;
    public int checkinTimes;
    /** Check-ins left today. */
    public int remainingClaims;
    public int redPacketLeft;
    /** Seconds until the next check-in opens. */
    public int countdownSeconds;
    public long remainSeconds;
    public boolean showRedPacket;
    public boolean showNormalButton;
    public int normalCoins;
    /** Check in by itself after a short countdown. */
    public boolean needCountdown;
    public boolean countdownEnabled;
    /** The reward is doubled at once, without a video. */
    public boolean multipleMode;
    /** A shown feed ad counts for the reward. */
    public boolean adRewardEnabled;
    public boolean closable;
    /** The reward is given without a video. */
    public boolean direct;
    /** The video is a full-screen one (otherwise a reward video). */
    public boolean fullscreen;

    /** Newcomer reward: coins, countdown and close button. */
    public int amount;
    public boolean hasCountdown;
    public boolean showClose;
    private int rewardCountdown;

    public static PaintResult ofCheckin(CheckinConfig config) {
        if (config == null) {
            return null;
        }
        PaintResult result = new PaintResult();
        result.available = config.isCheckinIsOpen();
        result.dayStates = config.getCheckinCoinList();
        result.rewardCoins = config.getCheckinCoinList();
        result.currentDay = config.getCheckinKeepDays();
        result.continuousDays = config.getCheckinKeepDays();
        result.checkinTimes = config.getCheckinTimes();
        result.remainingClaims = config.getCheckinRemain();
        result.redPacketLeft = config.getCheckinRemain();
        result.countdownSeconds = config.getCheckinCountdown();
        result.remainSeconds = config.getCheckinCountdown();
        result.showRedPacket = config.isDisplayRPBtn();
        result.showNormalButton = config.isIscheckin();
        result.normalCoins = config.getCheckinFromGeneral();
        result.needCountdown = config.isIsautocheckin();
        result.countdownEnabled = config.isIsautocheckin();
        result.multipleMode = config.isDoubleCheckin;
        result.adRewardEnabled = config.activate;
        result.closable = config.getCheckinCloseAble() == 1;
        result.direct = config.noVideo4Checkin();
        result.fullscreen = config.showFullScreen4Checkin();
        return result;
    }

    public static PaintResult ofNewcomer(CheckinConfig config) {
        if (config == null) {
            return null;
        }
        PaintResult result = new PaintResult();
        result.available = config.getFirstStatus() == 1;
        result.amount = config.getFirstReward();
        result.hasCountdown = config.isAutoGetVideo();
        result.rewardCountdown = config.getCountdown();
        result.showClose = config.isNpCloseBtn;
        result.direct = config.isNoVideo4NewCommer();
        result.fullscreen = config.isShowFullScreenVideo();
        return result;
    }

    /** A check-in is possible now: no wait and one left. */
    public boolean isAvailable() {
        return available && countdownSeconds <= 0 && remainingClaims > 0;
    }

    public boolean isRewardReady() {
        return remainSeconds <= 0 && redPacketLeft > 0;
    }

    /** Today's check-ins are used up. */
    public boolean isClaimed() {
        return remainingClaims <= 0;
    }

    /** The window type of the statistics: only the wait counts. */
    public boolean canCheckIn() {
        return countdownSeconds == 0;
    }

    public boolean canCheckin() {
        return canCheckIn();
    }

    public boolean isMultipleMode() {
        return multipleMode;
    }

    public boolean isClosable() {
        return closable;
    }

    /**
     * As NewcomerRewardDialog reads it: true claims the reward at once and hides the video icon,
     * false plays the video first. So it is true when the setting gives the reward without video.
     */
    public boolean hasVideoReward() {
        return direct;
    }

    public boolean isDirectReward() {
        return direct;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public boolean isFullscreenAd() {
        return fullscreen;
    }

    public boolean isFullscreenReward() {
        return fullscreen;
    }

    public int getCountdownSeconds() {
        return rewardCountdown;
    }
}
