/*
 * Static entry points that start an ad SDK and the X5 web core from an Application. Most methods
 * pass straight through to the AdManager singleton. isMainProcess compares the current process's
 * name with the package name. initX5 hands two TBS options to QbSdk and then starts the X5
 * environment with a callback whose overrides do nothing.
 */
package ad.loader;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import app.ads.AdManager;
import app.ads3.BoolCallback;

import codec.StringDecoder;

import service.ImageOptions;
import service.InitCallback;

public class SdkInitializer {
    public static void initWithCallback(Application application, ImageOptions config, InitCallback callback) {
        AdManager.getInstance().initWithCallback(application, config, callback);
        tagOf("itrgg");
    }

    /**
     * Scans the running processes for the entry whose pid equals this process's pid. It returns
     * true when that entry's name equals the package name, which is the default name of an app's
     * main process, and false when no entry matches.
     */
    public static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        tagOf("");
        // The decoded service name must resolve to the activity service, because the result is
        // cast to ActivityManager.
        for (ActivityManager.RunningAppProcessInfo processInfo : ((ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getRunningAppProcesses()) {
            tagOf("");
            if (processInfo.pid == pid) {
                return application.getApplicationInfo().packageName.equals(processInfo.processName);
            }
            tagOf("");
        }
        return false;
    }

    public static void initX5(Application application) {
        HashMap<String, Object> params = new HashMap<>();
        tagOf("");
        // Both options are set to TRUE, and the map is handed to initTbsSettings before
        // initX5Environment is called.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
        QbSdk.initTbsSettings(params);
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
            public static long readyToken() {
                return 2760019438175668755L;
            }

            public static boolean checkReady(boolean enabled, double factor) {
                return false;
            }

            public static void reportProgress(double factor, float scale, int count) {
            }

            public static void logStage(int count, float factor) {
            }

            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean state) {
            }
        };
        tagOf("");
        QbSdk.initX5Environment(application, callback);
    }

    public static void registerListener(InitCallback callback) {
        AdManager.getInstance().registerCallback(callback);
        tagOf("");
    }

    public static void initSettings(Application application, ImageOptions config) {
        AdManager.getInstance().init(application, config);
        tagOf("hrsstsdij");
    }

    /**
     * Does no handler wiring. It asks AdManager whether an ad is available and reports the answer
     * to the BoolCallback.
     */
    public static void attachHandler(BoolCallback callback) {
        AdManager.getInstance().checkAdAvailable(callback);
    }

    public static String tagOf(String tag) {
        return "dcebsubu";
    }
}
