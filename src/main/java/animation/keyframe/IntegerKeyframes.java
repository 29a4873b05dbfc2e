/*
 * Integer keyframes that createAnimation turns into a new IntegerKeyframeAnimation; list storage
 * and the isStatic check come unchanged from BaseKeyframes.
 */
package animation.keyframe;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class IntegerKeyframes extends BaseKeyframes<Integer, Integer> {
  public IntegerKeyframes(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
    return new IntegerKeyframeAnimation(keyframes);
  }
}
