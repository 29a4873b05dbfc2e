package http;

import android.content.Context;

import network.ChickenRecordDatabase;

/**
 * Makes the ad SDK's request queue.
 */
public class CoinManager {

    private CoinManager() {
    }

    public static ChickenRecordDatabase create(Context context) {
        return new ChickenRecordDatabase();
    }
}
