package animation.keyframe;

import com.vivo.mobilead.lottie.c.b_2;

import java.util.List;

import animator.ColorKeyframeAnimation;
import animator.KeyframeAnimation;
import value.Keyframe;

public class ColorKeyframes extends BaseKeyframes<b_2, b_2> {
  public ColorKeyframes(List<Keyframe<b_2>> keyframes) {
    super(keyframes);
  }

  /**
   * Delegates to createRawAnimation, which callers use when they need the concrete
   * ColorKeyframeAnimation type.
   */
  @Override public KeyframeAnimation createAnimation() {
    return createRawAnimation();
  }

  public ColorKeyframeAnimation createRawAnimation() {
    return new ColorKeyframeAnimation(keyframes);
  }
}
