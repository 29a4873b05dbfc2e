/*
 * Runs a full-screen launch screen that shows a timed progress bar while a login SDK starts, then
 * hands the screen to SplashManager once login reports success. onCreate builds the views and
 * reads the launch code, which defaults to "splash". When SplashLaunchChecker.isFirstLaunch
 * returns true it calls loadSplash, which starts the progress animator, registers a
 * SplashLoginListener and starts the SDK. Login results arrive through onLoginResult and are moved
 * onto the UI thread. The animator's end handler then chooses an automatic retry, a tap-to-retry
 * error or a login failure message, using the shared retryCount, retryRequested,
 * animationCancelled and loginInProgress flags.
 */
package edus6.olnrkk9.big3.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.core.R;
import com.client.app.login.LoginManager;
import app.sdk.core.privacy.SplashLaunchChecker;
import app.client.feature.privacy.SplashManager;
import edus6.olnrkk9.big3.privacy.PrivacyActivity;
import edus6.olnrkk9.big3.privacy.SplashConfig;

import java.util.Locale;

import permission.popup.PermissionReporter;

import app.ads3.AdHelper;

import app.ads4.ToastHelper;
import app.ads4.AppInitializer2;

import app.ads.request.AdConfig2;
import app.ads.request.MessageListener;

import callback.SplashLoginListener;

import wechat.WxApiFactory;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Subclasses supply the orientation and the onLoginSuccess, onSplashReset and setLoginState hooks;
 * the rest of the flow lives here.
 */
public abstract class SplashActivity extends FragmentActivity {
    private static final String SPLASH_CONTAINER_TAG = "SPLASH_CONTAINER_TAG";
    /**
     * Default animator length of 15000 ms, used when the splash config is null or gives no
     * positive timeout.
     */
    private static final long PROGRESS_DURATION = 15 * 1000;

    public final String logTag = "QfqSplashActivity";

    public ViewGroup splashContainer;
    public String launchCode;
    public ValueAnimator progressAnimator;
    /**
     * Static, so it holds whatever the most recent onCreate (true) or onDestroy (false) of any
     * instance wrote.
     */
    public static boolean active;

    /**
     * Set only by a tap on the error tip; loadSplash reads and clears it to force a fresh SDK
     * init.
     */
    private boolean retryRequested;
    /**
     * Set when the animator is cancelled and reset after each start, so the end handler can tell a
     * cancel from a timeout.
     */
    private boolean animationCancelled;
    /**
     * Becomes true once login succeeds, which stops the animator's end handler from retrying or
     * showing the load error.
     */
    private boolean loginInProgress;
    /**
     * Number of automatic retries in the current series; it goes back to 0 once the load error is
     * shown.
     */
    private int retryCount;

    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private MessageListener loginCallback;
    private ImageView wxLoginButton;

    {
        logEvent(1614780443, 5273832079929652024L);
        loginInProgress = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getRequestedOrientation is abstract here, so this applies the subclass's value to the
        // window.
        setRequestedOrientation(getRequestedOrientation());
        logEvent(2018721128, 7361999394397948005L);
        active = true;

        // Window features must be requested before setContentView, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        int resId = getLayoutResId();
        setContentView(resId);
        logEvent(27997858, 7048550478141687772L);

        // Must run before loadSplash, which uses progressContainer, progressBar and statusText.
        initViews();

        // A missing intent or an empty "code" extra both end up as "splash", which picks the
        // progress-bar path and keeps the container padding.
        launchCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(launchCode)) {
            launchCode = "splash";
        }
        logEvent(-147341645, 7090865577726157770L);

