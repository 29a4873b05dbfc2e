// Stand-in for the Kuaishou ad SDK's KsAdSDK, which no registry serves: starting it needs no network and
// always succeeds.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    public static boolean init(Context context, SdkConfig config) {
        return true;
    }
}
