/*
 * Produces interpolated ShapeData through Lottie's value-callback animation: the callback ignores
 * any base value and computes the shape from the keyframe list at the overall progress. A single
 * ShapeData instance is reused and returned for every interpolated frame, so a caller that keeps a
 * result across frames must copy it.
 */
package animator;

import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * Animates a shape between keyframes and yields the shape itself (not a Path): at each progress the
 * keyframe that holds it is found and its start and end shapes are interpolated.
 */
public class ShapeDataKeyframeAnimation extends ValueCallbackKeyframeAnimation<ShapeData, ShapeData> {

    public ShapeDataKeyframeAnimation(final List<Keyframe<ShapeData>> keyframes) {
        super(new LottieValueCallback<ShapeData>() {
            private final ShapeData shape = new ShapeData();

            @Override
            public ShapeData getValue(LottieFrameInfo<ShapeData> frameInfo) {
                if (keyframes.isEmpty()) {
                    return null;
                }
                float progress = frameInfo.getOverallProgress();
                // Defaults to the last keyframe, so a progress outside every keyframe range holds
                // the final shape.
                Keyframe<ShapeData> keyframe = keyframes.get(keyframes.size() - 1);
                for (Keyframe<ShapeData> k : keyframes) {
                    if (k.containsProgress(progress)) {
                        keyframe = k;
                        break;
                    }
                }
                // Static or open-ended keyframes return their own start shape, not the reused
                // instance.
                if (keyframe.isStatic() || keyframe.endValue == null) {
                    return keyframe.startValue;
                }
                float span = keyframe.getEndProgress() - keyframe.getStartProgress();
                // This is the fraction of the way through the keyframe, clamped to [0,1]: with a
                // start of 0.2, an end of 0.6 and a progress of 0.5 it is 0.75. A keyframe of zero
                // length gives 0.
                float fraction = span <= 0f ? 0f
                        : Math.max(0f, Math.min(1f, (progress - keyframe.getStartProgress()) / span));
                // Easing is applied to the fraction after it has been clamped.
                if (keyframe.interpolator != null) {
                    fraction = keyframe.interpolator.getInterpolation(fraction);
                }
                shape.interpolateBetween(keyframe.startValue, keyframe.endValue, fraction);
                return shape;
            }
        });
    }
}
