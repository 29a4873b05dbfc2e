package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 悬浮窗管理器封装层。
 */
public interface FloatWindowOps {

    /**
     * Driven by activity lifecycle callbacks. attach2 must tolerate repeated calls for the same
     * page.
     */
    void attach2(Activity ac);

    void detach2(Activity ac);

    void remove();

    void recordActivity(Activity ac);

    void clearActivity(Activity ac);

    void add2(Context ctx);

    void setClickListener(View.OnClickListener listener);
}
