package animation.keyframe;

import java.util.List;

import animator.KeyframeAnimation;
import animator.ShapeDataKeyframeAnimation;
import model.ShapeData;
import value.Keyframe;

public class ShapeDataKeyframes extends BaseKeyframes<ShapeData, ShapeData> {
  public ShapeDataKeyframes(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  /**
   * Input and output are both ShapeData, unlike ShapeKeyframes, which yields android Path.
   */
  @Override public KeyframeAnimation<ShapeData, ShapeData> createAnimation() {
    return new ShapeDataKeyframeAnimation(keyframes);
  }
}
