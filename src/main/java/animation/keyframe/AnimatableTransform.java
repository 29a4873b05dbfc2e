/*
 * Holds the animated parts of a transform (anchor point, position, scale, rotation, opacity, skew,
 * skew angle, and start and end opacity) as final references set once in the constructor. Each
 * getter returns its stored reference unchanged. createAnimation passes the whole object to a new
 * AdAdapter.
 */
package animation.keyframe;

import android.graphics.PointF;

import animator.AdAdapter;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.LottieDrawable;

public class AnimatableTransform implements ContentModel {
    private final PathAnimatable anchorPoint;
    /**
     * Typed as the Animatable interface rather than a concrete class, so a PathAnimatable or a
     * SplitPathAnimatable with separate x and y keyframes can both be stored here.
     */
    private final Animatable<PointF, PointF> position;
    private final ScaleKeyframes scale;
    private final FloatKeyframes rotation;
    private final OpacityKeyframes opacity;
    private final FloatKeyframes skewAngle;
    private final FloatKeyframes skew;
    private final FloatKeyframes startOpacity;
    private final FloatKeyframes endOpacity;

    public AnimatableTransform() {
        // All nine parts become null, so every getter on a transform built this way returns null.
        this(null, null, null, null, null, null, null, null, null);
    }

    public AnimatableTransform(PathAnimatable path, Animatable<PointF, PointF> pos,
                               ScaleKeyframes scale, FloatKeyframes rotation, OpacityKeyframes opacity,
                               FloatKeyframes skewAngle, FloatKeyframes skew, FloatKeyframes startOpacity,
                               FloatKeyframes endOpacity) {
        this.anchorPoint = path;
        this.position = pos;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skewAngle = skewAngle;
        this.skew = skew;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    public OpacityKeyframes getOpacity() {
        return opacity;
    }

    public FloatKeyframes getEndOpacity() {
        return endOpacity;
    }

    public PathAnimatable getAnchorPoint() {
        return anchorPoint;
    }

    public ScaleKeyframes getScale() {
        return scale;
    }

    public Animatable<PointF, PointF> getPosition() {
        return position;
    }

    public FloatKeyframes getRotation() {
        return rotation;
    }

    /**
     * Builds a fresh AdAdapter on each call and hands it this transform; nothing is cached between
     * calls.
     */
    public AdAdapter createAnimation() {
        return new AdAdapter(this);
    }

    @Override
    public Content toContent(LottieDrawable lottieDrawable, BaseLayer baseLayer) {
        return null;
    }

    public FloatKeyframes getSkew() {
        return skew;
    }

    public FloatKeyframes getStartOpacity() {
        return startOpacity;
    }

    public FloatKeyframes getSkewAngle() {
        return skewAngle;
    }
}
