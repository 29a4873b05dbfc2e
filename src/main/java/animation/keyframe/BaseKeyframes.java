/*
 * Shared base for keyframe sets: it stores the keyframe list, wraps a single value as one
 * keyframe, and answers isStatic and getKeyframes, leaving createAnimation to each subclass.
 */
package animation.keyframe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public abstract class BaseKeyframes<V, O> implements Animatable<V, O> {

  public final List<Keyframe<V>> keyframes;

  public BaseKeyframes(V value) {
    this(Collections.singletonList(new Keyframe<>(value)));
  }

  public BaseKeyframes(List<Keyframe<V>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override public boolean isStatic() {
    // Two or more keyframes are never treated as static here, even if they hold equal values.
    return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
  }

  @Override public List<Keyframe<V>> getKeyframes() {
    return keyframes;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    if (!keyframes.isEmpty()) {
      sb.append("values=").append(Arrays.toString(keyframes.toArray()));
    }
    return sb.toString();
  }
}
