/*
 * Float keyframes that createAnimation turns into a new FloatKeyframeAnimation on each call; the
 * no-argument constructor gives a single keyframe holding 0f.
 */
package animation.keyframe;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class FloatKeyframes extends BaseKeyframes<Float, Float> {
  public FloatKeyframes() {
    super(0f);
  }

  public FloatKeyframes(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<Float, Float> createAnimation() {
    return new FloatKeyframeAnimation(keyframes);
  }
}
