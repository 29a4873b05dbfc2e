// Stand-in for the GroMore SDK's GMAdSlotGDTOption (in its package "paltform", spelt so), which no registry
// serves: the GDT network's request options.
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotGDTOption {
    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
