/*
 * ShapeData keyframes handed to ShapeDataKeyframeAnimation from the animator package rather than a
 * Lottie animation class, with ShapeData as both input and output type.
 */
package animation.keyframe;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import animator.ShapeDataKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;

public class ShapeDataKeyframes extends BaseKeyframes<ShapeData, ShapeData> {
  public ShapeDataKeyframes(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<ShapeData, ShapeData> createAnimation() {
    return new ShapeDataKeyframeAnimation(keyframes);
  }
}
