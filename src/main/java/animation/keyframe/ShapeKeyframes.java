package animation.keyframe;

import android.graphics.Path;

import java.util.List;

import animator.KeyframeAnimation;
import animator.ShapeKeyframeAnimation;
import model.ShapePath;
import value.Keyframe;

/**
 * Keyframes hold ShapePath values, while the animation produces android Path output.
 */
public class ShapeKeyframes extends BaseKeyframes<ShapePath, Path> {
  public ShapeKeyframes(List<Keyframe<ShapePath>> keyframes) {
    super(keyframes);
  }

  @Override public KeyframeAnimation<ShapePath, Path> createAnimation() {
    return new ShapeKeyframeAnimation(keyframes);
  }
}
