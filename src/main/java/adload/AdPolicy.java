package adload;

import android.app.Activity;

import com.client.app.login.LoginManager;

import ad.config.AdRequest;
import loader.LoaderHandle;
import app.sdk.core.SdkApplication;
import wechat.WxApiFactory;

/**
 * What a web page's ad bridge (AdJsBridge) asks of the ad module: a reward video loader for an
 * AdRequest, and the launcher of WeChat mini programs.
 */
public class AdPolicy {

    public interface MiniAppHandler {
        void launchMiniApp(String userName, String path);
    }

    private static final AdPolicy INSTANCE = new AdPolicy();

    public static AdPolicy getInstance() {
        return INSTANCE;
    }

    /**
     * Null when the ad module hands out no loader (e.g. ads switched off).
     */
    public LoaderHandle createLoader(AdRequest request, Activity activity) {
        return loader.AdPolicy.getInstance().createLoader(request, activity);
    }

    /**
     * Opens mini programs through WeChat with the app's WeChat app id; null before the app runs.
     */
    public static MiniAppHandler getMiniAppHandler() {
        SdkApplication app = SdkApplication.instance;
        if (app == null) {
            return null;
        }
        return (userName, path) -> WxApiFactory.openMiniProgram(app,
                LoginManager.getInstance().getWeChatAppId(app), userName, path);
    }
}
