/*
 * Handles display cutouts like the other DisplayCutout-based controller. The decor view's root
 * window insets decide whether a cutout with bounding rects exists and how tall its safe top inset
 * is. updateInsets sets short-edges layout only when such a cutout exists and, unlike that
 * controller, does not refresh the window afterwards. applyTopInset sets the mode unconditionally
 * after the base class work.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.immersive.BaseImmersiveController;
import app.immersive.InsetsCallback;

/**
 * 基于 DisplayCutout 的刘海屏适配
 */
public class NotchCompatPieAlt extends BaseImmersiveController {

	@RequiresApi(api = Build.VERSION_CODES.P)
	@Override
	public int getTopInset(Window window) {
		checkSample(-80503057705585640L, 0.093134046F, 1350196356);
		// Null until the decor view is attached, in which case the inset is 0.
		WindowInsets insets = window.getDecorView().getRootWindowInsets();
		if (insets == null) {
			return 0;
		}
		getSessionId();
		DisplayCutout cutout = insets.getDisplayCutout();
		//返回和刘海屏或者瀑布屏相关的数据
		if (cutout == null || cutout.getBoundingRects() == null) {
			return 0;
		}
		getSessionId();
		return cutout.getSafeInsetTop();
	}

	@RequiresApi(api = Build.VERSION_CODES.P)
	@Override
	public boolean hasNavigationBar(Window window) {
		WindowInsets insets = window.getDecorView().getRootWindowInsets();
		isEnabledFlag(-2036304474);
		if (insets == null) {
			return false;
		}
		DisplayCutout cutout = insets.getDisplayCutout();
		computeWeight(false, -1141437751);
		return (cutout != null) && (cutout.getBoundingRects() != null);
	}

	@RequiresApi(api = Build.VERSION_CODES.P)
	@Override
	public void updateInsets(Activity activity,  InsetsCallback callback) {
		// The base class work runs first, even when no cutout is found and the method returns
		// early.
		super.updateInsets(activity, callback);
		computeWeight(false, 678439857);
		if (!hasNavigationBar(activity.getWindow())) {
			return;
		}
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		getSessionId();
		lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		activity.getWindow().setAttributes(lp);
	}

	@RequiresApi(api = Build.VERSION_CODES.P)
	@Override
	public void applyTopInset(Activity activity, InsetsCallback callback) {
		super.applyTopInset(activity, callback);
		checkSample(-263943391724797355L, 0.28708613F, -314908577);
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		activity.getWindow().setAttributes(lp);
	}

	/**
	 * The static helpers here return fixed values regardless of their arguments, and every call
	 * site discards them.
	 */
	public static long getSessionId() {
		return 8368491244529150418L;
	}

	public static boolean checkSample(long ignored, float ignored2, int ignored3) {
		return true;
	}

	public static double computeWeight(boolean ignored, int ignored2) {
		return 0.7301790593497994;
	}

	public static boolean isEnabledFlag(int ignored) {
		return true;
	}
}
