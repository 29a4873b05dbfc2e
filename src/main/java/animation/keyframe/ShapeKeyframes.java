/*
 * Passes its keyframes to Lottie's ShapeKeyframeAnimation, creating a new one on each
 * createAnimation call, while list storage and isStatic come from BaseKeyframes.
 * ShapeDataKeyframes takes the same keyframes but keeps ShapeData as output.
 */
package animation.keyframe;

import android.graphics.Path;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;

/**
 * Keyframes hold ShapeData values, while the animation produces android Path output.
 */
public class ShapeKeyframes extends BaseKeyframes<ShapeData, Path> {
  public ShapeKeyframes(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<ShapeData, Path> createAnimation() {
    return new ShapeKeyframeAnimation(keyframes);
  }
}
