/*
 * Bundles two IntegerKeyframes (start and end keyframe) and two FloatKeyframes (start and end
 * value) into public final fields, set once by the constructor, with no further logic.
 */
package animation.keyframe;

public class KeyframePair {
    public final IntegerKeyframes startKeyframe;
    public final IntegerKeyframes endKeyframe;
    public final FloatKeyframes startValue;
    public final FloatKeyframes endValue;

    public KeyframePair(IntegerKeyframes startKeyframe, IntegerKeyframes endKeyframe, FloatKeyframes startValue, FloatKeyframes endValue) {
        this.startKeyframe = startKeyframe;
        this.endKeyframe = endKeyframe;
        this.startValue = startValue;
        this.endValue = endValue;
    }
}