        // Only in this case does loading start from onCreate; otherwise nothing here begins the
        // splash flow.
        if (SplashLaunchChecker.isFirstLaunch(this)) {
            loadSplash(false);
            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "启动页展示")
                    .send();
        }
        logEvent(773960922, -5755367731691813376L);
    }

    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        logEvent(-751667338, 5718051254016117110L);
        splashContainer.setTag(SPLASH_CONTAINER_TAG);

        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);

        // 初始化微信登录按钮
        logEvent(-713533096, 1520182452317485142L);
        initLoginButton();
    }

    /**
     * Left empty so the back button cannot leave the launch screen; onKeyDown also consumes
     * KEYCODE_BACK.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        active = false;
        logEvent(160227561, -5319313467432003253L);
        // Cancelling calls onAnimationCancel before onAnimationEnd, so the end handler sees
        // animationCancelled and does not start a retry on a destroyed screen.
        stopProgressAnimation();
        // Unregisters the listener that loadSplash added, so the shared LoginManager no longer
        // holds this activity.
        if (loginCallback != null) {
            LoginManager.getInstance().removeCallback(loginCallback);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            logEvent(1743626522, -8440528645335926089L);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void stopProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            logEvent(2116623673, 3478266874688475313L);
            progressAnimator.cancel();
        }
        // The container is hidden even when no animator is running.
        progressContainer.setVisibility(View.GONE);
    }

    @LayoutRes
    public int getLayoutResId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * Shows progress for the "splash" code or the user tip for any other code, registers the login
     * listener once, starts the SDK and then calls onSplashReset.
     */
    public void loadSplash(boolean force) {
        if ("splash".equals(launchCode)) {
            startProgressAnimation();
        } else {
            showUserTip();
        }
        logEvent(1516789816, -6716409926861342522L);
        if (loginCallback == null) {
            loginCallback = new SplashLoginListener(this);
            logEvent(-1500950128, -8513885735808295071L);
            LoginManager.getInstance().addCallback(loginCallback);
        }
        // On the first load both values are clear, so the SDK starts only when login status is not
        // already valid. An automatic retry raises retryCount before calling here, and a tap sets
        // retryRequested, so both take the else branch and always start the SDK again.
        if (!retryRequested && retryCount <= 0) {
            if (!LoginManager.getInstance().isLoginStatusValid()) {
                LoginManager.getInstance().initSdk(getApplication());
            }

        } else {
            // Cleared so that a later call is not treated as a tap retry.
            retryRequested = false;
            logEvent(1623708280, -3346408430819482871L);
            LoginManager.getInstance().initSdk(getApplication());

        }
        logEvent(343121766, 7360270223019018661L);
        onSplashReset();
    }

    public void showSplash() {
        requestSplash();
        logEvent(1872509994, 6130234025816730917L);
    }

    /**
     * Shows "【memberId + turn】" only when the login config marks the session as whitelisted and
     * AdHelper has a non-empty member id.
     */
    public void showUserTip() {
        AdConfig2 config = LoginManager.getInstance().getConfig();
        if (config != null && config.isSessionWhitelisted()) {
            logEvent(-1578671595, 126487269046400040L);
            String memberId = AdHelper.getMemberId();
            if (!TextUtils.isEmpty(memberId)) {
                logEvent(1937581753, 4877381773551626504L);
                TextView userView = findViewById(R.id.tv_user);
                userView.setVisibility(View.VISIBLE);
                userView.setText(QfqStringUtil.format("【%s + %d】", memberId, AdHelper.getTurn()));
                // The label is hidden again 500 ms after it appears.
                userView.postDelayed(() -> userView.setVisibility(View.GONE), 500);
            }
        }
        logEvent(434354449, -7352117623001875098L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logEvent(1085410584, 4773236297134175902L);

        // Cancel exits the app and OK completes the login. Other request codes and other results
        // are ignored.
        if (requestCode == PrivacyActivity.REQUEST_CODE) {
            if (resultCode == RESULT_CANCELED) {
                logEvent(1884450600, 548970955778694720L);
                exitApp();
            } else if (resultCode == RESULT_OK) {
                // Runs before onLoginSuccess, so the subclass hook sees an initialized app.
                AppInitializer2.init(getApplication());
                logEvent(-1328507081, -8893917888919217702L);
                onLoginSuccess();
            }
        }
    }

    private void exitApp() {
        // Sends the "EXIT_APP" broadcast, then closes this screen.
        sendBroadcast(new Intent("EXIT_APP"));
        finish();
        logEvent(-1803873939, 4462740978309296529L);
    }

    public void requestSplash() {
        logEvent(1759171246, 5742159718849228425L);
        // For codes other than "splash" the container loses its padding, and the final argument of
        // loadSplashWithFlag is true.
        if (!"splash".equals(launchCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        logEvent(-1239457141, -4926027638677040476L);
        // onResult closes the screen with a fade. report stops the progress bar and shows the user
        // tip but leaves the screen open.
        SplashManager.getInstance().addCallback(new PermissionReporter() {
            @Override
            public void onResult(int code) {
                showUserTip();
                traceId();
                finish();

                // Must come right after finish to replace the default exit transition.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void report(String code, String message, String ext) {
                stopProgressAnimation();
                traceId();
                showUserTip();
            }

            public long traceId() {
                return -348217738926352891L;
            }
        });
        logEvent(-2112019157, -5123883853582759625L);
        SplashManager.getInstance().loadSplashWithFlag(this, splashContainer, launchCode, !"splash".equals(launchCode));
    }

    /**
     * With false, onLoginStateChanged goes straight to requestSplash; showSplash reaches
     * requestSplash as well.
     */
    public boolean isSplashAdEnabled() {
        return false;
    }

    private void startProgressAnimation() {
        logEvent(989167590, 5803021406949464261L);
        // Cancelling the old animator fires its cancel listener; animationCancelled is reset after
        // the new start.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        logEvent(1623517365, -6224549963255994510L);
        // Runs from 1 to 99; only showLoginFailed sets the bar to 100.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        // The config is read once per run, and the update and end listeners use this same
        // snapshot.
        SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgressText(config, animation));
        logEvent(363845875, 5506998423749629943L);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
                trace(-2944750046312394037L, true, false, false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When login status is valid, the timeout is passed to showLoginFailed, which acts
                // only for status 3. Otherwise a retry or error happens only if the run was not
                // cancelled and login has not succeeded.
                if (LoginManager.getInstance().isLoginStatusValid()) {
                    showLoginFailed();
                    trace(-5746485932095308496L, true, true, true);
                } else if (!animationCancelled && !loginInProgress) {
                    // Automatic retries run until retryCount reaches the configured limit, and a
                    // null config allows none. For example, with a limit of 2 there are three
                    // timed runs in all before the error tip shows.
                    if (config != null && retryCount < config.getAutoRetryTimes()) {
                        trace(8083403655780111978L, false, true, true);
                        retryCount++;
                        loadSplash(true);
                    } else {
                        showLoadError();
                        trace(1912565842543437772L, false, true, false);
                        // Reset so that a tap retry starts a new series of automatic retries.
                        retryCount = 0;
                    }
                }
            }

            public String trace(long stamp, boolean first, boolean second, boolean third) {
                return "voymvpusik";
            }

            public void mark(long stamp) {
            }
        });

        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        logEvent(564460331, 8495496018691924799L);
        // Example: a null config or a timeout of 0 gives 15000 ms, and a timeout of 8000 gives
        // 8000 ms.
        long duration = (config != null && config.getLoadSplashTimeout() > 0) ? config.getLoadSplashTimeout() : PROGRESS_DURATION;
        progressAnimator.setDuration(duration);
        AnimationUtil.fixDurationScale();
        logEvent(-196480940, 7903751025487573483L);
        progressAnimator.start();
        // Set after start so the flag describes only this run, not the cancel of the animator it
        // replaced.
        animationCancelled = false;
    }

    /**
     * Writes the animated value to the bar and builds one of three status texts: login in
     * progress, retry number, or first load.
     */
    private void updateProgressText(SplashConfig config, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        logEvent(-565813603, 5010595716461613366L);
        progressBar.setProgress(value);
        String tips;
        if (LoginManager.getInstance().isLoginStatusValid()) {
            tips = String.format("微信登录中…%d%%", value);
        } else {
            logEvent(1421027361, 4593693585081346954L);
            // The reload tip gets retryCount and then the value, so a custom tip needs two integer
            // placeholders in that order. Example: retry 2 at 40 gives "正在重试加载第2次…40%".
            if (retryCount > 0) {
                logEvent(102341108, -4572912532232065729L);
                try {
                    tips = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : config.getReloadSplashTips(), retryCount, value);
                } catch (Exception e) {
                    // A null config or a custom tip whose placeholders do not match throws, and
                    // the text falls back to the built-in format.
                    tips = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, value);
                }
            } else {
                try {
                    logEvent(-2046545281, 588243257247035994L);
                    // The load tip gets only the value, so a custom tip needs a single integer
                    // placeholder.
                    tips = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%" : config.getLoadSplashTips(), value);
                } catch (Exception e) {
                    tips = String.format(Locale.getDefault(), "正在加载资源…%d%%", value);
                }
            }
        }
        logEvent(840966276, 4487713664184436708L);
        statusText.setText(tips);
    }

    /**
     * Stops the animator and shows the config's error tip, or getDefaultErrorTip when it is empty.
     * The progress container then becomes the retry button.
     */
    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        logEvent(620685804, -2362204553174053395L);
        SplashConfig config = SplashManager.getInstance().getConfig();
        String tip = config != null ? config.getLoadSplashErrorTips() : null;
        if (TextUtils.isEmpty(tip)) {
            tip = getDefaultErrorTip();
        }

        statusText.setVisibility(View.VISIBLE);
        logEvent(-1670840605, 1116028372251654481L);
        statusText.setText(tip);

        // The listener is removed on the first tap, so each error shown allows one retry.
        progressContainer.setOnClickListener(this::onRetryClicked);
        logEvent(-419712073, 8646109082033903320L);
    }

    /**
     * Public so subclasses can change the fallback error text.
     */
    public String getDefaultErrorTip() {
        return "加载失败，点击重试";
    }

    private void onRetryClicked(View v) {
        // Cleared before loading so that quick double taps cannot start two loads.
        progressContainer.setOnClickListener(null);
        logEvent(749278819, -1614567096233795212L);
        retryRequested = true;
        loadSplash(true);
    }

    public abstract void onLoginSuccess();

    public abstract void onSplashReset();

    /**
     * 请求屏幕方向
     *
     * @see android.content.pm.ActivityInfo
     */
    @Override
    public abstract int getRequestedOrientation();

    /**
     * 登录状态变更回调
     * @param success 登录状态 true登录成功，false登录失败
     */
    public void onLoginResult(boolean success){
        // Callers may be off the main thread, so the work is posted through postLoginState.
        postLoginState(success);
    }

    /**
     * On success it blocks automatic retries, requests the splash and binds the share code. On
     * failure it shows or hides wxLoginButton based on login status. setLoginState runs in both
     * cases.
     */
    private void onLoginStateChanged(boolean success) {
        // 展示开屏广告
        if (success) {
            logEvent(-1994939659, -2611558930221179134L);
            loginInProgress = true;
            if (isSplashAdEnabled()) {
                showSplash();
            } else {
                logEvent(-953599657, -1977271545808036823L);
                requestSplash();
            }
            LoginManager.getInstance().bindShareCode(getApplicationContext());
        } else {
            logEvent(1233381056, 736970533005051378L);
            if (null != wxLoginButton) {
                if (LoginManager.getInstance().isLoginStatusValid()) {
                    stopProgressAnimation();
                    // A failure message appears only for login status 3; other valid statuses just
                    // show the button again.
                    if (3 == LoginManager.getInstance().getLoginStatus()) {
                        logEvent(-804576386, 7914527335930267102L);
                        showLoginFailed();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    logEvent(914179855, 252853926913969988L);
                    wxLoginButton.setVisibility(View.GONE);
                }

            }
        }
        setLoginState(success);
    }

    public abstract void setLoginState(boolean success);

    /**
     * 是否开启微信登录功能
     */
    public boolean isWxLoginAllowed() {
        // True only when the UMENG_CHANNEL meta-data is "0" and the login config is enabled.
        return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")) && LoginManager.getInstance().getConfig().isEnabled();
    }

    private void initLoginButton() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        logEvent(1890473935, 286853931549127987L);
        boolean allowed = isWxLoginAllowed();
        CheckBox cbPrivacy = findViewById(R.id.cb_privacy);
        // The privacy checkbox appears only when Wx login is allowed and the layout has one.
        if (allowed && null != cbPrivacy) {
            cbPrivacy.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            logEvent(-2002206780, 7881845038034207953L);
            // allowed is captured here, so the click check keeps this value even if the config
            // changes later.
            wxLoginButton.setOnClickListener(view -> onWxLoginClicked(allowed, cbPrivacy, view));
        }
        logEvent(-401280802, -7328730078888332974L);
        // A one-time preference turns on the login config and is then removed. It runs after
        // allowed was computed, so it changes the padding below but not this screen's click check.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            LoginManager.getInstance().getConfig().setEnabled(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        if (LoginManager.getInstance().getConfig().isEnabled()) {
            logEvent(359610169, -4591213540423791034L);
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    private void onWxLoginClicked(boolean allowed, CheckBox cbPrivacy, View v) {
        // Status 2 is set further down when a login request starts, so repeated taps are ignored
        // while that status holds.
        if (LoginManager.getInstance().getLoginStatus() == 2) {
            logEvent(-1271126380, -1716256644401205686L);
            return;
        }
        QfqStatistics.create("wechatLogin")
                .params("login_state", "登陆点击")
                .send();
        // The agreement checkbox must be ticked only when Wx login is allowed.
        if (allowed && null != cbPrivacy) {
            if (!cbPrivacy.isChecked()) {
                logEvent(-620999066, -3496823932560202707L);
                ToastHelper.showToast(getApplicationContext(), "请勾选同意协议");
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆取消,未勾选同意协议")
                        .send();
                return;
            }
        }

        logEvent(2088195513, -8057281407640534420L);
        // The status is set before the checks below. An app id or API failure reports through
        // onLoginFailed, while the closed-account check only shows a toast.
        LoginManager.getInstance().setLoginStatus((byte) 2);
        if (TextUtils.isEmpty(LoginManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            LoginManager.getInstance().onLoginFailed("未绑定微信APPId");
            logEvent(-725124443, -9061365167879121469L);
            ToastHelper.showToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,缺少APPID")
                    .send();
            return;
        }
        logEvent(-1912387192, -5224989777233600617L);
        // A null API from the factory ends the attempt with a login failure.
        if (WxApiFactory.createApi(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            LoginManager.getInstance().onLoginFailed("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,没有微信")
                    .send();
            return;
        }

        // The preference defaults to false, so login goes ahead unless the account was marked
        // closed.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
            logEvent(1652361140, 4399494446721018746L);
            ToastHelper.showToast(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,账户已注销")
                    .send();
            return;
        }

        logEvent(1993761486, 109628981450565052L);
        // The button is hidden before the request so it cannot be tapped again during login.
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);
        WxApiFactory.requestLogin(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext()));
        // A timer that is already running is left alone rather than restarted.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            logEvent(1071179417, 4818849671770811968L);
            startProgressAnimation();
        }
    }

    private void postLoginState(boolean success) {
        // runOnUiThread runs the change at once on the main thread and posts it from any other
        // thread.
        runOnUiThread(() -> onLoginStateChanged(success));
    }

    private void showLoginFailed() {
        // Does nothing unless login status is 3.
        if (LoginManager.getInstance().getLoginStatus() != 3) {
            return;
        }
        logEvent(1247403756, -2011253714345539404L);
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressBar.setProgress(100);

        statusText.setVisibility(View.VISIBLE);
        logEvent(-894176924, -421424486300463437L);
        statusText.setText("微信登录失败, 点击重试");
        // Shown again because stopProgressAnimation may already have hidden the container.
        progressContainer.setVisibility(View.VISIBLE);
    }

    public static void logEvent(int i, long stamp) {
        return;
    }

}
