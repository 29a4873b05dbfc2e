// Stand-in for the GroMore SDK's GMSettingConfigCallback, which no registry serves.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
