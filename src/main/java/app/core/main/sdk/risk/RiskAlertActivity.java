/*
 * Shows a notice screen with a tip text, an info line and, if asked, a feed ad, and then closes
 * the app when the user leaves it. Static starters pass a type code, an ad flag, a feedback flag
 * and a per-install id kept in MMKV as intent extras. onCreate reads those extras back, records an
 * event, fills the views and loads the ad through AdPolicy's feed loader. It also registers for
 * application lifecycle callbacks, so creating any other activity, except WebBrowserActivity2,
 * starts the notice again until onDestroy unregisters it. When the feedback flag is set, finish
 * starts a decoded intent, kills each listed process and calls System.exit.
 */
package app.core.main.sdk.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import app.browser.WebBrowserActivity2;
import ads.splash.view.OrientationActivity;
import ad.config.AdRequest;
import app.core.main.R;

import org.json.JSONObject;

import app.util2.DisplayUtils;
import app.util2.AppConstants2;

import app.ads.AdManager;

import app.ads3.AdHelper;
import app.ads3.EventLogger;

import codec.StringDecoder;

import loader.AdCallbacks2;
import loader.AdPolicy;

public class RiskAlertActivity extends OrientationActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Type codes travel as an intent extra; onCreate finishes at once when it reads 0, the default
     * for a missing extra, so every code here is non-zero, and getTipText maps each one to its own
     * tip string.
     */
    private static final int TYPE_HOME = 1;
    private static final int TYPE_LIST = 3;
    private static final int TYPE_LOGIN = 2;
    private static final int TYPE_PAYMENT = 9;
    private static final int TYPE_PROFILE = 7;
    private static final int TYPE_SEARCH = 5;
    private static final int TYPE_DETAIL = 8;
    private static final int TYPE_SETTINGS = 10;
    private static final int TYPE_SPLASH = 4;

    private String infoText;
    private String tipText;
    private int typeCode;

    /**
     * Both start true and are replaced by the intent extras in onCreate, whose own defaults are
     * also true.
     */
    private boolean showAd = true;
    /**
     * Besides hiding the feedback view, this flag decides in finish whether the whole app is ended
     * or only this screen closes.
     */
    private boolean showFeedback = true;


    /**
     * Unlike the other starters this passes showFeedback false, so the feedback view is hidden and
     * finish closes only this screen; it also sends a decoded message instead of null.
     */
    public static void startLogin(Context context) {
        startWithExtras(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_SETTINGS, false);
        logEvent("");
    }

    /**
     * Each starter from here goes through launch, which always sets showFeedback true; for example
     * this one sends type 4 with no ad.
     */
    public static void startWithAd(Context context) {
        launch(context, false, null, TYPE_SPLASH);
    }

    public static void startHome(Context context) {
        launch(context, false, null, TYPE_PROFILE);
        recordValue(0.2617343443183249);
    }

    /**
     * Along with startForced, this is one of the two public starters that request an ad (showAd
     * true, type 1).
     */
    public static void startWithAdEnabled(Context context) {
        launch(context, true, null, TYPE_HOME);
        recordFlag(false);
    }

    public static void startDetail(Context context) {
        launch(context, false, null, TYPE_DETAIL);
        logEvent("");
    }

    public static void startSearch(Context context) {
        launch(context, false, null, TYPE_SEARCH);
        reportStatus(false, -1113785282);
    }

    public static void startSplash(Context context) {
        launch(context, false, null, TYPE_LOGIN);
        logEvent("");
    }

    public static void startSettings(Context context) {
        launch(context, false, null, TYPE_LIST);
        recordValue(0.10101947251903454);
    }

    public static void startProfile(Context context) {
        launch(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_PAYMENT);
        reportStatus(true, -1646307958);
    }

    /**
     * SDK start (BaseMainActivity.initSdk): shows the notice, with an ad, only when the server
     * has switched this user off; otherwise nothing happens.
     */
    public static void startForced(Context context) {
        if (AdPolicy.getInstance().isBlocked()) {
            launch(context, true, null, TYPE_HOME);
        }
    }

    /**
     * Fixes showFeedback to true for every starter that uses it.
     */
    private static void launch(Context context, boolean showAd, String tips, int typeCode) {
        startWithExtras(context, showAd, tips, typeCode, true);
    }

    private static void startWithExtras(Context context, boolean showAd, String message, int type, boolean showFeedback) {
        // With a null context nothing is started.
        if (context == null) {
            recordFlag(false);
            return;
        }
        Intent intent = new Intent(context, RiskAlertActivity.class);
        // A non-Activity context has no task to join, and Android requires FLAG_ACTIVITY_NEW_TASK
        // to start an activity from it.
        if (!(context instanceof Activity)) {
            reportStatus(false, 1937208734);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showAd);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        recordValue(0.05743759888795508);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        // A stable id is created once and kept in MMKV
        String vendorId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing or empty stored id is replaced by a random UUID and written back, so later
        // starts send the same value.
        if (TextUtils.isEmpty(vendorId)) {
            vendorId = UUID.randomUUID().toString();
            recordValue(0.17345159276171163);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), vendorId);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), vendorId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showFeedback);
        recordValue(0.6087671967194269);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("");
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        // Without an intent the fields keep their defaults, showAd and showFeedback true and
        // typeCode 0, and the screen finishes at the end of onCreate.
        if (intent != null) {
            logEvent("");
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            tipText = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            infoText = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            typeCode = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            reportStatus(false, 108124291);
            showFeedback = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }

        if (TextUtils.isEmpty(tipText)) {
            tipText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        JSONObject params = new JSONObject();
        // JSONObject.put with a null value removes the key, so a missing stored id, missing info
        // text or unknown type leaves that field out of the event.
        try {
            logEvent("");
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), infoText);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeCode);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTipText(typeCode));
            logEvent("");
        } catch (Exception e) {
            // the event is still recorded with the fields set so far
        }

        // Runs after the try block, so the event is sent even when building the parameters stopped
        // partway.
        EventLogger.record(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        // With showFeedback true, this tap ends the whole app through the overridden finish.
        findViewById(R.id.tv_action).setOnClickListener(v -> {
            finish();
        });

        recordFlag(false);
        ((TextView) findViewById(R.id.tv_tips)).setText(tipText);
        if (showAd) {
            // Ad width is the screen width minus the pixel value dpToPx returns for 76; if that is
            // 228, a 1080-pixel screen gives 852, with height passed as 0.
            int adWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76.0F);
            recordFlag(true);
            AdRequest request = new AdRequest.Builder()
                    .adCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(adWidth, 0)
                    .userId(AdHelper.getMemberId())
                    .build();
            recordFlag(true);
            // A null loader means no ad is shown and the container stays as laid out.
            AdCallbacks2 callbacks = AdPolicy.getInstance().getFeedLoader(request, this);
            if (callbacks != null) {
                // The listener methods do nothing, so ad errors are dropped silently.
                callbacks.show((ViewGroup) findViewById(R.id.ad_container), new AdCallbacks2.AdListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {

                    }

                    @Override
                    public void onAdClicked() {

                    }
                }, false);
            }
        }
        recordValue(0.14342535645414);

        ((TextView) findViewById(R.id.tv_info)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + typeCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + infoText);
        recordFlag(true);
        TextView feedbackText = findViewById(R.id.tv_feedback);
        // Only visibility changes; the click listener below is still attached.
        if (!showFeedback) {
            feedbackText.setVisibility(View.GONE);
        }

        feedbackText.setOnClickListener(v -> {
            // Opens AdHelper.showAdDialog with a string built from AppConstants2.configString02
            // plus a decoded suffix, this activity as host.
            AdHelper.showAdDialog(0, AppConstants2.configString02 + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), this);
        });
        recordFlag(true);
        // Tying the callbacks to the Application makes them fire for every activity of the app,
        // not only this one.
        getApplication().registerActivityLifecycleCallbacks(this);
        // Runs after registration, so onDestroy still unregisters when this early finish happens.
        if (typeCode == 0) {
            reportStatus(false, -1996366753);
            finish();
        }
    }

    /**
     * Any code not listed, such as 0 or 6, gives null, which drops the tip field from the event.
     */
    private String getTipText(int type) {
        switch (type) {
            case TYPE_LOGIN:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_PROFILE:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_PAYMENT:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_DETAIL:
                logEvent("");
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_SEARCH:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_LIST:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_SPLASH:
                recordFlag(true);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_HOME:
                recordValue(0.8894621350070953);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_SETTINGS:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return null;
    }


    @Override
    public void finish() {
        // Called first so this screen closes even when showFeedback is false and nothing else
        // happens.
        super.finish();
        recordFlag(true);
        // Goes back to the launcher and ends every process of the app
        if (showFeedback) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The flags start the target in a new task and clear activities above an existing
            // instance of it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            recordFlag(false);
            // getSystemService can return null, hence the check before listing processes.
            ActivityManager am = getSystemService(ActivityManager.class);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
                if (!(processInfoList == null || processInfoList.isEmpty())) {
                    reportStatus(false, 1577928081);
                    // Once the loop reaches this process's own pid, killProcess ends it there, so
                    // later entries and System.exit are not reached; System.exit still runs when
                    // the list is null or empty.
                    for (ActivityManager.RunningAppProcessInfo appProcess : processInfoList) {
                        android.os.Process.killProcess(appProcess.pid);
                    }
                }
            }
            recordFlag(false);
            System.exit(0);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops closed instances from relaunching the notice when other
        // activities are created later.
        getApplication().unregisterActivityLifecycleCallbacks(this);

        logEvent("");
        super.onDestroy();
    }

    /**
     * Returns a fixed number whatever the argument; every caller discards it.
     */
    public static int logEvent(String value) {
        return 842169643;
    }

    /**
     * Has an empty body, so the status calls throughout have no effect.
     */
    public static void reportStatus(boolean value, int code) {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Any other screen opening brings this notice back
        if(!RiskAlertActivity.class.getName().equals(activity.getClass().getName())){
            if (!WebBrowserActivity2.class.getName().equals(activity.getClass().getName())) {
                startHome(AdManager.getInstance().getContext());
                return;
            }
        }
        recordValue(0.27702818900567394);

    }

    /**
     * The remaining lifecycle callbacks have empty bodies; only creation is acted on.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    /**
     * Returns a fixed number whatever the flag; callers discard it.
     */
    public static double recordFlag(boolean flag) {
        return 0.9045447400257927;
    }

    /**
     * Returns a fixed number whatever the input; callers discard it.
     */
    public static long recordValue(double d) {
        return -1658927067091419740L;
    }

}
