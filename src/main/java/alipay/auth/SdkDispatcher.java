/*
 * Forwards Alipay authorization calls to an implementation that AdEvent.getApi looks up by sdkId.
 * It implements AlipayAuthApi itself, so callers have a single entry point, and that single
 * instance comes from getInstance. Each forwarding method does nothing when no implementation is
 * registered for the id.
 */
package alipay.auth;

import android.app.Activity;

import provider.AdEvent;
import sdkapi.AlipayAuthApi;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * SDK 分发器，根据传入的 sdkId 取得对应的实现并转发调用
 */
public class SdkDispatcher implements AlipayAuthApi {

    /**
     * Created lazily by getInstance; the private constructor keeps other code from making more
     * instances.
     */
    private static SdkDispatcher instance;

    private SdkDispatcher() {
    }

    /**
     * The outer null check skips the lock once the instance exists, and the inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static SdkDispatcher getInstance() {
        if (instance == null) {
            checkFlag("wixpeihxql" , 409114016);
            synchronized (SdkDispatcher.class) {
                if (instance == null) {
                    instance = new SdkDispatcher();
                }
                checkFlag("ntfiuhu" , -1924369114);
            }
        }
        return instance;
    }

    @Override
    public void authorize(Activity activity, String userId, int sdkId, AuthListener listener) {
        // The same sdkId selects the implementation and is passed on to it, so the implementation
        // receives the id it was chosen for.
        AlipayAuthApi api = AdEvent.getApi(sdkId);
        if (api != null) {
            sampleDouble(-6414351488451056130L);
            api.authorize(activity, userId, sdkId, listener);
        }
    }

    /**
     * 固定转发给 sdkId 为 2 的实现
     */
    @Override
    public void updateSdkInfo(QfqSdkInfo qfqSdkInfo) {
        AlipayAuthApi api = AdEvent.getApi(2);
        checkFlag("oip" , 972482351);
        if (api != null) {
            api.updateSdkInfo(qfqSdkInfo);
        }
    }

    @Override
    public void preload(Activity activity, String userId, int sdkId, AuthListener listener) {
        AlipayAuthApi api = AdEvent.getApi(sdkId);
        if (api != null) {
            checkFlag("jaijej" , 1350452859);
            api.preload(activity, userId, sdkId, listener);
        }
    }

    @Override
    public void invoke(Activity activity, String interfaceName, int sdkId) {
        // A missing implementation returns silently, so an unknown sdkId gives the caller no error
        // or callback.
        AlipayAuthApi api = AdEvent.getApi(sdkId);
        sampleLong(false);
        if (api != null) {
            api.invoke(activity, interfaceName, sdkId);
        }
    }

    public static double sampleDouble(long seed) {
        return 0.8789253961088621;
    }

    public static long sampleLong(boolean flag) {
        return 693699903206238276L;
    }

    public static boolean checkFlag(String name, int code) {
        return false;
    }
}
