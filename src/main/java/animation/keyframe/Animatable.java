package animation.keyframe;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public interface Animatable<K, A> {
  /**
   * Create a new {@link BaseKeyframeAnimation} from this animatable's values.
   */
  BaseKeyframeAnimation<K, A> createAnimation();

  boolean isStatic();

  /**
   * Some implementations throw UnsupportedOperationException here instead of returning a list.
   */
  List<Keyframe<K>> getKeyframes();
}
