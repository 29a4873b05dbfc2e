package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import app.ads3.AdHelper;
import app.ads4.PageRouter;
import app.ads4.ScreenUtils2;
import app.callback.AlphaAdCallback;
import app.sdk.core.SdkApplication;
import com.client.app.login.LoginManager;
import edus6.olnrkk9.big3.pager.floating.DraggableFloatView;

import java.lang.ref.WeakReference;

/**
 * 全局悬浮窗管理器。
 *
 * 随 Activity 生命周期把悬浮窗挂到当前页面的 content 容器上，反馈页除外。
 */
public class FloatWindowManager implements FloatWindowOps {

    /**
     * Created lazily by getInstance and then kept for the whole process.
     */
    private static FloatWindowManager instance;

    private final String TAG = FloatWindowManager.class.getSimpleName();

    // 当前打开的反馈页，反馈页上不挂载悬浮窗。
    private WeakReference<Activity> feedbackActivityRef;
    /**
     * The last resumed page. The feedback click opens from here, so it is set even when that page
     * is the feedback page.
     */
    private WeakReference<Activity> activityRef;

    // 当前承载悬浮窗的 content 容器，使用弱引用保存。
    private WeakReference<FrameLayout> containerRef;

    // 可拖拽悬浮视图。
    private DraggableFloatView floatView;

    private FloatWindowManager() {
    }

