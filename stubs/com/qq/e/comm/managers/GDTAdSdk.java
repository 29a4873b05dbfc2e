// Stand-in for the Tencent GDT ad SDK's GDTAdSdk, which no registry serves: starting it needs no network and
// always succeeds.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void init(Context context, String appId) {
    }
}
