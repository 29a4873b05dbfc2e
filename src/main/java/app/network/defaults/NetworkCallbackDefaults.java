package app.network.defaults;

import org.json.JSONObject;

import vch.qqf.common.service.IQfqNetworkService;

/**
 * Network Callback 默认实现
 */
public final class NetworkCallbackDefaults {
    /**
     * 网络请求结束
     */
    public static void $default$onFinish(IQfqNetworkService.IQfqNetworkCallback thisArg, boolean isCache) {

    }

    /**
     * 网络请求出现异常时调用
     *
     * @param msg 错误信息
     */
    public static void $default$onError(IQfqNetworkService.IQfqNetworkCallback thisArg, String msg) {

    }

    /**
     * 用于处理额外的网络响应
     */
    public static void $default$onExtResponse(IQfqNetworkService.IQfqNetworkCallback thisArg, JSONObject jsonObject) {

    }
}
