package app.newcomer;

import app.sdk.data.model.CheckinConfig;

/**
 * The game server's np-setting answer: the newcomer and check-in settings and the newcomer's cash
 * reward. The settings of the last answer are kept for the pages opened after it.
 */
public class NewcomerInfo {

    private static CheckinConfig cachedConfig;

    private CheckinConfig checkinConfig;
    private double npMoney;

    public CheckinConfig getCheckinConfig() {
        return checkinConfig;
    }

    public double getNpMoney() {
        return npMoney;
    }

    public static void cacheCheckin(CheckinConfig config) {
        cachedConfig = config;
    }

    /** Settings of the last np-setting answer, or null before the first one. */
    public static CheckinConfig getConfig() {
        return cachedConfig;
    }
}
