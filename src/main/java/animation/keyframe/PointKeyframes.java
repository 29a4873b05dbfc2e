/*
 * Point keyframes that always become a PointKeyframeAnimation with no path variant, in contrast to
 * PathAnimatable, which chooses between point and path animation.
 */
package animation.keyframe;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class PointKeyframes extends BaseKeyframes<PointF, PointF> {
  public PointKeyframes(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    return new PointKeyframeAnimation(keyframes);
  }
}
