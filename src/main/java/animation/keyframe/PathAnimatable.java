/*
 * Point keyframes that pick their animation class at creation time: PointKeyframeAnimation when
 * the first keyframe is static, otherwise PathKeyframeAnimation. The no-argument constructor holds
 * one keyframe at the origin (0, 0).
 */
package animation.keyframe;

import android.graphics.PointF;

import java.util.Collections;
import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class PathAnimatable implements Animatable<PointF, PointF> {

    private final List<Keyframe<PointF>> keyframes;

    public PathAnimatable() {
        this.keyframes = Collections.singletonList(new Keyframe<>(new PointF(0f, 0f)));
    }

    public PathAnimatable(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Only the first keyframe decides the class, and the list must be non-empty, since get(0)
        // on an empty list throws IndexOutOfBoundsException.
        if (keyframes.get(0).isStatic()) {
            return new PointKeyframeAnimation(keyframes);
        }
        return new PathKeyframeAnimation(keyframes);
    }

    @Override public boolean isStatic() {
        // Unlike BaseKeyframes, an empty list is reported as not static.
        return keyframes.size() == 1 && keyframes.get(0).isStatic();
    }

    @Override public List<Keyframe<PointF>> getKeyframes() {
        return keyframes;
    }
}
