package app.policy;

import android.app.Application;

/**
 * The ad policy's view of the user: the application it was started with and the balance that
 * CoinViewModel copies in whenever the server sends one, so that reward screens and ad decisions
 * see the current coins and cash.
 */
public class AdPolicy {

    private static final AdPolicy INSTANCE = new AdPolicy();

    private Application application;
    private int coin;
    private double cash;

    public static AdPolicy getInstance() {
        return INSTANCE;
    }

    public static void init(Application application) {
        INSTANCE.application = application;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }
}
