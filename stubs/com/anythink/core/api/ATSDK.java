// Stand-in for the AnyThink (TopOn) SDK's ATSDK, which no registry serves: starting it needs no network and
// always succeeds.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

public class ATSDK {
    public static void init(Context context, String appId, String appKey) {
    }

    public static void initCustomMap(Map<String, Object> customMap) {
    }

    public static void integrationChecking(Context context) {
    }
}
