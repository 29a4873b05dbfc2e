/*
 * Scale keyframes that createAnimation turns into a ScaleKeyframeAnimation. The no-argument
 * constructor yields a single keyframe of ScaleXY(1, 1), so an unset scale leaves size unchanged;
 * a lone ScaleXY can also be passed directly.
 */
package animation.keyframe;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

public class ScaleKeyframes extends BaseKeyframes<ScaleXY, ScaleXY> {

  public ScaleKeyframes() {
    this(new ScaleXY(1f, 1f));
  }

  public ScaleKeyframes(List<Keyframe<ScaleXY>> keyframes) {
    super(keyframes);
  }

  public ScaleKeyframes(ScaleXY value) {
    super(value);
  }

  @Override public BaseKeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {
    return new ScaleKeyframeAnimation(keyframes);
  }
}
