// Stand-in for the GroMore SDK's GMAdSlotBaiduOption (in its package "paltform", spelt so), which no registry
// serves: the Baidu network's request options.
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotBaiduOption {
    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
