package animation.keyframe;

import java.util.List;

import animator.KeyframeAnimation;
import value.Keyframe;

public interface Animatable<K, A> {
  /**
   * Create a new {@link KeyframeAnimation} from this animatable's values.
   */
  KeyframeAnimation<K, A> createAnimation();

  boolean isStatic();

  /**
   * Some implementations throw UnsupportedOperationException here instead of returning a list.
   */
  List<Keyframe<K>> getKeyframes();
}
