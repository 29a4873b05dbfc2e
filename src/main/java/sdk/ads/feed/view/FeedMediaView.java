/*
 * A media view for feed ads that adds no behaviour to its TTMediaView base: each of its four
 * constructors passes its arguments straight to the matching superclass constructor. Three static
 * helpers sit beside them. label and stamp return fixed values, and apply has an empty body, so
 * none of them changes the view's state.
 */
package sdk.ads.feed.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.format.TTMediaView;

import org.jetbrains.annotations.NotNull;

public class FeedMediaView extends TTMediaView {
    public FeedMediaView(@NonNull @NotNull Context context) {
        super(context);
        label();
    }

    public FeedMediaView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        label();
    }

    public FeedMediaView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FeedMediaView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stamp();
    }

    public static String label() {
        return "dfdlm";
    }

    public static long stamp() {
        return 2100177041823611147L;
    }

    /**
     * Accepts any arguments and has no effect.
     */
    public static void apply(long seed, int value, float ratio, boolean active) {
    }
}
