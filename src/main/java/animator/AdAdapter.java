/*
 * Adapts this app's AnimatableTransform to Lottie's transform animation by rebuilding Lottie's
 * AnimatableTransform from the same keyframe lists, so TransformKeyframeAnimation does all the
 * animating. Anchor point, scale, opacity and the float parts become new Lottie animatable values
 * over the same keyframes. Position is wrapped instead, so its own createAnimation is used.
 */
package animator;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

import animation.keyframe.Animatable;
import animation.keyframe.AnimatableTransform;
import animation.keyframe.FloatKeyframes;

/**
 * The transform animation of an AnimatableTransform: Lottie's TransformKeyframeAnimation over the same
 * keyframes. A part that is null stays null (no animation for it).
 */
public class AdAdapter extends TransformKeyframeAnimation {

    public AdAdapter(AnimatableTransform transform) {
        // The arguments must follow the order of Lottie's AnimatableTransform constructor: anchor,
        // position, scale, rotation, opacity, start opacity, end opacity, skew, skew angle.
        // Swapping two float parts would still compile but would animate the wrong property.
        super(new com.airbnb.lottie.model.animatable.AnimatableTransform(
                transform.getAnchorPoint() == null ? null
                        : new AnimatablePathValue(transform.getAnchorPoint().getKeyframes()),
                transform.getPosition() == null ? null : wrap(transform.getPosition()),
                transform.getScale() == null ? null : new AnimatableScaleValue(transform.getScale().getKeyframes()),
                toFloat(transform.getRotation()),
                transform.getOpacity() == null ? null
                        : new AnimatableIntegerValue(transform.getOpacity().getKeyframes()),
                toFloat(transform.getStartOpacity()),
                toFloat(transform.getEndOpacity()),
                toFloat(transform.getSkew()),
                toFloat(transform.getSkewAngle())));
    }

    /**
     * Null in gives null out, so a float part that is absent stays absent in Lottie.
     */
    private static AnimatableFloatValue toFloat(FloatKeyframes keyframes) {
        return keyframes == null ? null : new AnimatableFloatValue(keyframes.getKeyframes());
    }

    /**
     * Position is not rebuilt as a path value; its keyframes, static flag and animation all come
     * from the original object, so whatever animation it creates is used as it is.
     */
    private static AnimatableValue<PointF, PointF> wrap(final Animatable<PointF, PointF> position) {
        return new AnimatableValue<PointF, PointF>() {
            @Override
            public List<Keyframe<PointF>> getKeyframes() {
                return position.getKeyframes();
            }

            @Override
            public boolean isStatic() {
                return position.isStatic();
            }

            @Override
            public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
                return position.createAnimation();
            }
        };
    }
}
