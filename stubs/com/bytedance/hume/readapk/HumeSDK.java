// Stand-in for ByteDance Hume's HumeSDK, which no registry serves: it reads the channel written into the
// APK's signing block by the distribution tooling. No such block exists here, so there is no channel.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
