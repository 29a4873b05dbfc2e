package animation.keyframe;

import java.util.List;

import animator.KeyframeAnimation;
import animator.ScaleKeyframeAnimation;
import value.Keyframe;
import value.ScaleXY;

public class ScaleKeyframes extends BaseKeyframes<ScaleXY, ScaleXY> {

  /**
   * Defaults to one keyframe with scale 1 on both axes, which leaves size unchanged.
   */
  public ScaleKeyframes() {
    this(new ScaleXY(1f, 1f));
  }

  public ScaleKeyframes(List<Keyframe<ScaleXY>> keyframes) {
    super(keyframes);
  }

  public ScaleKeyframes(ScaleXY value) {
    super(value);
  }

  @Override public KeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {
    return new ScaleKeyframeAnimation(keyframes);
  }
}
