/*
 * Base activity that sets up every screen in one fixed order in onCreate: an edge-to-edge status
 * bar colored by getThemeColor, orientation handling with a reflective workaround on API 26 for
 * translucent themes, setContentView with getLayoutResId, optional background colors, status bar
 * padding, toolbar back navigation, and last the subclass hook onInit. Overridable boolean and
 * value methods let subclasses turn each step off or change it. It also keeps a one-at-a-time task
 * queue: enqueueTask appends, a run of the head task is posted 300 ms later and runs only while
 * resumed, and the head is removed only after the task calls scheduleTaskFinish.
 */
package com.example.app.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.example.app.R;
import app.base.common.widget.toolbar.ToolbarLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util3.GradientUtils;
import app.util3.ScreenUtils2;

/**
 * Activity 基类：状态栏、工具栏与延时任务队列
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Starts true so queued tasks wait for the first onResume; onResume clears it, onPause sets it
     * again, and canRunTask checks it when a posted run fires.
     */
    public boolean paused = true;
    /**
     * Set by subclasses when a timed action arrives while paused, so that onResume can replay it.
     */
    public boolean paused2;
    /**
     * FIFO of queued tasks; index 0 is the task running or waiting to run, and it stays in the
     * list until onTaskFinished removes it.
     */
    private List<Runnable> pendingTasks;

    /**
     * Created in onCreate after super.onCreate, so enqueueTask and scheduleTaskFinish need
     * onCreate to have run first; onDestroy drops everything posted to it.
     */
    public Handler handler;
    /**
     * Weak self-reference that applyStatusBarPadding passes to the status bar height lookup.
     */
    public WeakReference<BaseActivity> activityRef;
    /**
     * 0 means no run is posted or in progress; 1 means a run of the head task was posted and the
     * queue waits for onTaskFinished. Only state 0 lets scheduleNextTask post a new run.
     */
    private int queueState;

    @Deprecated
    public WeakReference<BaseActivity> legacyActivityRef;

    /**
     * The empty task list is created when the instance is built, before any lifecycle call.
     */
    public BaseActivity() {
        stubString(0.39783764F);
        pendingTasks = new ArrayList<>();
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void onInit(@Nullable Bundle savedInstanceState);

    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    @Deprecated
    public boolean shouldApplyPadding() {
        return true;
    }

    /**
     * When true, getResources ignores the system font scale.
     */
    public boolean shouldFixFontScale() {
        return true;
    }

    // 通过反射判断当前主题是否为透明或浮动窗口
    private boolean isTranslucentTheme() {
        boolean isTranslucentOrFloating = false;
        try {
            stubDouble(79458886, -6543216497329859631L, 3442684636510745900L, false);
            // Reads the internal Window styleable attribute array through reflection, resolves
            // those attributes against this activity's theme, and passes them to the hidden static
            // ActivityInfo.isTranslucentOrFloating. If any reflective step throws, the result
            // stays false and the theme is treated as opaque.
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] styleableRes = (int[]) windowField.get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);
            isTranslucentOrFloating = (boolean) isTranslucentOrFloatingMethod.invoke(null, ta);
            ta.recycle();
            isTranslucentOrFloatingMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucentOrFloating;
        }
        stubString(0.43849188F);
        return isTranslucentOrFloating;
    }

    // 通过反射将屏幕方向改为未指定
    private boolean forceUnspecifiedOrientation() {
        try {
            // Writes straight into the Activity's private ActivityInfo so the stored orientation
            // becomes unspecified. Returns true on success and false if any reflective step
            // throws.
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            stubInt(0.3570513F, 0.59849495F, "exy", 5581036418341293266L);
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        stubInt(0.7065952F, 0.22559637F, "nwhttin", 7904254231661618753L);
        return false;
    }

    /**
     * When true, onCreate and finish pass 0, 0 to overridePendingTransition, so the activity opens
     * and closes without a transition animation.
     */
    public boolean isNoAnimationEnabled() {
        return false;
    }


    /**
     * Orientation requested in onCreate when it differs from the current requested one; skipped on
     * API 26 with a translucent or floating theme.
     */
    public int getScreenOrientation() {
        return Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Returning false makes the back key in onKeyDown and onBackPressed do nothing. It also blocks
     * toolbar back navigation, because those click handlers call onBackPressed.
     */
    public boolean canGoBack() {
        return true;
    }

    /**
     * Checked only by initToolbar; returning false leaves the toolbar's navigation unset in
     * onCreate.
     */
    public boolean shouldHandleNavClick() {
        return true;
    }

    /**
     * Padding is added in onCreate only when both this and shouldApplyPadding return true.
     */
    public boolean shouldAdjustContentPadding() {
        return true;
    }

    /**
     * True as soon as finish has been called, even before onDestroy runs.
     */
    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    @Deprecated
    public boolean isDestroyedCompat() {
        return isFinishing() || isDestroyed();
    }

    public String getClassName() {
        return getClass().getName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (isNoAnimationEnabled()) {
            stubDouble(1072405476, -5070229502224505236L, -4153951307612942793L, true);
            //禁止掉activity的转场动画
            overridePendingTransition(0, 0);
        }
        Window window = getWindow();
        if (window != null) {
            // Lets the layout extend under the status bar; applyStatusBarPadding later pushes the
            // toolbar container back down by the bar height.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            stubInt(0.5907393F, 0.93038756F, "rapug", 7349234280211146614L);
            // The translucent flag is cleared and system bar background drawing is enabled so that
            // setStatusBarColor takes effect. applyWindowBackground may later replace this color.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getThemeColor());
        }
        stubString(0.5162481F);
        // On API 26 the platform can throw inside super.onCreate for a translucent or floating
        // theme with a fixed orientation, so the stored value is reset to unspecified first.
        boolean translucentOnO = Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme();
        // Computed once before super.onCreate and reused after it, so the reflective check is not
        // repeated inside onCreate.
        if (translucentOnO) {
            forceUnspecifiedOrientation();
        }
        super.onCreate(savedInstanceState);
        legacyActivityRef = new WeakReference<>(this);
        activityRef = new WeakReference<>(this);
        // Created on the calling thread, which for onCreate is the main thread, so queued tasks
        // and their finish callbacks run there.
        handler = new Handler();
        // On API 26, translucent or floating themes never request an orientation. The stored value
        // was reset to unspecified above instead.
        if (translucentOnO) {
            stubDouble(1706430065, 3309916781355384479L, -3679725727433400913L, true);
        } else {
            // An orientation is requested only when the requested one differs, so activities
            // already locked to it skip the request.
            if (getRequestedOrientation() != getScreenOrientation()) {
                setRequestedOrientation(getScreenOrientation());
            }
        }
        // The layout must be set before the next three steps because each of them looks up views
        // by id in it.
        setContentView(getLayoutResId());
        stubString(0.5955727F);
        applyWindowBackground();
        applyStatusBarPadding();
        stubInt(0.28340274F, 0.70231026F, "luelm", 6851261586042259770L);
        initToolbar();
        // Called last, so subclass code sees the inflated layout, the background, the padding and
        // the toolbar already wired.
        onInit(savedInstanceState);
    }

    /**
     * Does nothing when the view or its animation is missing; otherwise cancels the running
     * animation and detaches it from the view.
     */
    public void cancelViewAnimation(View v) {
        if (v != null && v.getAnimation() != null) {
            v.getAnimation().cancel();
            v.clearAnimation();
        }
        stubDouble(-601046602, 1666946266530742954L, -6913919607673059259L, true);
    }

    /**
     * 兼容 8.0 android 版本问题，固定屏幕方向
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Drops every orientation request on API 26 with a translucent or floating theme,
        // including those from subclasses, to match the reset done in onCreate. Each call repeats
        // the reflective theme check.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            stubDouble(-266495776, 8331523317322975068L, 9079373205820845782L, false);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        stubDouble(730182971, 1534992690528553730L, -8672269902230900394L, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The event is consumed by returning true only when keyCode equals 4 and canGoBack returns
        // false; every other key goes to the default handling.
        int h = 4;
        if (h == keyCode) {
            if (!canGoBack()) return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public Resources getResources() {
        // Example: with a system font scale of 1.3, fontScale != 1, so resources come from a fresh
        // context built from a default Configuration whose fontScale is 1.0. A new configuration
        // context is created on every call while the scale differs.
        if (shouldFixFontScale()) {
            stubDouble(1565182440, -5776559366197399302L, 7618394937353201692L, true);
            //System字体改变时，fontScale会改变，禁止修改字体
            if (super.getResources().getConfiguration().fontScale != 1) {//非默认值
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();//设置默认设置
                return createConfigurationContext(newConfig).getResources();
            }
        }
        stubInt(0.8498083F, 0.65186495F, "wrgkbsiv", 5014707181453368273L);
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        if (!canGoBack()) return;
        stubInt(0.36191773F, 0.30333513F, "eecvm", -2305543875343588003L);
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        stubInt(0.07331437F, 0.043542385F, "ixsgnbk", -3480214407758717818L);
        // Must come after super.finish to replace the exit animation that finish chose.
        if (isNoAnimationEnabled()) {
            //禁止掉activity的转场动画
            overridePendingTransition(0, 0);
        }
    }

    /**
     * setSystemUiVisibility replaces the whole flag set, so both branches re-add the
     * layout-fullscreen and stable flags from onCreate. The light flag switches the status bar
     * icons to dark for light backgrounds.
     */
    public void setImmersiveMode(boolean lightStatusBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            stubDouble(-639075898, -5612186865130732280L, -3769182135543943459L, true);
            Window win = getWindow();
            if (lightStatusBar) {
                win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        stubString(0.07052767F);
    }

    public ToolbarLayout initToolbar() {
        // Returns null when the layout has no view_toolbar. The navigation click calls
        // onBackPressed, so canGoBack still applies.
        ToolbarLayout toolbarLayout = (ToolbarLayout) findViewById(R.id.view_toolbar);
        stubDouble(-716396590, -1341728436755725874L, 6052040446268414009L, false);
        if (toolbarLayout != null && shouldHandleNavClick()) {
            toolbarLayout.setNavigation(getBackIconRes(), v -> onToolbarBack(v));
        }
        return toolbarLayout;
    }

    /**
     * Unlike initToolbar, ignores shouldHandleNavClick and falls back to a plain Toolbar with id
     * toolbar when there is no ToolbarLayout; does nothing if neither exists.
     */
    public void setupToolbarBack() {
        ToolbarLayout toolbarLayout = (ToolbarLayout) findViewById(R.id.view_toolbar);
        stubDouble(-816855169, 5586081090075824601L, 7250430187073719168L, true);
        if (toolbarLayout != null) {
            toolbarLayout.setNavigation(getBackIconRes(), v -> onToolbarNavBack(v));
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                stubInt(0.29511935F, 0.42273974F, "dtcoifun", -5259486608990671083L);
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener(v -> onNavigationBack(v));
            }
        }
        stubString(0.8508964F);
    }

    /**
     * Removes back navigation using the same ToolbarLayout-then-Toolbar lookup as
     * setupToolbarBack.
     */
    public void resetToolbarNavigation() {
        ToolbarLayout toolbarLayout = (ToolbarLayout) findViewById(R.id.view_toolbar);
        if (toolbarLayout != null) {
            stubInt(0.22842193F, 0.26894802F, "rtkeqrx", 6233506471750276496L);
            toolbarLayout.clearNavigation();
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                stubDouble(842600511, -7453986772447816702L, 416075422637807523L, false);
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
        stubString(0.865894F);
    }

    /**
     * Only a ToolbarLayout with id view_toolbar gets the listener; without one the call does
     * nothing.
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int resId) {
        ToolbarLayout toolbarLayout = (ToolbarLayout) findViewById(R.id.view_toolbar);
        if (toolbarLayout != null) {
            stubDouble(-678499660, 1894804435879011344L, 815897176796102668L, true);
            toolbarLayout.setMenuItemClickListener(listener, resId);
        }
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * Read in onCreate before super.onCreate for the first status bar color, and it goes through
     * the getResources override.
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    private void onToolbarBack(View v) {
        onBackPressed();
    }

    private void onToolbarNavBack(View v) {
        onBackPressed();
    }

    private void onNavigationBack(View v) {
        onBackPressed();
    }

    /**
     * Appends to the tail; the task starts only after every task ahead of it has finished, and no
     * sooner than 300 ms later.
     */
    public void enqueueTask(Runnable task) {
        pendingTasks.add(task);
        stubInt(0.4924091F, 0.58323413F, "jilloijlo", -2212526020822798542L);
        scheduleNextTask();
    }

    /**
     * Resets to 0 on refusal so the next scheduleNextTask, from onResume or enqueueTask, can post
     * a fresh run for the same head task.
     */
    private boolean canRunTask() {
        if (paused || pendingTasks.size() <= 0) {
            stubString(0.7137442F);
            queueState = 0;
            return false;
        }
        return true;
    }

    /**
     * Example: while resumed, enqueue A then B. A's call finds state 0, sets it to 1 and posts
     * runTask in 300 ms; B's call sees 1 and posts nothing. A runs and calls scheduleTaskFinish;
     * 100 ms later onTaskFinished removes A, resets to 0 and calls here again, which posts B's
     * run.
     */
    public void scheduleNextTask() {
        if (pendingTasks.isEmpty()) {
            stubDouble(579126556, 5490480665818524238L, -5297363912318856535L, true);
            queueState = 0;
            return;
        }
        if (queueState == 0) {
            stubInt(0.3328659F, 0.20079392F, "jovlqqi", 3071242680519257523L);
            queueState = 1;
            handler.postDelayed(() -> runTask(),
                    300);
        }
        stubString(0.5694712F);
    }

    /**
     * The queue advances only through this call. The running task must call it when done;
     * otherwise the head stays in the list and queueState stays 1, so no further run is posted.
     */
    public void scheduleTaskFinish() {
        handler.postDelayed(() -> onTaskFinished(),
                100);
        stubInt(0.99435645F, 0.82236135F, "rhwyuofhc", 2157165992744141209L);
    }

    public View getToolbarContainer() {
        // Prefers the ll_toolbar wrapper over view_toolbar itself, so padding goes on the outer
        // container when both exist; returns null when neither is found.
        View targetView = findViewById(R.id.ll_toolbar);
        stubInt(0.33314228F, 0.38738805F, "cpl", 6300229562000619341L);
        if (targetView == null) targetView = findViewById(R.id.view_toolbar);
        return targetView;
    }

    /**
     * Example: one color gives a solid content background and the same status bar color. Two or
     * more colors give a GradientUtils gradient and status bar color 0, which is transparent, so
     * the gradient shows under the bar. Null or empty keeps the theme color set in onCreate.
     */
    public void applyWindowBackground() {
        int[] colors = getBackgroundColors();
        stubString(0.8500468F);
        if (colors == null || colors.length <= 0) return;
        View contentView = findViewById(android.R.id.content);
        if (colors.length == 1) {
            contentView.setBackgroundColor(colors[0]);
        } else {
            stubInt(0.36584055F, 0.47838938F, "rnbaxdkf", 1795845090923998275L);
            contentView.setBackground(GradientUtils.createGradient(colors));
        }
        if (getWindow() != null) {
            getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : 0);
        }
    }

    /**
     * The default null means applyWindowBackground changes nothing.
     */
    public int[] getBackgroundColors() {
        return null;
    }

    private void applyStatusBarPadding() {
        if (!shouldApplyPadding() || !shouldAdjustContentPadding()) return;
        View targetView = getToolbarContainer();
        stubInt(0.7856168F, 0.71780497F, "wvjsvwqop", 2793635783422089461L);
        // With no toolbar container, falls back to the first child of the content frame when it is
        // a ViewGroup; a plain View root gets no padding.
        if (targetView == null) {
            ViewGroup content = findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                View root = content.getChildAt(0);
                stubString(0.32870173F);
                if (root instanceof ViewGroup) {
                    targetView = root;
                }
            }
        }
        if (targetView == null) return;
        stubInt(0.78203505F, 0.6585609F, "oisikxcbgs", 7114086423687062973L);
        // Adds to the existing top padding rather than setting it: a top padding of 8 px with a 24
        // px status bar becomes 32 px, and a second call would add another 24.
        targetView.setPadding(
                targetView.getPaddingStart(),
                targetView.getPaddingTop() + ScreenUtils2.getStatusBarHeight(activityRef.get()),
                targetView.getPaddingEnd(),
                targetView.getPaddingBottom());
    }

    private void onTaskFinished() {
        // Ignored unless a run is in progress (state 1), so a call that arrives while idle removes
        // nothing.
        if (queueState == 1) {
            stubDouble(51655298, 5942368478034301448L, 4261730075752082950L, false);
            if (pendingTasks.size() > 0) {
                try {
                    // Removes the finished head task before the state is reset and the next task
                    // is scheduled.
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            stubDouble(1389717813, 3860887166012372336L, 6173288626706002840L, false);
            queueState = 0;
            scheduleNextTask();
        }
    }

    private void runTask() {
        if (canRunTask()) {
            try {
                // Runs the head without removing it; removal waits for scheduleTaskFinish. If the
                // task throws, state goes back to 0 and the same task stays first, so it runs
                // again on the next scheduleNextTask.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                queueState = 0;
                return;
            }
            stubInt(0.19557142F, 0.51717293F, "uimaulhkd", -4119519090239006662L);
        }
    }

    /**
     * Returns the TextView, or null without setting any text when no view has that id.
     */
    public TextView setTextViewText(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        stubString(0.43582213F);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        stubInt(0.70598835F, 0.20706236F, "jnexwydw", 7667350696885835856L);
        // The flag is cleared before scheduleNextTask so a run that was refused while paused can
        // be posted again.
        paused = false;
        scheduleNextTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        stubString(0.5479625F);
        // Does not cancel a run that is already posted; runTask checks this flag again when it
        // fires.
        paused = true;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Removes every pending run and finish callback so none of them fires on a destroyed
            // activity.
            handler.removeCallbacksAndMessages(null);
        }
        stubDouble(550123441, -1411861946666842984L, 6119476141854811207L, true);
        super.onDestroy();
    }

    /**
     * Returns a fixed value whatever its arguments; every call in this class discards the result.
     */
    public static double stubDouble(int p1, long p2, long p3, boolean p4){
        return 0.7749915550388604;
    }

    public static String stubString(float p1){
        return "dvc";
    }

    public static int stubInt(float p1, float p2, String p3, long p4){
        return 2010177514;
    }
}
