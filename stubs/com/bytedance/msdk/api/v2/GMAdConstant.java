// Stand-in for the GroMore SDK's GMAdConstant, which no registry serves: its ready states.
package com.bytedance.msdk.api.v2;

public class GMAdConstant {
    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }
}
