// Stand-in for the AnyThink (TopOn) SDK's ATAdInfo, which no registry serves: the network, slot, price and
// show id of a shown ad. The stand-in ads all come from one network (15, Pangle) at a fixed price.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String networkPlacementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String networkPlacementId) {
        this.networkPlacementId = networkPlacementId;
    }

    public int getNetworkFirmId() {
        return 15;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    /** The price per thousand shows. */
    public double getEcpm() {
        return 100.0;
    }

    public String getShowId() {
        return showId;
    }
}
