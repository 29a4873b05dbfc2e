package animation.keyframe;

import android.graphics.PointF;

import java.util.List;

import animator.KeyframeAnimation;
import animator.PointKeyframeAnimation;
import value.Keyframe;

public class PointKeyframes extends BaseKeyframes<PointF, PointF> {
  public PointKeyframes(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  /**
   * Returns a new point animation on each call, built from this object's keyframe list.
   */
  @Override public KeyframeAnimation<PointF, PointF> createAnimation() {
    return new PointKeyframeAnimation(keyframes);
  }
}
