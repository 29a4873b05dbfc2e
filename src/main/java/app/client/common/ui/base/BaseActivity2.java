/*
 * Lets a BaseActivity subclass request a fullscreen window by overriding isFullScreen, which
 * onCreate reads once.
 */
package app.client.common.ui.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity;

/**
 * BaseActivity whose pages may ask for fullscreen (isFullScreen).
 */
public abstract class BaseActivity2 extends BaseActivity {

    /**
     * Defaults to false, so pages stay windowed unless a subclass overrides this.
     */
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag is added before super.onCreate runs, so it is already on the window when the
        // base setup starts.
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
    }
}