    /**
     * Returns null for a null activity, or when the lookup or the FrameLayout cast throws.
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            // 获取 Activity 内的 content FrameLayout。
            FrameLayout root = (FrameLayout) activity.getWindow()
                    .getDecorView()
                    .findViewById(android.R.id.content);
            return root;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private Activity getActivity() {
        if (activityRef == null) {
            return null;
        }
        return activityRef.get();
    }

    /**
     * The check is repeated under the class lock, so two threads racing on the first call still
     * build one instance.
     */
    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    // 创建统一的悬浮窗布局参数：自适应大小，贴右侧垂直居中。
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return params;
    }

    // 当前绑定的容器。
    private FrameLayout getContainer() {
        if (containerRef == null) {
            return null;
        }
        return containerRef.get();
    }

    /**
     * Does nothing when no container is bound or it has been collected. The view then stays
     * detached until the next attach.
     */
    private void addToContainer(View v) {
        if (getContainer() == null) {
            return;
        }
        getContainer().addView(v);
    }

    /**
     * Matches only by the suffix of the "ext_webView_from_url" extra. A missing intent or an empty
     * extra counts as not feedback.
     */
    private boolean isFeedbackActivity(Activity ac) {
        if (ac == null) {
            return false;
        }
        Intent intent = ac.getIntent();
        if (intent == null) {
            return false;
        }
        String url = intent.getStringExtra("ext_webView_from_url");
        if (!TextUtils.isEmpty(url) && url.endsWith("page/help/feedbacklist")) {
            return true;
        }
        return false;
    }

    // 可见性变化时调用，pass 为 true 时注册悬浮窗的展示回调。
    public void show(FloatCallback r, boolean pass) {
        init(r, pass);
    }

    /**
     * Only pass == true registers a listener. With false nothing is touched, so an earlier
     * listener stays in place.
     */
    private void init(FloatCallback r, boolean pass) {
        if (pass) {
            AdHelper.setListener(new AlphaAdCallback() {
                @Override
                public void onShow() {
                    // The application context keeps the view independent of any one page, so
                    // attach can move it between pages.
                    add(SdkApplication.instance.getApplicationContext());
                    // Must come after add, because setClickListener ignores calls while floatView
                    // is null. The 800 ms debounce turns rapid taps into one feedback open.
                    setClickListener(new ClickUtils.OnDebouncingClickListener(800) {
                        @Override
                        public void onDebouncingClick(final View v) {
                            // May pass null when no page has resumed yet or the last one was
                            // collected.
                            PageRouter.openFeedback(getActivity());
                        }
                    });
                }

                @Override
                public boolean onRequest(String route) {
                    // onShow is not forwarded; only onRequest and onResponse reach r, and without
                    // r the defaults answer.
                    if (r != null) {
                        return r.onRequest(route);
                    }
                    return super.onRequest(route);
                }

                @Override
                public boolean onResponse(String route) {
                    if (r != null) {
                        return r.onResponse(route);
                    }
                    return super.onResponse(route);
                }
            });
        }
    }

    /**
     * Hooks the float window to the app's pages (SdkApplication.onCreate).
     */
    public void register(Application app, FloatCallback r) {
        addLifecycle(app, r);
    }

    /**
     * Each call registers another set of lifecycle callbacks and another login callback, so
     * repeated calls duplicate every event.
     */
    public void addLifecycle(Application app, FloatCallback r) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity ac, @Nullable Bundle savedInstanceState) {
                recordActivity(ac);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity ac) {
                clearActivity(ac);
            }

            @Override
            public void onActivityPaused(@NonNull Activity ac) {
                // Detach runs on both pause and stop. The second call finds the view already gone
                // and changes nothing.
                detach(ac);
            }

            @Override
            public void onActivityResumed(@NonNull Activity ac) {
                // Set before attach, which can return early for the feedback page.
                activityRef = new WeakReference<>(ac);
                attach(ac);
            }

            @Override
            public void onActivityStarted(@NonNull Activity ac) {
                // Attach runs on both start and resume. attach returns early once the view is
                // already in this page's root.
                attach(ac);
            }

            @Override
            public void onActivityStopped(@NonNull Activity ac) {
                detach(ac);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity ac, @NonNull Bundle outState) {
            }
        });
        LoginManager.getInstance().addCallback(new ShowListener(this, r));
    }

    /**
     * 创建悬浮窗并添加到当前容器（已创建则不处理）
     */
    @Override
    public void add(Context ctx) {
        // Built once only. remove() is empty, so floatView is never reset and later calls do
        // nothing.
        if (floatView != null) return;

        floatView = new DraggableFloatView(ctx);

        FrameLayout.LayoutParams params = createLayoutParams();
        floatView.setLayoutParams(params);
        // A 2 dp lift draws the view above content siblings with a lower Z.
        float elevation = ScreenUtils2.dpToPx(ctx, 2);
        floatView.setTranslationZ(elevation);

        // If no page has bound a container yet, the view is created but not shown until attach.
        addToContainer(floatView);
        String message = " add()>> 添加悬浮窗 " + floatView.getParent();
    }

    // 记录反馈页 Activity，反馈页上不挂载悬浮窗。
    @Override
    public void recordActivity(Activity ac) {
        if (isFeedbackActivity(ac)) {
            feedbackActivityRef = new WeakReference<>(ac);
        }
    }

    // 反馈页销毁时清除其引用。
    @Override
    public void clearActivity(Activity ac) {
        if (isFeedbackActivity(ac)) {
            feedbackActivityRef = null;
        }
    }

    // 页面进入前台时把悬浮窗挂到其 content 容器上。
    @Override
    public void attach(Activity ac) {
        // The feedback page never gets the view. Its predecessor's pause has already removed it.
        if (feedbackActivityRef != null && feedbackActivityRef.get() == ac) {
            return;
        }
        FrameLayout root = findContentLayout(ac);
        // The root is still recorded when the view doesn't exist yet, so a later add lands in
        // this page. A null root wraps to an unusable binding.
        if (root == null || floatView == null) {
            containerRef = new WeakReference<>(root);
            return;
        }

        // 如果悬浮窗已在目标容器中，则不处理
        if (floatView.getParent() == root) {
            // addView throws IllegalStateException for a child that still has a parent, so the
            // view must never be added twice.
            return;
        }
        // 如果悬浮窗已 attach 到其他 parent，则先解绑
        if (floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }

        containerRef = new WeakReference<>(root);
        addToContainer(floatView);
    }

    // 页面退出前台时从其 content 容器移除悬浮窗。
    @Override
    public void detach(Activity ac) {
        // Nothing to detach before add has run.
        if (floatView == null) {
            return;
        }
        FrameLayout root = findContentLayout(ac);

        // 悬浮窗已挂在窗口上时从 content 容器移除
        if (floatView != null && root != null && ViewCompat.isAttachedToWindow(floatView)) {
            root.removeView(floatView);
        }
        // Lifecycle order is A pause, B resume, A stop. A's late stop must not drop B's binding,
        // so the binding is cleared only when it still points at this page's root.
        if (getContainer() == root) {
            containerRef = null;
        }
    }

    @Override
    public void remove() {
    }

    // 为悬浮窗按钮设置点击监听器，以便响应用户交互。
    @Override
    public void setClickListener(View.OnClickListener listener) {
        // A listener set before add is dropped, not queued.
        if (floatView != null) {
            floatView.setClickListener(listener);
        }
    }

}
