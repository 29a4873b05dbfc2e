package ad.warmup;

import android.content.Context;

/**
 * Warms the ad caches once the ad config request is under way.
 */
public class AdWarmer {
    private static final AdWarmer INSTANCE = new AdWarmer();
    private Context context;

    public static AdWarmer getInstance() {
        return INSTANCE;
    }

    public synchronized void prepare(Context context) {
        if (this.context != null || context == null) {
            return;
        }
        this.context = context.getApplicationContext();
    }

    public boolean isPrepared() {
        return context != null;
    }
}
