package router;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's router (ARouter; routes are registered by the Application).
 */
public class RouterUtils {

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }
}
