package animation.keyframe;

import java.util.List;

import animator.IntegerKeyframeAnimation;
import animator.KeyframeAnimation;
import value.Keyframe;

public class IntegerKeyframes extends BaseKeyframes<Integer, Integer> {
  public IntegerKeyframes(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  /**
   * Each call builds a fresh animation over this object's keyframe list.
   */
  @Override public KeyframeAnimation<Integer, Integer> createAnimation() {
    return new IntegerKeyframeAnimation(keyframes);
  }
}
