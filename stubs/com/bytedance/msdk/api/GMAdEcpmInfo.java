// Stand-in for the GroMore SDK's GMAdEcpmInfo, which no registry serves: the network, slot, price and
// request of a loaded ad. The stand-in ads all come from one local network at a fixed price.
package com.bytedance.msdk.api;

import java.util.UUID;

public class GMAdEcpmInfo {
    private final String adNetworkRitId;
    private final String requestId = UUID.randomUUID().toString();

    public GMAdEcpmInfo(String adNetworkRitId) {
        this.adNetworkRitId = adNetworkRitId;
    }

    public String getAdNetworkPlatformName() {
        return "pangle";
    }

    /** Set only for custom networks; the stand-in network is not one. */
    public String getCustomAdNetworkPlatformName() {
        return null;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    /** The price in cents per thousand shows, as the SDK gives it: a number in a string. */
    public String getPreEcpm() {
        return "100.0";
    }

    public String getRequestId() {
        return requestId;
    }
}
