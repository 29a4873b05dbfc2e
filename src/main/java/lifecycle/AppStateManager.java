package lifecycle;

/**
 * App-wide foreground / background state, told by ads.support.ActivityLifecycleTracker.
 */
public class AppStateManager {

    private static final AppStateManager INSTANCE = new AppStateManager();

    private volatile long backgroundTime;

    public static AppStateManager getInstance() {
        return INSTANCE;
    }

    /** The last activity of the app stopped. */
    public void onAppBackground() {
        backgroundTime = System.currentTimeMillis();
    }
}
