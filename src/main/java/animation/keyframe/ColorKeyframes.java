/*
 * Integer keyframes that become a ColorKeyframeAnimation; createAnimation forwards to
 * createRawAnimation, which returns the concrete ColorKeyframeAnimation type so callers needing it
 * skip a cast.
 */
package animation.keyframe;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class ColorKeyframes extends BaseKeyframes<Integer, Integer> {
  public ColorKeyframes(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation createAnimation() {
    return createRawAnimation();
  }

  public ColorKeyframeAnimation createRawAnimation() {
    return new ColorKeyframeAnimation(keyframes);
  }
}
