/*
 * Integer keyframes animated through the same IntegerKeyframeAnimation as IntegerKeyframes; the
 * no-argument constructor supplies a single keyframe holding 100 instead of requiring a list.
 */
package animation.keyframe;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class OpacityKeyframes extends BaseKeyframes<Integer, Integer> {
    public OpacityKeyframes() {
        super(100);
    }

    public OpacityKeyframes(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation(keyframes);
    }
}
