package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 悬浮窗管理器封装层。
 */
public interface FloatWindowOps {

    /**
     * Driven by activity lifecycle callbacks. attach must tolerate repeated calls for the same
     * page.
     */
    void attach(Activity ac);

    void detach(Activity ac);

    void remove();

    void recordActivity(Activity ac);

    void clearActivity(Activity ac);

    void add(Context ctx);

    void setClickListener(View.OnClickListener listener);
}
