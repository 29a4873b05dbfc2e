/*
 * Opens PopupAdActivity from the caller's Activity, carrying the ad URL in the intent extras so
 * the popup screen can read it. Each launch builds a fresh Intent and Bundle, and the static
 * helpers return constants that do not affect the launch.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.browser.PopupAdActivity;
import app.adapi.Launcher;
import codec.StringCodec;

public class AdActivityLauncher implements Launcher {
    @Override
    public void launch(Activity activity, String url) {
        Intent intent = new Intent();
        launchInt();
        Bundle bundle = new Bundle();
        // The extra key comes from StringCodec, so the receiving activity must read the URL under
        // the same decoded key.
        String decode = StringCodec.decode(new byte[]{}, new byte[]{});
        bundle.putString(decode, url);
        intent.putExtras(bundle);
        // setClass with a Context resolves the target class within the caller's own application
        // package.
        intent.setClass(activity, PopupAdActivity.class);
        activity.startActivity(intent);
        launchFloat();
    }

    @Override
    public void launchWithFlag(Activity activity, String url, boolean verbose) {
        Intent intent = new Intent();
        flagFloat(false, 1049929476, 0.24768883f, 1524797060);
        Bundle bundle = new Bundle();
        String decode = StringCodec.decode(new byte[]{}, new byte[]{});
        bundle.putString(decode, url);
        String decode2 = StringCodec.decode(new byte[]{}, new byte[]{});
        // A second extra, stored as true under its own decoded key, travels alongside the URL
        // extra.
        bundle.putBoolean(decode2, true);
        intent.putExtras(bundle);
        intent.setClass(activity, PopupAdActivity.class);
        activity.startActivity(intent);
        extraFloat(0.22013235f, -1692609850, 394967545, 5921176210568126211L);
    }

    // Fixed-value helpers; results are not used.
    public static float flagFloat(boolean z, int i, float f, int i1) {
        return 0.84969884F;
    }

    public static int launchInt() {
        return -1134126709;
    }

    public static float launchFloat() {
        return 0.5851851F;
    }

    public static float extraFloat(float f, int i, int i1, long l) {
        return 0.697103F;
    }

    public static int floatToCode(float f) {
        return -1066305999;
    }
}
