package screen;

import android.app.Activity;

/**
 * Status bar measurement that ScreenUtils2 delegates to (for example for notch screens).
 */
public interface UserManager {

    boolean isSupported(Activity activity);

    int getStatusBarHeight(Activity activity);
}
