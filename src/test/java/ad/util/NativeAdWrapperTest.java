/*
 * Renders an ad loaded by an ATNative loader through NativeAdWrapper. A shadow of GMCustomNativeAd
 * then checks that the render reports exactly one size: the screen width minus 76 dp, with a
 * height of 0.8 times that width.
 */
package ad.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** A TopOn native ad rendered for GroMore through the wrapper. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdWrapperTest {

    @Test
    @Config(shadows = NativeAdWrapperTest.ShadowGMCustomNativeAd.class)
    public void aRenderedAdReportsTheSizeOfItsContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ATNative loader = new ATNative(activity, "topon_native", new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
            }
        });
        // Idling the main looper lets the load complete before getNativeAd is read.
        loader.makeAdRequest();
        shadowOf(Looper.getMainLooper()).idle();
        NativeAdWrapper wrapper = new NativeAdWrapper(loader.getNativeAd(), activity, true);

        // The list is static and outlives a single test, so it is cleared before rendering.
        ShadowGMCustomNativeAd.sizes.clear();
        wrapper.render();
        int width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0f);
        assertEquals(1, ShadowGMCustomNativeAd.sizes.size());
        assertEquals(width, ShadowGMCustomNativeAd.sizes.get(0)[0], 0f);
        // The height is truncated to int before the comparison; for example, a 1000 px width gives
        // an 800 px height.
        assertEquals((int) (width * 0.8d), ShadowGMCustomNativeAd.sizes.get(0)[1], 0f);
    }

    /** GroMore's side of the custom ad: it keeps each render success it is told of. */
    @Implements(GMCustomNativeAd.class)
    public static class ShadowGMCustomNativeAd {
        /**
         * Each entry is one reported render, stored as {width, height}.
         */
        static final List<float[]> sizes = new ArrayList<>();

        /**
         * Replaces the real callback so the sizes the wrapper reports can be read back.
         */
        @Implementation
        public void callNativeRenderSuccess(float width, float height) {
            sizes.add(new float[]{width, height});
        }
    }
}
