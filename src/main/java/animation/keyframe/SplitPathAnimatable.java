/*
 * Describes a moving point through two independent FloatKeyframes, one per axis, instead of one
 * list of points. createAnimation builds a fresh float animation for each axis and combines them
 * in a SplitDimensionPathKeyframeAnimation; the value counts as static only when both axes are.
 */
package animation.keyframe;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class SplitPathAnimatable implements Animatable<PointF, PointF> {

    private final FloatKeyframes xDimension;
    private final FloatKeyframes yDimension;

    public SplitPathAnimatable(FloatKeyframes animatableXDimension,
                         FloatKeyframes animatableYDimension) {
        this.xDimension = animatableXDimension;
        this.yDimension = animatableYDimension;
    }

    @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitDimensionPathKeyframeAnimation(this.xDimension.createAnimation(),yDimension.createAnimation());
    }

    @Override public boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        // No single list of point keyframes exists here, so callers must rely on createAnimation
        // or isStatic instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }
}
