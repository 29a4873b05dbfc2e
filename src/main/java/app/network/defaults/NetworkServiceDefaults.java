/*
 * Supplies a static default for getName that returns the fully qualified name of
 * IQfqNetworkService.
 */
package app.network.defaults;

import vch.qqf.common.service.IQfqNetworkService;

/**
 * 默认实现
 */
public final class NetworkServiceDefaults {

    public static String $default$getName(IQfqNetworkService thisArg) {
        return IQfqNetworkService.class.getName();
    }
}
