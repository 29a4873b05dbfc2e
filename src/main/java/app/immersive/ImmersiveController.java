/*
 * Contract for laying out an Activity window around its system bars and reporting inset
 * measurements through InsetsCallback; BaseImmersiveController implements all but two methods.
 */
package app.immersive;

import android.app.Activity;
import android.view.Window;

public interface ImmersiveController {

    int getBottomInset(Window window);
    int getTopInset(Window window);

    boolean hasNavigationBar(Window window);

    void updateInsets(Activity activity, InsetsCallback callback);
    void applyTopInset(Activity activity, InsetsCallback callback);

    void setupInsets(Activity activity, InsetsCallback callback);
    void refreshInsets(Activity activity, InsetsCallback callback);
    void exitFullscreen(Activity activity, InsetsCallback callback);
    void resetInsets(Activity act);
}
