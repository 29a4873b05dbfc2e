// Stand-in for the maker's SDK vch.qqf.common.utils.AnimationUtil, written from its caller: when the system's
// animator duration scale is 0 (animations turned off), sets the app's scale back to 1 so that timed
// animations still run.
package vch.qqf.common.utils;

import android.animation.ValueAnimator;
import android.util.Log;

public class AnimationUtil {
    public static void fixDurationScale() {
        if (ValueAnimator.getDurationScale() != 0f) {
            return;
        }
        try {
            ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 1f);
        } catch (Exception e) {
            Log.w("AnimationUtil", "duration scale not reset: " + e);
        }
    }
}
