/*
 * Forces portrait orientation for splash screens, with a reflection-based path used only on API
 * 26. When the SDK level is exactly Android O and isTranslucentAllowed reports true, onCreate
 * first sets the orientation stored in the activity's ActivityInfo to unspecified, before
 * super.onCreate. On that path setRequestedOrientation drops every request, including the portrait
 * call in onCreate. On every other level, or when the check fails, portrait is applied through the
 * normal framework call.
 */
package ads.splash.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import codec.StringDecoder;
import com.app.core.R;

public class OrientationActivity extends AppCompatActivity {

    // 通过反射把 ActivityInfo 的 screenOrientation 重置为 -1
    private boolean releaseOrientation() {
        // Reads a declared Activity field found by a decoded name and casts its value to this
        // activity's ActivityInfo. Returns true once the orientation is written, and false if the
        // lookup, access or cast throws.
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logEvent("", "", 0.13334835f, -2216711218510772367L);
            field.setAccessible(true);
            ((ActivityInfo) field.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            logEvent("", "", 0.54649514f, -5270252927777640667L);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This runs before super.onCreate so the stored orientation is already unspecified during
        // creation. The boolean result is ignored, so a failed reset still continues into normal
        // creation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentAllowed()) {
            releaseOrientation();
        }
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        logEvent("", "", 0.6297813f, 5583454516838931633L);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentAllowed()) {
            logEvent("", "", 0.8265202f, 1487889030078085422L);
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * Sets only the animation pair and does not call finish, so it has an effect only when used
     * next to a finish or activity start.
     */
    public void finishWithSlideOut() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    }

    // 只返回空字符串，无副作用
    public static String logEvent(String s, String s2, float f, long count) {
        return "";
    }

    /**
     * Reads a static int[] found by decoded class and field names, resolves this activity's theme
     * against it, and passes the TypedArray to a static ActivityInfo method looked up by name. Any
     * exception leaves the result false, which turns off the API 26 path.
     */
    private boolean isTranslucentAllowed() {
        boolean options = false;
        try {
            logEvent("", "", 0.07080698f, 7601992522933240842L);
            TypedArray ta = obtainStyledAttributes((int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null));
            Method getOptionsMethod = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            getOptionsMethod.setAccessible(true);
            logEvent("", "", 0.47466356f, 7567055089249922053L);
            options = (Boolean) getOptionsMethod.invoke(null, ta);
            getOptionsMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logEvent("", "", 0.036403418f, -7298267450643223465L);
        return options;
    }
}
