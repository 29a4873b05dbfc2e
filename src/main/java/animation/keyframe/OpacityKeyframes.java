package animation.keyframe;

import java.util.List;

import animator.KeyframeAnimation;
import animator.OpacityKeyframeAnimation;
import value.Keyframe;

public class OpacityKeyframes extends BaseKeyframes<Integer, Integer> {
    /**
     * The default is a single keyframe holding 100, as an immutable one-element list.
     */
    public OpacityKeyframes() {
        super(100);
    }

    public OpacityKeyframes(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<Integer, Integer> createAnimation() {
        return new OpacityKeyframeAnimation(keyframes);
    }
}
